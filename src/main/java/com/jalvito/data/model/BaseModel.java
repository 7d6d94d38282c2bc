package com.jalvito.data.model;

import java.io.Serializable;

public class BaseModel implements Serializable {
    public boolean loadedImage = false;  //图片是否加载

    /**
     * 转化int
     *
     * @param inte
     * @return
     */
    public int getInt(Long inte) {
        // Null gives 0; values outside the int range wrap, e.g. 4294967297 becomes 1.
        return inte == null ? 0 : inte.intValue();
    }

    /**
     * 转化float
     *
     * @param flot
     * @return
     */
    public float getFloat(Double flot) {
        // Null gives 0; precision drops to float.
        return flot == null ? 0 : flot.floatValue();
    }

    /**
     * 转化String
     *
     * @param str
     * @return
     */
    public String getString(String str) {
        return str == null ? "" : str;
    }
}

/*
 * Plain public-field holder for one detail row: an int drawable, a name, a num string and three
 * boolean flags, all set through the constructor.
 */
package com.jalvito.coupon.model;

public class DataDetailItemBean {
    public int drawable;
    public boolean rightH;
    public String num;
    public String name;
    public boolean rightV;
    public boolean leftH;

    /**
     * Arguments come in the order drawable, name, num, rightV, leftH, rightH, which differs from
     * the field order, so callers must follow this signature.
     */
    public DataDetailItemBean(int drawable, String name, String num, boolean rightV, boolean leftH, boolean rightH) {
        this.drawable = drawable;
        this.rightH = rightH;
        this.num = num;
        this.name = name;
        this.rightV = rightV;
        this.leftH = leftH;
    }
}

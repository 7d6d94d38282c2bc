/*
 * Carries the filter options for the order screen as five lists: years, positions, seasons and
 * brands, plus categories. Each list getter returns the stored list as is, so any of them may be
 * null when none was set. TypeYear, TypePosition, TypeSeason and TypeBrand share one code-table
 * shape of name, code, codeType and seqNum, plus sysCodeId and sysCodeDtlId. TypeBrand adds an
 * image string and an int image id, while TypeCat holds only a category id and name. String
 * getters in the nested types return "" for null or empty, and int fields default to 0.
 */
package com.jalvito.commondatalib.model.replenish;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * 订货筛选参数
 */
public class OrderScreenModel extends BaseModel {
    private List<TypeYear> year;
    private List<TypePosition> position;
    private List<TypeSeason> season;
    private List<TypeBrand> brand;
    private List<TypeCat> cat;

    /**
     * Returns the stored reference with no copy and no null fallback, unlike the string getters of
     * the nested types.
     */
    public List<TypeYear> getYear() {
        return year;
    }

    public void setYear(List<TypeYear> year) {
        this.year = year;
    }

    public List<TypePosition> getPosition() {
        return position;
    }

    public void setPosition(List<TypePosition> position) {
        this.position = position;
    }

    public List<TypeSeason> getSeason() {
        return season;
    }

    public void setSeason(List<TypeSeason> season) {
        this.season = season;
    }

    public List<TypeBrand> getBrand() {
        return brand;
    }

    public void setBrand(List<TypeBrand> brand) {
        this.brand = brand;
    }

    public List<TypeCat> getCat() {
        return cat;
    }

    public void setCat(List<TypeCat> cat) {
        this.cat = cat;
    }

    /**
     * Of the five nested types, this is the only one that implements Serializable; the other four
     * do not.
     */
    public static class TypeYear implements Serializable{
        private String name;
        private String code;
        private int sysCodeId;
        private String codeType;
        /**
         * seqNum is held as text, so comparing two values as strings orders "10" before "9" unless
         * a caller parses them first.
         */
        private String seqNum;
        /**
         * Like sysCodeId, this defaults to 0 when never set, and the getter cannot tell 0 apart
         * from unset.
         */
        private int sysCodeDtlId;

        public int getSysCodeDtlId() {
            return sysCodeDtlId;
        }

        public void setSysCodeDtlId(int sysCodeDtlId) {
            this.sysCodeDtlId = sysCodeDtlId;
        }

        public String getSeqNum() {
            return TextUtils.isEmpty(seqNum)?"":seqNum;
        }

        public void setSeqNum(String seqNum) {
            this.seqNum = seqNum;
        }

        public String getCode() {
            return TextUtils.isEmpty(code)?"":code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return TextUtils.isEmpty(name)?"":name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCodeType() {
            return TextUtils.isEmpty(codeType)?"":codeType;
        }

        public void setCodeType(String codeType) {
            this.codeType = codeType;
        }

        public int getSysCodeId() {
            return sysCodeId;
        }

        public void setSysCodeId(int sysCodeId) {
            this.sysCodeId = sysCodeId;
        }
    }

    /**
     * Same field set and "" fallbacks as TypeYear, but without Serializable.
     */
    public static class TypePosition{
        private String name;
        private String code;
        private int sysCodeId;
        private String codeType;
        private String seqNum;
        private int sysCodeDtlId;

        public int getSysCodeDtlId() {
            return sysCodeDtlId;
        }

        public void setSysCodeDtlId(int sysCodeDtlId) {
            this.sysCodeDtlId = sysCodeDtlId;
        }

        public int getSysCodeId() {
            return sysCodeId;
        }

        public void setSysCodeId(int sysCodeId) {
            this.sysCodeId = sysCodeId;
        }

        public String getCodeType() {
            return TextUtils.isEmpty(codeType)?"":codeType;
        }

        public void setCodeType(String codeType) {
            this.codeType = codeType;
        }

        public String getCode() {
            return TextUtils.isEmpty(code)?"":code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return TextUtils.isEmpty(name)?"":name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSeqNum() {
            return TextUtils.isEmpty(seqNum)?"":seqNum;
        }

        public void setSeqNum(String seqNum) {
            this.seqNum = seqNum;
        }

    }

    /**
     * Season entry with the same layout as TypeYear and TypePosition; it is also not Serializable.
     */
    public static class TypeSeason{
        private String name;
        private String code;
        private int sysCodeId;
        private String codeType;
        private String seqNum;
        private int sysCodeDtlId;

        public int getSysCodeDtlId() {
            return sysCodeDtlId;
        }

        public void setSysCodeDtlId(int sysCodeDtlId) {
            this.sysCodeDtlId = sysCodeDtlId;
        }

        public int getSysCodeId() {
            return sysCodeId;
        }

        public void setSysCodeId(int sysCodeId) {
            this.sysCodeId = sysCodeId;
        }

        public String getCodeType() {
            return TextUtils.isEmpty(codeType)?"":codeType;
        }

        public void setCodeType(String codeType) {
            this.codeType = codeType;
        }

        public String getCode() {
            return TextUtils.isEmpty(code)?"":code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return TextUtils.isEmpty(name)?"":name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSeqNum() {
            return TextUtils.isEmpty(seqNum)?"":seqNum;
        }

        public void setSeqNum(String seqNum) {
            this.seqNum = seqNum;
        }
    }

    /**
     * Brand entry with the shared code-table fields plus an image kept two ways: img as a string
     * and imgID as an int. getImg returns "" when no image string is set, while imgID stays 0
     * unless set.
     */
    public static class TypeBrand{
        private String name;
        private String code;
        private String img;
        private int sysCodeId;
        private String codeType;
        private String seqNum;

        /**
         * imgID has no link to img in this class; each is read and written only through its own
         * accessors.
         */
        private int imgID;
        private int sysCodeDtlId;

        public int getImgID() {
            return imgID;
        }

        public void setImgID(int imgID) {
            this.imgID = imgID;
        }

        public int getSysCodeDtlId() {
            return sysCodeDtlId;
        }

        public void setSysCodeDtlId(int sysCodeDtlId) {
            this.sysCodeDtlId = sysCodeDtlId;
        }

        public int getSysCodeId() {
            return sysCodeId;
        }

        public void setSysCodeId(int sysCodeId) {
            this.sysCodeId = sysCodeId;
        }

        public String getCodeType() {
            return TextUtils.isEmpty(codeType)?"":codeType;
        }

        public void setCodeType(String codeType) {
            this.codeType = codeType;
        }

        public String getCode() {
            return TextUtils.isEmpty(code)?"":code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return TextUtils.isEmpty(name)?"":name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSeqNum() {
            return TextUtils.isEmpty(seqNum)?"":seqNum;
        }

        public void setSeqNum(String seqNum) {
            this.seqNum = seqNum;
        }

        public String getImg() {
            return TextUtils.isEmpty(img)?"":img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * Category entry with an int catId. OrderScreenBean keeps catId as a String, so moving a
     * choice from here into that bean needs a conversion.
     */
    public static class TypeCat{
        private String catName;
        private int catId;

        /**
         * Defaults to 0 when no id was set.
         */
        public int getCatId() {
            return catId;
        }

        public void setCatId(int catId) {
            this.catId = catId;
        }

        public String getCatName() {
            return TextUtils.isEmpty(catName)?"":catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }
    }
}

/*
 * Data holder for one report's detail: header fields about the report and its author, plus a tree
 * of types, each holding areas, each holding items. getAreas flattens that tree into a single list
 * of areas, copies each parent type's name and id onto its areas, and caches the result.
 */
package com.jalvito.checkstore.data.model;

import com.jalvito.data.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class ShopReportDetailModel extends BaseModel {

    public String createTime;
    public String patrolTitle;
    public int patrolId;
    public String sysOrgCode;
    public int prsnlId;
    public int star;
    public String patrolFaceImg;
    public String emName;
    public String patrolDate;
    public String inTime;
    public String outTime;
    public String isPraise;
    public int praiseCnt;
    public List<TypesBean> types;

    /**
     * Built on the first call and cached in areas, so later changes to types are not reflected.
     * Example: type A with 2 areas and type B with a null area list give a 2-entry list whose
     * entries carry A's typeName and typeId. A null types list contributes nothing, so the result
     * is never null.
     */
    public List<TypesBean.AreaBean> getAreas() {
        if(areas == null) {
            areas = new ArrayList<>();
            if(types != null) {
                for(TypesBean typesBean : types) {
                    if(typesBean.area != null) {
                        for (TypesBean.AreaBean areaBean : typesBean.area) {
                            // This writes to the AreaBean objects themselves, so the copied type
                            // fields also show when the same areas are reached through types.
                            areaBean.typeName = typesBean.typeName;
                            areaBean.typeId = typesBean.typeId;
                            areas.add(areaBean);
                        }
                    }
                }
            }
        }

        return areas;
    }

    /**
     * Lazy cache for getAreas; null means it has not been built yet.
     */
    private List<TypesBean.AreaBean> areas;


    public static class TypesBean {

        public String createTime;
        public int seqNum;
        public String typeName;
        public int typeId;
        public List<AreaBean> area;

        public static class AreaBean {

            public String areaName;
            public String createTime;
            public int areaId;
            public int seqNum;
            public int typeId;
            public String typeName;
            public String patrolName;
            public List<ItemsBean> items;

            public static class ItemsBean {

                public String createTime;
                public String remark;
                public int patrolId;
                public String imgUrl;
                public int areaId;
                public int itemId;
            }
        }

    }
}

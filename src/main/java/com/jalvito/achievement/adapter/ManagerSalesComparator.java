/*
 * Sorts ManagerSalesDataBModel records in ascending order of one sales metric, picked by sortType.
 * compare casts both arguments and passes them to compareByType. Its switch compares the chosen
 * field and returns -1, 0 or 1. Call setSortType before handing the comparator to a sort, because
 * the field is read again on every comparison.
 */
package com.jalvito.achievement.adapter;

import com.jalvito.achievement.data.model.ManagerSalesDataBModel;

import java.util.Comparator;

public class ManagerSalesComparator implements Comparator {
    /**
     * Chooses the field: 0 saleVal, 1 saleQty, 2 zRant, 3 pRant, 4 ordCnt, 5 cRant, 6 lRant. Any
     * other value matches no case, so every pair compares equal and a stable sort such as
     * Collections.sort keeps the input order.
     */
    private int sortType=0;
    @Override
    public int compare(Object early, Object after) {
        // The raw Comparator receives Object, so any element that is not a ManagerSalesDataBModel
        // throws ClassCastException here.
        ManagerSalesDataBModel earlyModel = (ManagerSalesDataBModel) early;
        ManagerSalesDataBModel afterModel = (ManagerSalesDataBModel) after;
        int result=compareByType(earlyModel,afterModel);
        return result;
    }

    /**
     * Set this once before sorting; changing it while a sort runs would mix two orderings in one
     * result.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int compareByType(ManagerSalesDataBModel early, ManagerSalesDataBModel after){
        int result=0;
        switch (sortType){
            case 0:  //销售额升序排列
                // Example: saleVal 5 against 8 gives -1, so the record with 5 sorts first; each
                // case follows the same less, equal, greater pattern.
                if(early.saleVal<after.saleVal){
                    result=-1;
                }else if(early.saleVal==after.saleVal){
                    result=0;
                }else{
                    result=1;
                }
                break;
            case 1:  //销售量升序排列
                if(early.saleQty<after.saleQty){
                    result=-1;
                }else if(early.saleQty==after.saleQty){
                    result=0;
                }else{
                    result=1;
                }
                break;
            case 2:    //成交率
                if(early.zRant<after.zRant){
                    result=-1;
                }else if(early.zRant==after.zRant){
                    result=0;
                }else{
                    result=1;
                }
                break;
            case 3:
                if(early.pRant<after.pRant){    //件单比
                    result=-1;
                }else if(early.pRant==after.pRant){
                    result=0;
                }else{
                    result=1;
                }
                break;
            case 4:
                if(early.ordCnt<after.ordCnt){
                    result=-1;
                }else if(early.ordCnt==after.ordCnt){
                    result=0;
                }else{
                    result=1;
                }
                break;
            case 5:
                if(early.cRant<after.cRant){
                    result=-1;
                }else if(early.cRant==after.cRant){
                    result=0;
                }else{
                    result=1;
                }
                break;
            case 6:
                if(early.lRant<after.lRant){
                    result=-1;
                }else if(early.lRant==after.lRant){
                    result=0;
                }else{
                    result=1;
                }
                break;
        }
        return result;
    }
}

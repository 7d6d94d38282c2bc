/*
 * Holds one store-patrol report item: its check type, remark, picked or edited images, area, and
 * flags for non-report and newly created items.
 */
package com.jalvito.commondatalib.model.message;

import com.jalvito.commondatalib.model.checkstore.CheckTypeModel;
import com.jalvito.data.model.BaseModel;

import java.util.List;

/**
 * 巡店汇报条目
 */
public class ReportItemModel extends BaseModel {
    public String remarkStr;
    public CheckTypeModel checkTypeModel;
    /**
     * Starts at -1 for items built by either constructor, which never set it.
     */
    public int itemIndex = -1; //内部使用
    public List<ImagePickerModel> images; //可能新建的图片或者修改的图片

    public ShopReportAreaModel areaModel;
    public boolean notReportItem;
    public boolean isNew; //whether This ReportItemModel is new create!!!

    public ReportItemModel() {}

    public ReportItemModel(CheckTypeModel checkTypeModel, boolean notReportItem) {
        this.checkTypeModel = checkTypeModel;
        this.notReportItem = notReportItem;
    }

    /**
     * Prints only the remark, index and flags, leaving out the check type, images and area.
     */
    @Override
    public String toString() {
        return "ReportItemModel{" +
                "remarkStr='" + remarkStr + '\'' +
                ", itemIndex=" + itemIndex +
                ", notReportItem=" + notReportItem +
                ", isNew=" + isNew +
                '}';
    }
}

/*
 * Fills a list with one row per StaffsTargetModel: avatar, name, a target figure, sales amount and
 * completion percent. setDatas stores the list, and getView reads it by position. Tapping a row's
 * info area opens GuideAchiveActivity. It passes a StaffInfoBean built from the row's model plus
 * the shop code and id taken from the constructor's bean. When targetType is 301, tapping the
 * target cell posts a MixedEvent on the default EventBus. Each click handler is bracketed by
 * NBSEventTraceEngine enter and exit calls.
 */
package com.jalvito.achievement.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.achievement.R;
import com.jalvito.achievement.activity.GuideAchiveActivity;
import com.jalvito.achievement.data.model.StaffsTargetModel;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.widget.adapter.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 员工列表
 */

public class StaffsTabsAdapter extends BaseAdapter {
    /**
     * Held by reference; setDatas does not call notifyDataSetChanged, so the caller must do that
     * after replacing the list.
     */
    private List<StaffsTargetModel> modelList;
    private Context mConext;
    /**
     * Only read inside the row click handler for its shop code and id, so it must be non-null by
     * the time a row is tapped.
     */
    private StaffInfoBean staffInfoBean;

    /**
     * 301 shows getTarget in the target cell in blue and enables the target click event. Any other
     * value shows getTarget3 in dark grey and makes that click do nothing beyond tracing.
     */
    private int targetType=301;


    public StaffsTabsAdapter(Context context, int type,StaffInfoBean staffInfoBean) {
        this.mConext = context;
        this.targetType = type;
        this.staffInfoBean = staffInfoBean;
    }

    public void setDatas(List<StaffsTargetModel> modelList) {
        this.modelList = modelList;
    }

    @Override
    public int getCount() {
        // With no list set, the adapter reports zero rows, so getView never reaches modelList.get
        // before setDatas.
        return modelList != null ? modelList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position, and getItemId returns 0, so row data is reachable only
        // through getView's own lookup in modelList.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mConext, convertView, parent, R.layout.item_staffstabs_listview);
        // Declared final so both click listeners below capture this row's model rather than
        // whichever row the recycled view shows later.
        final StaffsTargetModel model = modelList.get(position);
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(model.getEmHeadUrl())
                , (ImageView) holder.Id(R.id.civ_sat_image), ImageLoaderHelper
                        .getDefaultMan74Options());
        ((TextView) holder.Id(R.id.tv_sat_name)).setText(model.getEmName());
        // Picks the target figure and its colour. The sales and completion cells after this
        // truncate by casting to int: amount 1234.9 shows 1234, and p of 0.456 becomes 45.6 and
        // shows "45%".
        if (targetType  == 301) {
            ((TextView) holder.Id(R.id.tv_sat_targetsum)).setText(String.format
                    ("%s", model.getTarget()));
            ((TextView) holder.Id(R.id.tv_sat_targetsum)).setTextColor(Color.parseColor("#6684a9"));
        } else {
            ((TextView) holder.Id(R.id.tv_sat_targetsum)).setText(String.format
                    ("%s", model.getTarget3()));
            ((TextView) holder.Id(R.id.tv_sat_targetsum)).setTextColor(Color.parseColor("#222222"));

        }
        ((TextView) holder.Id(R.id.tv_sat_salesum)).setText(String.format("%d",
                (int)model.amount));
        ((TextView) holder.Id(R.id.tv_sat_finishsum)).setText(String.format("%d%s"
                , (int)(model.p*100),"%"));

        ((LinearLayout) holder.Id(R.id.ll_sat_infocontainer)).setOnClickListener
                (new View.OnClickListener() {
            // Builds a fresh StaffInfoBean for the tapped staff member and starts
            // GuideAchiveActivity with it.
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Intent intent = new Intent(mConext, GuideAchiveActivity.class);
                StaffInfoBean staffInfoBeanin = new StaffInfoBean();
                staffInfoBeanin.setEmName(model.emName);
                staffInfoBeanin.setPrsnlId(model.emId);
                // Every launched bean carries role code "003", whatever role staffInfoBean itself
                // has.
                staffInfoBeanin.setRoleCode("003");
                staffInfoBeanin.setPrsnlCode(model.emCode);
                // Shop code and id come from the adapter's own bean, not from the row, so all rows
                // open under the same shop.
                staffInfoBeanin.setSysShCode(staffInfoBean.getSysShCode());
                staffInfoBeanin.setSysShId(staffInfoBean.getSysShId());
                // GuideAchiveActivity finds the bean under the "STAFF_INFO_BEAN" extra key.
                intent.putExtra("STAFF_INFO_BEAN", staffInfoBeanin);
                mConext.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        ((TextView) holder.Id(R.id.tv_sat_targetsum)).setOnClickListener(new
                                                                                  View.OnClickListener() {
                                                                                      @Override
                                                                                      public
                                                                                      void onClick(View v) {
                                                                                          NBSEventTraceEngine.onClickEventEnter(v, this);
                                                                                          // The event carries emCode, targetType, the name and
                                                                                          // getTarget2. This is a different getter from
                                                                                          // getTarget, which fills the cell.
                                                                                          if (targetType ==
                                                                                              301){
                                                                                              EventBus.getDefault().post(
                                                                                                      new BaseEvents
                                                                                                              .MixedEvent(model.emCode,targetType, model.getEmName(),model.getTarget2()));
                                                                                          }
                                                                                          NBSEventTraceEngine.onClickEventExit();
                                                                                      }
                                                                                  });
        return holder.getConvertView();
    }
}

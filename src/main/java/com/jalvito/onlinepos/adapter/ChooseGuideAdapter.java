/*
 * Lists shop staff as rows of avatar, name and check box, and lets at most one row be checked at a
 * time. Each bound check box gets its row position as its view id, and tempPosition records the
 * checked position, or -1 when none is checked. When a box is checked, the listener looks up the
 * previous box by id through the activity and unchecks it, so selection is kept in the adapter
 * rather than in the data. getSelectPosition exposes that index to the caller, who maps it back to
 * the list.
 */
package com.jalvito.onlinepos.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.onlinepos.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.List;

/**
 * 选择导购适配器
 */
public class ChooseGuideAdapter extends BaseAdapter {

    private List<ShopStaffModel> shopStaffModels;
    private Activity mActivity;
    /**
     * -1 means no row is selected; any other value is both a list index and the id given to that
     * row's check box.
     */
    private int tempPosition = -1;

    public ChooseGuideAdapter(Activity mActivity, List<ShopStaffModel> shopStaffModels) {
        this.shopStaffModels = shopStaffModels;
        this.mActivity = mActivity;
    }

    /**
     * tempPosition is kept across list changes, so a selected index from the old list still
     * applies to the new one.
     */
    public void setList(List<ShopStaffModel> shopStaffModels) {
        this.shopStaffModels = shopStaffModels;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list both give a count of zero, so getView is not asked for rows.
        return shopStaffModels != null && shopStaffModels.size() > 0 ? shopStaffModels.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int i, View v, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (v == null) {
            v = LayoutInflater.from(mActivity).inflate(R.layout.item_choose_guide, null);
            viewHolder = new ViewHolder(v);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }

        ShopStaffModel shopStaffModel = shopStaffModels.get(i);
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(shopStaffModel.headUrl), viewHolder.ivGuide, ImageLoaderHelper.getDefaultMan74Options());
        // Falls back to prsnlCode when prsnlName is null or empty.
        if(!TextUtils.isEmpty(shopStaffModel.prsnlName))
            viewHolder.tvGuideName.setText(shopStaffModel.prsnlName);
        else
            viewHolder.tvGuideName.setText(shopStaffModel.prsnlCode);
        // The check box id is the row position, so the previous selection can be found and unchecked
        viewHolder.checkBox.setId(i);
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                {
                    if(tempPosition != -1) {
                        // findViewById searches the activity's whole view tree for the previous
                        // position's id; if that row is not currently laid out the lookup returns
                        // null and nothing is unchecked.
                        CheckBox tempCheckBox = (CheckBox) mActivity.findViewById(tempPosition);
                        if (tempCheckBox != null) tempCheckBox.setChecked(false);
                    }
                    // Set after unchecking the old box: selecting row 5 while row 2 is selected
                    // first unchecks box 2, whose listener sees id 2 equal to tempPosition and
                    // sets it to -1, and then this line makes it 5.
                    tempPosition = buttonView.getId();
                }else if (buttonView.getId() == tempPosition) {
                    // Unchecking the selected row clears the selection; unchecking any other row
                    // leaves it alone.
                    tempPosition = -1;
                }
            }
        });
        // The listener is already attached at this point. When this changes the box's state, the
        // listener runs too; unchecking a box that is not the selected row leaves tempPosition as it is.
        if(i == tempPosition)
            viewHolder.checkBox.setChecked(true);
        else
            viewHolder.checkBox.setChecked(false);

        return v;
    }

    /**
     * Returns the selected row index, or -1 when no row is checked.
     */
    public int getSelectPosition()
    {
        return tempPosition;
    }

    public static class ViewHolder {
        @BindView(R.id.ll_guide)
        LinearLayout llGuide;
        @BindView(R.id.iv_guide)
        CircleImageView ivGuide;
        @BindView(R.id.tv_guide_name)
        TextView tvGuideName;
        @BindView(R.id.check_box)
        public CheckBox checkBox;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

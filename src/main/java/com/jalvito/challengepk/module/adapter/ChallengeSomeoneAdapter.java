/*
 * Backs a list of staff rows, each showing a photo, a name and a checkbox, and tracks which staff
 * are selected. Rows whose isHave is "T" show a marker and cannot be picked. addDatas appends rows
 * while skipping staff already present, matched by prsnlId. A tap on a pickable row only reports
 * its position to the OnItemClickListener. The selection itself changes through selected or
 * selectedAll, and each of these redraws the list.
 */
package com.jalvito.challengepk.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.challengepk.R;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ChallengeSomeoneAdapter extends BaseAdapter {
    private List<ShopStaffModel> shopStaffModelList = new ArrayList<>();
    /**
     * Holds the chosen staff models; getSelectedModel returns this same list, so callers see later
     * changes to it.
     */
    private List<ShopStaffModel> selectedModelList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener listener;

    public ChallengeSomeoneAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return shopStaffModelList != null ? shopStaffModelList.size() : 0;
    }

    /**
     * getItem and getItemId carry no data; getView reads rows straight from shopStaffModelList by
     * position.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row already carries its holder as its tag, so views are looked up only when a
        // row is first inflated.
        if (view == null) {
            view = inflater.inflate(R.layout.item_challenge_someone, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final ShopStaffModel model = shopStaffModelList.get(position);

        // Staff marked "T" get a disabled checkbox and a visible marker; all others get an enabled
        // box with the marker hidden.
        holder.someoneCheck.setEnabled(!"T".equals(model.isHave));

        holder.tvChallengeAlready.setVisibility("T".equals(model.isHave) ? View.VISIBLE : View.GONE);
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(model.headUrl), holder.civSomeonePic,
                ImageLoaderHelper.getDefaultManOptions());
        holder.tvSomeoneName.setText(model.prsnlName);
        // Rows are recycled, so the checked state is set on every bind; a "T" row is forced
        // unchecked even if it appears in the selection list.
        if (!"T".equals(model.isHave)) {
            holder.someoneCheck.setChecked(selectedModelList.contains(model));
        } else {
            holder.someoneCheck.setChecked(false);
        }
        // One listener serves both the row and its checkbox, so tapping either reports the
        // position, and taps on a "T" row are ignored. The trace engine calls bracket each click.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (listener != null && !"T".equals(model.isHave)) {
                    listener.onItemClick(position);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        };
        view.setOnClickListener(onClickListener);
        holder.someoneCheck.setOnClickListener(onClickListener);
        return view;
    }

    public void addDatas(List<ShopStaffModel> datas) {
        if (datas == null || datas.size() == 0)
            return;

        if (shopStaffModelList == null) {
            shopStaffModelList = new ArrayList<>();
        }
        // Each incoming staff is compared by prsnlId with every row already listed, including rows
        // added earlier in this same batch. With 3 rows listed and 2 incoming, one of which
        // repeats an id, the list grows to 4. Incoming order is kept.
        for (ShopStaffModel data : datas) {
            boolean isExist = false;
            for (ShopStaffModel model : shopStaffModelList) {
                if (data.prsnlId == model.prsnlId) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                shopStaffModelList.add(data);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * At most one row stays selected: the list is cleared first, so the tapped row always ends up
     * as the only selection. An out-of-range position changes nothing.
     */
    public void selected(int posiotion) {
        if (shopStaffModelList.size() > posiotion) {

            //只有一个
            selectedModelList.clear();
            ShopStaffModel model = shopStaffModelList.get(posiotion);
            if (selectedModelList.contains(model)) {
                selectedModelList.remove(model);
            } else {
                selectedModelList.add(model);
            }

            notifyDataSetChanged();
        }
    }

    public int getSelectedCount() {
        return selectedModelList != null ? selectedModelList.size() : 0;
    }

    public List<ShopStaffModel> getSelectedModel() {
        return selectedModelList;
    }

    public void selectedAll() {
        if (selectedModelList == null) {
            selectedModelList = new ArrayList<>();
        }
        int oldSelectedCount = selectedModelList.size();

        selectedModelList.clear();

        // Toggles select-all: if fewer than all pickable rows are selected, every pickable row
        // becomes selected; otherwise the selection is emptied. With 3 of 5 selected you get 5;
        // with 5 of 5 you get 0.
        List<ShopStaffModel> selectable = new ArrayList<>();
        for (ShopStaffModel model : shopStaffModelList) {
            if (!"T".equals(model.isHave)) {
                selectable.add(model);
            }
        }
        if (oldSelectedCount < selectable.size()) {
            selectedModelList.addAll(selectable);
        }

        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.someone_check)
        CheckBox someoneCheck;
        @BindView(R.id.civ_someone_pic)
        CircleImageView civSomeonePic;
        @BindView(R.id.tv_someone_name)
        TextView tvSomeoneName;
        @BindView(R.id.tv_challenge_already)
        TextView tvChallengeAlready;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

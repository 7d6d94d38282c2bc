/*
 * Feeds a list widget with member search results, one inflated row per `MemberModel`, reusing row
 * views through a tag-stored `ViewHolder`. Each row shows a display name and phone, with the
 * current search keyword passed in for red highlighting, plus an avatar image loaded from the
 * member's head URL. The list and keyword can be swapped through setters, after which the caller
 * must refresh the widget itself.
 */
package com.jalvito.member.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.member.R;
import com.jalvito.tools.util.StringUtils;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.List;

public class SearchMembersAdapter extends BaseAdapter {

    Context context;
    List<MemberModel> modelList;
    /**
     * Built once per adapter, so every row's avatar uses the same default drawable while loading
     * or on failure.
     */
    DisplayImageOptions options = ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_mendian);
    /**
     * Starts empty so highlighting has a non-null keyword before `Setkw` is first called.
     */
    private String kw = "";

    public SearchMembersAdapter(List<MemberModel> modelList, Context context) {
        this.modelList = modelList;
        this.context = context;

    }

    /**
     * Replaces the reference only; nothing is redrawn until the caller calls
     * `notifyDataSetChanged`.
     */
    public void setList(List<MemberModel> modelList) {
        this.modelList = modelList;
    }

    /**
     * Takes effect on rows bound after this call; rows already on screen keep their old
     * highlighting until redrawn.
     */
    public void Setkw(String str) {
        kw = str;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget shows no rows instead of failing.
        return modelList != null ? modelList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return modelList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // A null recycled view means a fresh row: inflate it and attach its holder as the tag, so
        // later reuse can skip the lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_search_member, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        MemberModel model = modelList.get(i);
        // Name falls back from `nickName` to `realName` to an empty string. For example, nickName
        // "" and realName "Li" shows "Li", and both empty shows "".
        String name = model.nickName;
        if (TextUtils.isEmpty(name))
            name = model.realName;
        if (TextUtils.isEmpty(name))
            name = "";
        String phone = model.mobileNum;
        if (TextUtils.isEmpty(phone))
            phone = "";
        // The name and phone are each passed with the keyword and the red color to
        // `StringUtils.setTextColor`, whose result becomes the row text.
        holder.name_text.setText(StringUtils.setTextColor(name, kw, context.getResources().getColor(R.color.app_bg_red)));
        holder.text_phneo.setText(StringUtils.setTextColor(phone, kw, context.getResources().getColor(R.color.app_bg_red)));
        // `headUrl` is turned into an http URL before loading into the round avatar view with the
        // shared options.
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(modelList.get(i).headUrl), holder.icon_image, options);
        return view;
    }


    public class ViewHolder {

        @BindView(R.id.icon_image)
        CircleImageView icon_image;
        @BindView(R.id.name_text)
        TextView name_text;
        @BindView(R.id.text_phneo)
        TextView text_phneo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

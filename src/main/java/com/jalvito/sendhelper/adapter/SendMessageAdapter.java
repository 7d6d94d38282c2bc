package com.jalvito.sendhelper.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.jalvito.commondatalib.model.message.MassTextingModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.member.R;
import com.jalvito.member.R2;

import java.util.ArrayList;
import java.util.List;

public class SendMessageAdapter extends BaseAdapter {

    public List<MassTextingModel> massTextingModels = new ArrayList<>();
    private SendMessageAdapterListener listener;
    /**
     * The token is read on each WX image bind, so a token set later only affects rows bound after
     * that.
     */
    private String wxtoken = null;

    /**
     * onClickView receives an item's batchId in its position parameter, together with the item
     * type. onClickImage receives the image URI that was recorded after a successful load.
     */
    public interface SendMessageAdapterListener {
        void onClickView(int position, String type);

        void onClickImage(String imgeUrl);
    }

    public SendMessageAdapter(SendMessageAdapterListener listener) {
        this.listener = listener;
    }

    public void setWxToken(String token) {
        this.wxtoken = token;
    }


    public void setDatas(List datas) {
        this.massTextingModels = datas;
        notifyDataSetChanged();
    }

    /**
     * Null or empty input is ignored with no refresh. Otherwise items are appended, and because
     * binding is reversed, they appear in the top rows.
     */
    public void addDatas(List datas) {
        if (datas != null && datas.size() > 0) {
            if (massTextingModels == null) {
                massTextingModels = new ArrayList<>();
            }
            massTextingModels.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return massTextingModels != null ? massTextingModels.size() : 0;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView =
                    View.inflate(parent.getContext(), R.layout.item_sendmessage, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the last row shows view_sendmsg_view, and the else branch hides it again on
        // recycled rows. With the reversed lookup, for 5 items position 4 reads index 5-4-1 = 0,
        // and position 0 reads index 4.
        if (getCount() - 1 == position) {
            holder.view_sendmsg_view.setVisibility(View.VISIBLE);
        } else {
            holder.view_sendmsg_view.setVisibility(View.GONE);
        }


        // Items are shown newest first
        final MassTextingModel item = massTextingModels.get(massTextingModels.size() - position - 1);
        holder.tv_item_sendmsg_expectTime.setText(item.createTime);
        holder.tv_item_sendmsg_ttlMobileCnt.setText(String.format("%s位收件人", item.ttlSendCnt));

        // Content containing "media_id" is shown as an image, otherwise as text. Each branch sets
        // both views so a recycled row drops its old state. content must be non-null here.
        if (item.content.contains("media_id")) {
            holder.iv_item_sendmsg_image.setVisibility(View.VISIBLE);
            holder.tv_item_sendmsg_conten.setVisibility(View.GONE);
        } else {
            holder.iv_item_sendmsg_image.setVisibility(View.GONE);
            holder.tv_item_sendmsg_conten.setVisibility(View.VISIBLE);
        }
        // This is reset on every bind, because only a non-WX item with an expectTime shows it
        // again.
        holder.ll_clock_container.setVisibility(View.GONE);

        if (item.type.equals("WX")) {
            if (item.content.contains("media_id")) {
                // The whole content string becomes the media id in the request address, along with
                // the stored token.
                String mediaId = item.getContent();
                String url = String.format("https://file.api.weixin.qq.com/cgi-bin/media/get?access_token=%s&media_id=%s", wxtoken, mediaId);
                ImageLoaderHelper.displayImageWithListener(url, holder.iv_item_sendmsg_image, ImageLoaderHelper.getMsgFormOptions1(), new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        // The item records the loaded URI only after a real bitmap arrives, and
                        // that recorded URI is what enables the click handler below.
                        if (bitmap != null && view != null && !TextUtils.isEmpty(s)) {
                            item.setImgUrl(s);
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                    }
                });
                holder.iv_item_sendmsg_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks are dropped while the item has no image URL, for example before
                        // the load above completes.
                        if (!TextUtils.isEmpty(item.getImgUrl()) && listener != null) {
                            listener.onClickImage(item.getImgUrl());
                        }
                    }
                });
            } else {
                holder.tv_item_sendmsg_conten.setText(item.getContent());
            }
            holder.iv_item_sendmsg_msgtypeicon.setImageResource(R.drawable.icon_weixin3);
            holder.tv_item_sendmsg_ttlMobileCnt.setTextColor(Color.parseColor("#209952"));
            // For WX items only "WS" reads as sending, and every other progress value reads as
            // sent. getProgress is not used in this branch.
            holder.tv_item_sendmsg_msgstate.setText("发送状态:" + (item.progress.equals("WS") ? "发送中" : "已发送"));
        } else {
            holder.tv_item_sendmsg_conten.setText(item.getContent());
            String progress = getProgress(item);
            holder.iv_item_sendmsg_msgtypeicon.setImageResource(R.drawable.icon_duanxin2);
            holder.tv_item_sendmsg_ttlMobileCnt.setTextColor(Color.parseColor("#2f5dc2"));
            holder.tv_item_sendmsg_msgstate.setText("发送状态:" + progress);
            // A non-empty expectTime shows the clock container with that time; otherwise the
            // container stays hidden from the reset above.
            if (!TextUtils.isEmpty(item.expectTime)) {
                holder.ll_clock_container.setVisibility(View.VISIBLE);
                holder.tv_item_sendmsg_clocksend.setText(item.expectTime);
            }
        }

        // The listener is set again on every bind, so a recycled row reports the item it shows
        // now.
        holder.ll_watchsend_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickView(item.batchId, item.type);
                }
            }
        });


        return convertView;
    }


    /**
     * Maps text-message progress codes to labels. WS, YS and DS all read as awaiting review, SD as
     * sent, NS as review rejected and ER as failed. Any other code gives an empty label. A null
     * progress throws, because switching on a null string throws.
     */
    @NonNull
    private String getProgress(MassTextingModel item) {
        String progress = "";
        switch (item.progress) {
            case "WS":
                progress = "待审核";
                break;
            case "SD":
                progress = "已发送";
                break;
            case "NS":
                progress = "审核不通过";
                break;
            case "YS":
                progress = "待审核";
                break;
            case "DS":
                progress = "待审核";
                break;
            case "ER":
                progress = "发送失败";
                break;
            default:
                break;

        }
        return progress;
    }


    class ViewHolder {
        @BindView(R2.id.view_sendmsg_view)
        View view_sendmsg_view;
        @BindView(R2.id.ll_clock_container)
        LinearLayout ll_clock_container;
        @BindView(R2.id.tv_item_sendmsg_expectTime)
        TextView tv_item_sendmsg_expectTime;
        @BindView(R2.id.tv_item_sendmsg_ttlMobileCnt)
        TextView tv_item_sendmsg_ttlMobileCnt;
        @BindView(R2.id.iv_item_sendmsg_msgtypeicon)
        ImageView iv_item_sendmsg_msgtypeicon;
        @BindView(R2.id.tv_item_sendmsg_conten)
        TextView tv_item_sendmsg_conten;
        @BindView(R2.id.tv_item_sendmsg_msgstate)
        TextView tv_item_sendmsg_msgstate;
        @BindView(R2.id.ll_watchsend_container)
        LinearLayout ll_watchsend_container;
        @BindView(R2.id.tv_item_sendmsg_clocksend)
        TextView tv_item_sendmsg_clocksend;
        @BindView(R2.id.iv_item_sendmsg_image)
        ImageView iv_item_sendmsg_image;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

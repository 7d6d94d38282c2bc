/*
 * Builds the chat-row view for each custom form message style from the message's JSON text. Every
 * createFormNNNNView method follows the same path. It parses the outer NewFormMsgModel, then
 * parses its msgContent string again into the style's own model. It then either inflates the
 * style's layout and tags it with a new holder, or reuses the holder tagged on the recycled
 * convertView. Finally it writes the model's values into the holder's views. Style 6 remembers
 * per-message expand state in a static map, and style 7 runs loaded images through
 * applyBubbleBackground so they take the chat bubble's outline.
 */
package com.jalvito.message.manager;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;

import com.alibaba.mobileim.utility.YWIMImageUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.jalvito.commondatalib.model.openim.FormMsg0007Model;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.message.R;
import com.jalvito.message.data.model.FormMsg0001Model;
import com.jalvito.message.data.model.FormMsg0002Model;
import com.jalvito.message.data.model.FormMsg0003Model;
import com.jalvito.message.data.model.FormMsg0004Model;
import com.jalvito.message.data.model.FormMsg0005Model;
import com.jalvito.message.data.model.FormMsg0006Model;
import com.jalvito.message.data.model.FormMsg0008Model;
import com.jalvito.message.data.model.FormMsg0009Model;
import com.jalvito.message.data.model.FormMsg0012Model;
import com.jalvito.message.data.model.FormMsg0013Model;
import com.jalvito.message.data.model.NewFormMsgModel;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members. The expandStates map declared below is the one piece of state kept
 * between calls. Because it is static it outlives any single list or fragment, which lets a style
 * 6 row come back expanded or collapsed as before after being scrolled away and rebound. Its keys
 * are message create times, so two messages with the same create time share one state.
 */
public class P2PCustomMsgFormManager extends BaseP2PManager {

    //是否展开订单消息   createtime   isOpen
    private static Map<Long, Boolean> expandStates = new HashMap<>();

    //样式一
    public static View createForm0001View(Fragment fragment, String msgObject, View convertView) throws Exception {
        // convertView, when given, must be a view this same method returned earlier, since its tag
        // is cast to ViewHolder0001; a view from another style fails the cast with a
        // ClassCastException. Parsing happens in two stages because the outer message carries the
        // style payload as a nested JSON string in msgContent. If the outer parse yields null, the
        // inner one is skipped and model stays null.
        ViewHolder0001 holder;
        //View  model
        NewFormMsgModel formMsgModel = JsonUtils.parserGsonToObject(msgObject, NewFormMsgModel.class);
        FormMsg0001Model model = null;
        if (formMsgModel != null) {
            model = JsonUtils.parserGsonToObject(formMsgModel.msgContent, FormMsg0001Model.class);
        }

        if (convertView == null) {
            // Inflating with the application context and a null parent gives a detached row. The
            // holder stored as its tag lets later calls skip the view lookups.
            convertView = View.inflate(fragment.getActivity().getApplicationContext(), R.layout.item_msgform_0001, null);
            holder = new ViewHolder0001(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder0001) convertView.getTag();
        }

        //数据 Data
        if (formMsgModel != null && model != null) {
            holder.tv_msgform_titlename.setText(model.getTitle());
            holder.tv_msgform_contenttime.setText(model.getDate());
            holder.tv_msgform_content.setText(model.getValue());
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(model.getImg()), holder.iv_msgform_image, ImageLoaderHelper.getMsgFormOptions1());
        }
        return convertView;
    }

    /**
     * Fields are package-private because the ViewBinding class in this package assigns them
     * directly; making them private would break that class at compile time.
     */
    public static class ViewHolder0001 {
        @BindView(R.id.tv_msgform_titlename)
        TextView tv_msgform_titlename;
        @BindView(R.id.tv_msgform_contenttime)
        TextView tv_msgform_contenttime;
        @BindView(R.id.iv_msgform_image)
        ImageView iv_msgform_image;
        @BindView(R.id.tv_msgform_content)
        TextView tv_msgform_content;
        @BindView(R.id.tv_msgform_watch)
        TextView tv_msgform_watch;

        public ViewHolder0001(View view) {
            // ButterKnife.bind locates the binding class by the holder's binary name plus
            // _ViewBinding and runs its constructor. That constructor fills every annotated field
            // or throws if the layout lacks one of the ids.
            ButterKnife.bind(this, view);
        }
    }


    //样式二
    public static View createForm0002View(Fragment fragment, String msgObject, View convertView) throws Exception {
        // Renders a header item plus a list of child rows. The first list entry fills the header
        // views, and the remaining entries become inflated child rows, each opening its own
        // lookParams route on click.
        ViewHolder0002 holder;
        //View  model
        NewFormMsgModel formMsgModel = JsonUtils.parserGsonToObject(msgObject, NewFormMsgModel.class);
        FormMsg0002Model model = null;
        if (formMsgModel != null) {
            model = JsonUtils.parserGsonToObject(formMsgModel.msgContent, FormMsg0002Model.class);
        }
        if (convertView == null) {
            convertView = View.inflate(fragment.getActivity().getApplicationContext(), R.layout.item_msgform_0002, null);
            holder = new ViewHolder0002(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder0002) convertView.getTag();
        }
        // Setting any listener makes the container clickable, so taps on empty parts of the card
        // stop here instead of reaching the list item.
        holder.rl_view_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //消费点击事件，不做处理
            }
        });
        // Child rows from a previous binding of a recycled view are removed first; without this,
        // each rebind would append another copy of the rows.
        holder.ll_msgform_soncontainer.removeAllViews();
        if (formMsgModel != null && model != null) {
            final List<FormMsg0002Model.SonModel> sonModelList = model.list;

            if (sonModelList != null) {

                if (sonModelList.size() > 0) {
                    final FormMsg0002Model.SonModel sonModel = sonModelList.get(0);
                    holder.tv_msgform_content.setText(sonModel.getValue());
                    ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(sonModel.getImg()), holder.iv_msgform_image, ImageLoaderHelper.getMsgFormOptions1());

                    holder.rl_content_container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The route is lookParams with &isSwipeBack=false appended, so
                            // lookParams is expected to already contain a query part. The joined
                            // string goes to Router.open as is.
                            String url = sonModel.getLookParams() + "&isSwipeBack=false";
                            Router.open(url);
                        }
                    });
                }

                // The loop runs listSize times but reads entry i + 1, so only entries 1 to
                // listSize - 1 become child rows. For a list of 3: i = 0 adds entry 1, i = 1 adds
                // entry 2, and at i = 2 the size check fails and nothing is added. A null entry is
                // skipped without a row.
                int listSize = sonModelList.size();
                for (int i = 0; i < listSize; i++) {
                    View sonView = View.inflate(fragment.getActivity().getApplicationContext(), R.layout.item_msgform_0002_son, null);

                    if (sonView != null && sonModelList.size() > (i + 1)) {
                        final FormMsg0002Model.SonModel sonModel = sonModelList.get(i + 1);

                        if (sonModel != null) {
                            TextView tv_msgform_soncontent = (TextView) sonView.findViewById(R.id.tv_msgform_soncontent);
                            ImageView iv_msgform_sonimage = (ImageView) sonView.findViewById(R.id.iv_msgform_sonimage);
                            tv_msgform_soncontent.setText(sonModel.getValue());
                            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(sonModel.getImg()), iv_msgform_sonimage, ImageLoaderHelper.getMsgFormOptions2());
                            sonView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String url = sonModel.getLookParams() + "&isSwipeBack=false";
                                    Router.open(url);
                                }
                            });
                            holder.ll_msgform_soncontainer.addView(sonView);
                        }
                    }
                }
            }
        }
        return convertView;
    }

    public static class ViewHolder0002 {
        @BindView(R.id.iv_msgform_image)
        ImageView iv_msgform_image;
        @BindView(R.id.tv_msgform_content)
        TextView tv_msgform_content;
        @BindView(R.id.ll_msgform_soncontainer)
        LinearLayout ll_msgform_soncontainer;
        @BindView(R.id.rl_content_container)
        RelativeLayout rl_content_container;
        @BindView(R.id.rl_view_container)
        RelativeLayout rl_view_container;

        public ViewHolder0002(View view) {
            ButterKnife.bind(this, view);
        }
    }


    //样式三
    public static View createForm0003View(Fragment fragment, String msgObject, View convertView) throws Exception {
        // Shows a title with icon and date, then up to three person slots; list entries beyond the
        // third are ignored.
        ViewHolder0003 holder;
        //View  model
        NewFormMsgModel formMsgModel = JsonUtils.parserGsonToObject(msgObject, NewFormMsgModel.class);
        FormMsg0003Model model = null;
        if (formMsgModel != null) {
            model = JsonUtils.parserGsonToObject(formMsgModel.msgContent, FormMsg0003Model.class);
        }
        if (convertView == null) {
            // This style inflates with the activity itself rather than its application context, so
            // the row is built with the activity's theme.
            convertView = View.inflate(fragment.getActivity(), R.layout.item_msgform_0003, null);
            holder = new ViewHolder0003(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder0003) convertView.getTag();
        }

        if (formMsgModel != null && model != null) {

            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(model.getTitleImg()), holder.iv_msgform_icon, ImageLoaderHelper.getDefaultProductOptions());
            holder.tv_msgform_titlename.setText(model.getTitle());
            holder.tv_msgform_titletime.setText(model.getDate());

            // All three slots are hidden first so a recycled row never shows persons from its
            // previous message. INVISIBLE rather than GONE keeps each slot's space, so the visible
            // slots stay in place. With two persons, slots 1 and 2 become visible and slot 3
            // remains an empty gap.
            holder.top_layout1.setVisibility(View.INVISIBLE);
            holder.top_layout2.setVisibility(View.INVISIBLE);
            holder.top_layout3.setVisibility(View.INVISIBLE);

            List<FormMsg0003Model.SonModel> personlist = model.person;
            if (personlist != null) {
                // Each slot checks both the list size and that its own entry is non-null, so a
                // null entry leaves just that slot hidden.
                if (personlist.size() >= 1 && personlist.get(0) != null) {
                    holder.top_layout1.setVisibility(View.VISIBLE);
                    FormMsg0003Model.SonModel sonModel = personlist.get(0);
                    holder.top_name_text1.setText(sonModel.getName());
                    ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(sonModel.getHeadUrl()), holder.top_icon1, ImageLoaderHelper.getDefaultManOptions());
                }
                if (personlist.size() >= 2 && personlist.get(1) != null) {
                    holder.top_layout2.setVisibility(View.VISIBLE);
                    FormMsg0003Model.SonModel sonModel = personlist.get(1);
                    holder.top_name_text2.setText(sonModel.getName());
                    ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(sonModel.getHeadUrl()), holder.top_icon2, ImageLoaderHelper.getDefaultManOptions());
                }
                if (personlist.size() >= 3 && personlist.get(2) != null) {
                    holder.top_layout3.setVisibility(View.VISIBLE);
                    FormMsg0003Model.SonModel sonModel = personlist.get(2);
                    holder.top_name_text3.setText(sonModel.getName());
                    ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(sonModel.getHeadUrl()), holder.top_icon3, ImageLoaderHelper.getDefaultManOptions());
                }
            }
        }
        return convertView;
    }

    public static class ViewHolder0003 {
        @BindView(R.id.iv_msgform_icon)
        ImageView iv_msgform_icon;
        @BindView(R.id.tv_msgform_titlename)
        TextView tv_msgform_titlename;
        @BindView(R.id.item_system_detial)
        TextView item_system_detial;
        @BindView(R.id.tv_msgform_titletime)
        TextView tv_msgform_titletime;
        @BindView(R.id.top_icon1)
        ImageView top_icon1;

        @BindView(R.id.top_icon2)
        ImageView top_icon2;

        @BindView(R.id.top_icon3)
        ImageView top_icon3;

        @BindView(R.id.top_num1)
        TextView top_num1;

        @BindView(R.id.top_num2)
        TextView top_num2;

        @BindView(R.id.top_num3)
        TextView top_num3;

        @BindView(R.id.top_name_text1)
        TextView top_name_text1;

        @BindView(R.id.top_name_text2)
        TextView top_name_text2;

        @BindView(R.id.top_name_text3)
        TextView top_name_text3;

        @BindView(R.id.top_layout1)
        RelativeLayout top_layout1;

        @BindView(R.id.top_layout2)
        RelativeLayout top_layout2;

        @BindView(R.id.top_layout3)
        RelativeLayout top_layout3;


        public ViewHolder0003(View view) {
            ButterKnife.bind(this, view);
        }
    }


    //样式四
    public static View createForm0004View(Fragment fragment, String msgObject, View convertView) throws Exception {
        // Fills a single ranking card: title, date, rank, amount, and a head image with a name
        // line.
        ViewHolder0004 holder;
        //View  model
        NewFormMsgModel formMsgModel = JsonUtils.parserGsonToObject(msgObject, NewFormMsgModel.class);
        FormMsg0004Model model = null;
        if (formMsgModel != null) {
            model = JsonUtils.parserGsonToObject(formMsgModel.msgContent, FormMsg0004Model.class);
        }
        if (convertView == null) {
            convertView = View.inflate(fragment.getActivity(), R.layout.item_msgform_0004, null);
            holder = new ViewHolder0004(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder0004) convertView.getTag();
        }

        if (formMsgModel != null && model != null) {
            holder.tv_msgform_titlename.setText(model.getTitle());
            holder.tv_msgform_titletime.setText(model.getDate());
            holder.tv_msgform_rank.setText(model.getRank());
            // String.format with %s writes val through String.valueOf, so a null val shows as the
            // text null rather than failing.
            holder.tv_msgform_money.setText(String.format("%s", model.val));
            // The value is followed directly by the fixed suffix 冠军, with no separator.
            holder.tv_msgform_watch.setText(model.getValue() + "冠军");
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(model.getHeadUrl()), holder.civ_msgform_watchicon, ImageLoaderHelper.getDefaultManOptions());
        }
        return convertView;
    }

    public static class ViewHolder0004 {

        @BindView(R.id.iv_msgform_titleicon)
        ImageView iv_msgform_titleicon;

        @BindView(R.id.tv_msgform_titlename)
        TextView tv_msgform_titlename;

        @BindView(R.id.tv_msgform_titletime)
        TextView tv_msgform_titletime;

        @BindView(R.id.tv_msgform_rank)
        TextView tv_msgform_rank;

        @BindView(R.id.tv_msgform_money)
        TextView tv_msgform_money;

        @BindView(R.id.civ_msgform_watchicon)
        CircleImageView civ_msgform_watchicon;

        @BindView(R.id.tv_msgform_watch)
        TextView tv_msgform_watch;

        @BindView(R.id.ll_msgform_watchcontainer)
        LinearLayout ll_msgform_watchcontainer;

        public ViewHolder0004(View view) {
            ButterKnife.bind(this, view);
        }
    }


    //样式五
    public static View createForm0005View(Fragment fragment, String msgObject, View convertView) throws Exception {
        // Fills a sales summary card with title, date, amount, amount caption and value; the title
        // icon is left as the layout sets it.
        ViewHolder0005 holder;
        //View  model
        NewFormMsgModel formMsgModel = JsonUtils.parserGsonToObject(msgObject, NewFormMsgModel.class);
        FormMsg0005Model model = null;
        if (formMsgModel != null) {
            model = JsonUtils.parserGsonToObject(formMsgModel.msgContent, FormMsg0005Model.class);
        }
        if (convertView == null) {
            convertView = View.inflate(fragment.getActivity(), R.layout.item_msgform_0005, null);
            holder = new ViewHolder0005(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder0005) convertView.getTag();
        }

        if (formMsgModel != null && model != null) {
            holder.tv_msgform_titlename.setText(model.getTitle());
            holder.tv_msgform_titletime.setText(model.getDate());
            holder.tv_msgform_moneynum.setText(model.getSaleVal());
            holder.tv_msgform_moneytext.setText(model.getSaleCont());
            holder.tv_msgform_watch.setText(model.getValue());
        }
        return convertView;
    }

    public static class ViewHolder0005 {

        @BindView(R.id.iv_msgform_titleicon)
        ImageView iv_msgform_titleicon;

        @BindView(R.id.tv_msgform_titlename)
        TextView tv_msgform_titlename;

        @BindView(R.id.tv_msgform_titletime)
        TextView tv_msgform_titletime;

        @BindView(R.id.tv_msgform_moneynum)
        TextView tv_msgform_moneynum;

        @BindView(R.id.tv_msgform_moneytext)
        TextView tv_msgform_moneytext;

        @BindView(R.id.tv_msgform_watch)
        TextView tv_msgform_watch;

        public ViewHolder0005(View view) {
            ButterKnife.bind(this, view);
        }
    }


    //样式六
    public static View createForm0006View(final Fragment fragment, String msgObject, View convertView) throws Exception {
        // Renders an order card whose item list collapses to its first three rows, with a fold
        // button that toggles the rest. The state lives in expandStates under the message's create
        // time rather than in the view, so a recycled row rebuilt for the same message restores
        // it.
        final ViewHolder0006 holder;
        //View  model
        final NewFormMsgModel formMsgModel = JsonUtils.parserGsonToObject(msgObject, NewFormMsgModel.class);
        FormMsg0006Model contentModel = null;
        if (formMsgModel != null) {
            contentModel = JsonUtils.parserGsonToObject(formMsgModel.msgContent, FormMsg0006Model.class);
        }
        if (convertView == null) {
            convertView = View.inflate(fragment.getActivity().getApplicationContext(), R.layout.item_msgform_0006, null);
            holder = new ViewHolder0006(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder0006) convertView.getTag();
        }

        // Children are cleared before the null check below, so even an unparsable message leaves
        // no rows from the previous binding.
        holder.ll_msgform_soncontainer.removeAllViews();
        holder.rl_view_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //消费点击事件，不做处理
            }
        });
        // Final locals let the click listener reach the button and container. They refer to this
        // row's own views, which stay the same across rebinds of the row.
        final TextView folderButton = holder.folder_button;
        final LinearLayout soncontainer = holder.ll_msgform_soncontainer;
        if (formMsgModel == null || contentModel == null) {
            return convertView;
        }

        // setOnClickListener replaces the previous listener on each bind, so the captured
        // formMsgModel is always the message the row currently shows.
        folderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current label decides the direction. The expand label 展开 switches to the
                // collapse label 收起 and stores true; any other text stores false. Then every child
                // from index 3 on is shown or hidden from the stored value, which cannot be null
                // because it was just put. With five children, expanding shows children 3 and 4,
                // while children 0 to 2 never change.
                int subcount = soncontainer.getChildCount();

                if (TextUtils.equals("展开", folderButton.getText().toString())) {
                    folderButton.setText("收起");
                    expandStates.put(formMsgModel.getCreateTime(), true);

                } else {
                    folderButton.setText("展开");
                    expandStates.put(formMsgModel.getCreateTime(), false);
                }

                for (int i = 3; i < subcount; i++) {
                    View subview = soncontainer.getChildAt(i);
                    if (subview != null) {
                        subview.setVisibility(expandStates.get(formMsgModel.getCreateTime()) ? View.VISIBLE : View.GONE);
                    }
                }
            }
        });

        // A message seen for the first time starts collapsed. The later get calls unbox the stored
        // Boolean, so this entry must exist before they run.
        if (!expandStates.containsKey(formMsgModel.getCreateTime())) {
            expandStates.put(formMsgModel.getCreateTime(), false);
        }

        holder.tv_msgform_titlenotice.setText(contentModel.getTip());
        // The tip line takes no space when the tip is null or empty.
        holder.tv_msgform_titlenotice.setVisibility(TextUtils.isEmpty(contentModel.getTip()) ? View.GONE : View.VISIBLE);

        holder.tv_msgform_shopname.setText(contentModel.getShopName());
        // The return badge shows only when isReturn is exactly the string T; null or any other
        // value hides it.
        holder.order_reback_image.setVisibility(TextUtils.equals("T", contentModel.getIsReturn()) ? View.VISIBLE : View.GONE);

        // The label is set from the stored state so the button text and the row visibility below
        // agree, and the click listener relies on this text to decide the next state.
        if (expandStates.containsKey(formMsgModel.getCreateTime())
                && expandStates.get(formMsgModel.getCreateTime())) {
            folderButton.setText("收起");
        } else {
            folderButton.setText("展开");
        }
        List<FormMsg0006Model.SonModel> list = contentModel.getList();
        if (list != null) {
            int listSize = list.size();
            // The fold button appears only when there are more than three items, since the first
            // three rows are always visible: three items hide it, four show it.
            holder.folder_button.setVisibility(listSize > 3 ? View.VISIBLE : View.GONE);
            for (int i = 0; i < listSize; i++) {
                View sonView = View.inflate(fragment.getActivity().getApplicationContext(), R.layout.item_msgform_0006_son, null);

                // A null list entry is skipped without adding a row.
                if (sonView != null && list.size() > i) {
                    if (list.get(i) != null) {
                        final FormMsg0006Model.SonModel sonModel = list.get(i);
                        ImageView iv_msgform_sonimage = (ImageView) sonView.findViewById(R.id.iv_msgform_sonimage);
                        TextView tv_msgform_soncontent = (TextView) sonView.findViewById(R.id.tv_commodity_name);
                        TextView tv_commodity_count = (TextView) sonView.findViewById(R.id.tv_commodity_count);
                        TextView tv_commodity_price = (TextView) sonView.findViewById(R.id.tv_commodity_price);

                        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(sonModel.getImg()), iv_msgform_sonimage, ImageLoaderHelper.getMsgFormOptions3());

                        tv_msgform_soncontent.setText(sonModel.getValue());
                        // %d requires sellQty to be an integral type and %.2f requires sellVal to
                        // be floating point or BigDecimal; otherwise String.format throws
                        // IllegalFormatConversionException. A sellVal of 12.5 prints as 12.50
                        // before the 元 suffix.
                        tv_commodity_price.setText(String.format("%d件,%.2f元", sonModel.sellQty, sonModel.sellVal));

                        tv_commodity_count.setText(String.format("%d", sonModel.sellQty));
                        tv_commodity_price.setText(String.format("%.2f元", sonModel.sellVal));

                        sonView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String url = sonModel.getLookParams() + "&isSwipeBack=false";
                                Router.open(url);
                            }
                        });


                        // Rows from index 3 on take the stored state, hidden when collapsed and
                        // shown when expanded, while rows 0 to 2 keep their default visibility.
                        // The get cannot return null here because the entry was inserted above.
                        if (i >= 3) {
                            sonView.setVisibility(expandStates.get(formMsgModel.getCreateTime()) ? View.VISIBLE : View.GONE);
                        }
                        holder.ll_msgform_soncontainer.addView(sonView);
                    }
                }
            }
        }

        return convertView;
    }

    public static class ViewHolder0006 {

        @BindView(R.id.tv_msgform_titlenotice)
        TextView tv_msgform_titlenotice;

        @BindView(R.id.tv_msgform_shopname)
        TextView tv_msgform_shopname;

        @BindView(R.id.ll_msgform_soncontainer)
        LinearLayout ll_msgform_soncontainer;

        @BindView(R.id.rl_view_container)
        RelativeLayout rl_view_container;

        @BindView(R.id.folder_button)
        TextView folder_button;

        @BindView(R.id.order_reback_image)
        ImageView order_reback_image;

        public ViewHolder0006(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 图片消息四角
     */
    public static Bitmap applyBubbleBackground(final Bitmap bitmap, boolean isSelf) {
        // Returns a new ARGB_8888 bitmap of the image's size in which the image is cut to the
        // shape of a chat bubble. The bubble nine-patch is chosen by isSelf and stretched over the
        // whole canvas, then the image is drawn on top with SRC_ATOP. The input bitmap is only
        // read.
        Bitmap foregroundBmp = null;
        Bitmap backgroundBmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (isSelf) {
            foregroundBmp = YWIMImageUtils.getFromCacheOrDecodeResource(R.mipmap.talk_msg_bgwhite_r);
        } else {
            foregroundBmp = YWIMImageUtils.getFromCacheOrDecodeResource(R.mipmap.talk_bgmsg_l);
        }
        // The bubble resource must carry nine-patch chunk data. The chunk tells NinePatch which
        // regions stretch, so the bubble's edges keep their shape at any image size.
        NinePatch ninePatch = new NinePatch(foregroundBmp, foregroundBmp.getNinePatchChunk(), null);

        Canvas canvas = new Canvas(backgroundBmp);
        Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        // Drawing the stretched bubble first gives the canvas an alpha mask: opaque inside the
        // bubble and transparent outside its outline.
        ninePatch.draw(canvas, new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()));

        canvas.drawARGB(0, 0, 0, 0);
        // SRC_ATOP keeps the destination alpha and paints the image colour into it, so an image
        // pixel lands only where the bubble already drew; where the bubble is transparent, the
        // result stays transparent. Source and destination use the same full-size rect, so the
        // image is copied one to one without scaling.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return backgroundBmp;
    }

    //样式七  img

    public static View createForm0007View(Fragment fragment, String msgObject, View convertView) throws Exception {
        // Shows either a text bubble or an image cut to a bubble shape. Text wins when getValue is
        // non-empty; otherwise the image is loaded asynchronously and placed into the horizontal
        // or vertical image view according to its aspect.
        final ViewHolder0007 holder;
        //View  model
        final NewFormMsgModel formMsgModel = JsonUtils.parserGsonToObject(msgObject, NewFormMsgModel.class);
        FormMsg0007Model contentModel = null;
        if (formMsgModel != null) {
            contentModel = JsonUtils.parserGsonToObject(formMsgModel.msgContent, FormMsg0007Model.class);
        }
        if (convertView == null) {
            convertView = View.inflate(fragment.getActivity(), R.layout.item_msgform_0007, null);
            holder = new ViewHolder0007(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder0007) convertView.getTag();
        }

        if (formMsgModel == null || contentModel == null) {
            return convertView;
        }
        // isleft is true when the message's oprId equals the current user's prsnlId. In that case
        // the right-hand bubble resources are used for both text and image.
        final boolean isleft = formMsgModel.oprId == UserInfo.getUserInfo().prsnlId ? true : false;
        if (!TextUtils.isEmpty(contentModel.getValue())) {
            holder.tv_msgform_content.setVisibility(View.VISIBLE);
            holder.iv_msgform_horizontal.setVisibility(View.GONE);
            holder.iv_msgform_vertical.setVisibility(View.GONE);
            // Clearing the tag makes any image load still pending from this row's previous binding
            // ignore its result, because that callback compares the tag with its own token.
            holder.ll_msgform_container.setTag(null);
            holder.tv_msgform_content.setText(contentModel.getValue());
            holder.tv_msgform_content.setBackgroundResource(isleft ? R.mipmap.talk_msg_bgwhite_r : R.mipmap.talk_msg_bg_l);
        } else {
            holder.tv_msgform_content.setVisibility(View.GONE);
            // A fresh token per bind marks which load the row is waiting for. If the row is
            // rebound to another message before the load finishes, the tag changes and the old
            // callback's identity check fails. An image for message A therefore never lands in a
            // row now showing message B.
            final Object loadToken = new Object();
            holder.ll_msgform_container.setTag(loadToken);

            ImageLoader.getInstance().loadImage(contentModel.getImg(), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                // The empty callbacks mean a failed or cancelled load leaves the image views as
                // they were.
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                    if (bitmap != null && holder.ll_msgform_container.getTag() == loadToken) {

                        // The bubble mask is applied after the load, so the bitmap placed in the
                        // view is the new bubble-shaped copy.
                        bitmap = applyBubbleBackground(bitmap, isleft);

                        // A width at least equal to the height picks the horizontal view, so a
                        // square image counts as horizontal: 300 by 200 goes horizontal and 200 by
                        // 300 goes vertical. The other image view is hidden so only one shows.
                        if (bitmap.getWidth() >= bitmap.getHeight()) {


                            holder.iv_msgform_horizontal.setVisibility(View.VISIBLE);
                            holder.iv_msgform_vertical.setVisibility(View.GONE);
                            holder.iv_msgform_horizontal.setImageBitmap(bitmap);

                        } else {

                            holder.iv_msgform_horizontal.setVisibility(View.GONE);
                            holder.iv_msgform_vertical.setVisibility(View.VISIBLE);

                            holder.iv_msgform_vertical.setImageBitmap(bitmap);
                        }
                    }
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        }

        return convertView;
    }

    public static class ViewHolder0007 {

        @BindView(R.id.iv_msgform_horizontal)
        ImageView iv_msgform_horizontal;

        @BindView(R.id.iv_msgform_vertical)
        ImageView iv_msgform_vertical;

        @BindView(R.id.tv_msgform_content)
        TextView tv_msgform_content;

        @BindView(R.id.ll_msgform_container)
        LinearLayout ll_msgform_container;

        public ViewHolder0007(View view) {
            ButterKnife.bind(this, view);
        }
    }


    //样式八 red
    public static View createForm0008View(Fragment fragment, String msgObject, View convertView) throws Exception {
        // Writes only the value text into the name view; the second text view keeps what its
        // layout gives it.
        ViewHolder0008 holder;
        //View  model
        NewFormMsgModel formMsgModel = JsonUtils.parserGsonToObject(msgObject, NewFormMsgModel.class);
        FormMsg0008Model model = null;
        if (formMsgModel != null) {
            model = JsonUtils.parserGsonToObject(formMsgModel.msgContent, FormMsg0008Model.class);
        }
        if (convertView == null) {
            convertView = View.inflate(fragment.getActivity(), R.layout.item_msgform_0008, null);
            holder = new ViewHolder0008(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder0008) convertView.getTag();
        }


        if (formMsgModel != null && model != null) {
            holder.tv_red_name.setText(model.getValue());
        }

        return convertView;
    }

    public static class ViewHolder0008 {

        @BindView(R.id.tv_red_name)
        TextView tv_red_name;

        @BindView(R.id.tv_red_value)
        TextView tv_red_value;

        public ViewHolder0008(View view) {
            ButterKnife.bind(this, view);
        }
    }


    //样式九
    public static View createForm0009View(Fragment fragment, String msgObject, View convertView) throws Exception {
        // Writes the model's name into the content view; the icon is left as laid out.
        ViewHolder0009 holder;
        //View  model
        NewFormMsgModel formMsgModel = JsonUtils.parserGsonToObject(msgObject, NewFormMsgModel.class);
        FormMsg0009Model model = null;
        if (formMsgModel != null) {
            model = JsonUtils.parserGsonToObject(formMsgModel.msgContent, FormMsg0009Model.class);
        }
        if (convertView == null) {
            convertView = View.inflate(fragment.getActivity(), R.layout.item_msgform_0009, null);
            holder = new ViewHolder0009(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder0009) convertView.getTag();
        }

        if (formMsgModel != null && model != null) {
            holder.tv_msgform_content.setText(model.getName());
        }

        return convertView;
    }

    public static class ViewHolder0009 {
        @BindView(R.id.iv_msgform_hongbaoicon)
        ImageView iv_msgform_hongbaoicon;

        @BindView(R.id.tv_msgform_content)
        TextView tv_msgform_content;

        public ViewHolder0009(View view) {
            ButterKnife.bind(this, view);
        }
    }


    //样式十二
    public static View createForm0012View(Fragment fragment, String msgObject, View convertView) throws Exception {
        // Renders a titled card with two optional text lines and a list of label and value rows.
        ViewHolder0012 holder;
        //View  model
        NewFormMsgModel formMsgModel = JsonUtils.parserGsonToObject(msgObject, NewFormMsgModel.class);
        FormMsg0012Model model = null;
        if (formMsgModel != null) {
            model = JsonUtils.parserGsonToObject(formMsgModel.msgContent, FormMsg0012Model.class);
        }
        if (convertView == null) {
            convertView = View.inflate(fragment.getActivity().getApplicationContext(), R.layout.item_msgform_0012, null);
            holder = new ViewHolder0012(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder0012) convertView.getTag();
        }
        // Old rows are removed before the data check, so a recycled view never keeps rows from its
        // last message.
        holder.ll_msgform_soncontainer.removeAllViews();
        if (formMsgModel != null && model != null) {
            holder.tv_msgform_titlename.setText(model.getTitle());
            holder.tv_msgform_contenttime.setText(model.getDate());
            // Both optional lines collapse with GONE when their text is null or empty, so the card
            // shrinks rather than showing blank lines.
            holder.tv_msgform_content1.setVisibility(TextUtils.isEmpty(model.getValue()) ? View.GONE : View.VISIBLE);
            holder.tv_msgform_content1.setText(model.getValue());

            if (TextUtils.isEmpty(model.getRemark())) {
                holder.tv_msgform_content2.setVisibility(View.GONE);
            } else {
                holder.tv_msgform_content2.setVisibility(View.VISIBLE);
                holder.tv_msgform_content2.setText(model.getRemark());
            }

            List<FormMsg0012Model.SonModel> sublist = model.getSubContent();
            if (sublist != null) {
                int subsize = sublist.size();
                for (int i = 0; i < subsize; i++) {
                    View item_view = View.inflate(fragment.getActivity().getApplicationContext(), R.layout.item_msgform_0012_son, null);
                    if (item_view != null) {
                        // A null entry still adds its inflated row, left with the layout's own
                        // text, so the row count always equals the list size.
                        if (sublist.size() > i) {
                            FormMsg0012Model.SonModel subModel = sublist.get(i);
                            if (subModel != null) {
                                TextView item_msgform_value = (TextView) item_view.findViewById(R.id.item_msgform_value);
                                TextView item_msgform_subcontent = (TextView) item_view.findViewById(R.id.item_msgform_subcontent);
                                // The label gets a colon and two spaces appended, so a subtitle
                                // Total shows as "Total:  " followed by the value.
                                item_msgform_value.setText(subModel.getSubTitle() + ":  ");
                                item_msgform_subcontent.setText(subModel.getVal());
                            }
                            holder.ll_msgform_soncontainer.addView(item_view);
                        }
                    }
                }
            }
            // The watch row is hidden when the outer message has no lookParams.
            if (TextUtils.isEmpty(formMsgModel.getLookParams())) {
                holder.ll_watchcontainer.setVisibility(View.GONE);
            } else {
                holder.ll_watchcontainer.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    public static class ViewHolder0012 {
        @BindView(R.id.tv_msgform_titlename)
        TextView tv_msgform_titlename;

        @BindView(R.id.tv_msgform_contenttime)
        TextView tv_msgform_contenttime;

        @BindView(R.id.tv_msgform_content1)
        TextView tv_msgform_content1;
        @BindView(R.id.tv_msgform_content2)
        TextView tv_msgform_content2;

        @BindView(R.id.tv_msgform_watch)
        TextView tv_msgform_watch;

        @BindView(R.id.ll_msgform_soncontainer)
        LinearLayout ll_msgform_soncontainer;

        @BindView(R.id.ll_msgform_watchcontainer)
        LinearLayout ll_watchcontainer;

        public ViewHolder0012(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //样式十三
    public static View createForm0013View(Fragment fragment, String msgObject, View convertView) throws Exception {
        // Renders an icon, an optional title and a value inside a bubble chosen by sender.
        ViewHolder0013 holder;
        //View  model
        NewFormMsgModel formMsgModel = JsonUtils.parserGsonToObject(msgObject, NewFormMsgModel.class);
        FormMsg0013Model model = null;
        if (formMsgModel != null) {
            model = JsonUtils.parserGsonToObject(formMsgModel.msgContent, FormMsg0013Model.class);
        }
        if (convertView == null) {
            convertView = View.inflate(fragment.getActivity().getApplicationContext(), R.layout.item_msgform_0013, null);
            holder = new ViewHolder0013(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder0013) convertView.getTag();
        }

        if (formMsgModel != null && model != null) {
            final boolean isleft = formMsgModel.oprId == UserInfo.getUserInfo().prsnlId ? true : false;

            // The current user's own messages get the right-hand white bubble; other messages get
            // the left bubble.
            holder.left_layout.setBackgroundResource(isleft ? R.mipmap.talk_msg_bgwhite_r : R.mipmap.talk_bgmsg_l);
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(model.getImg()), holder.left_icon_image, ImageLoaderHelper.getMsgFormOptions2());

            // The title collapses when empty, while the value line is always shown.
            holder.left_title_text.setVisibility(TextUtils.isEmpty(model.getTitle()) ? View.GONE : View.VISIBLE);
            holder.left_title_text.setText(model.getTitle());

            holder.left_content_text.setText(model.getValue());

        }

        return convertView;
    }

    public static class ViewHolder0013 {
        @BindView(R.id.left_layout)
        LinearLayout left_layout;

        @BindView(R.id.left_icon_image)
        ImageView left_icon_image;

        @BindView(R.id.left_title_text)
        TextView left_title_text;

        @BindView(R.id.left_content_text)
        TextView left_content_text;


        public ViewHolder0013(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

/*
 * Builds one scrolling list for a patrol report by stacking five kinds of rows: a header, one row
 * per checked area, a praise footer, a comment-entry header and one row per comment.
 * setShopReportData stores the report and comments, gathers every area image into one gallery list
 * and refreshes the list. getView maps each position to a row kind through getItemViewType,
 * rebases the position and hands it to the matching builder. Each builder reuses recycled rows
 * through tagged view holders, and forwards praise, delete and preview actions to the hosting
 * activity.
 */
package com.jalvito.checkstore.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.checkstore.R;
import com.jalvito.checkstore.activity.CheckStoreHistoryDetialActivity;
import com.jalvito.checkstore.data.model.ShopReportDetailModel;
import com.jalvito.commondatalib.model.message.ShopReportCommentModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.activity.PhotoPreviewUtil;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.helpers.FormatterHelper;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.TimeUtils;
import com.jalvito.tools.widget.NoScrollGridView;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HistoryDetialMainAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private CheckStoreHistoryDetialActivity activity;
    private ShopReportDetailModel shopReportDetail;
    private List<ShopReportCommentModel> commentDatas;
    private List<ShopReportDetailModel.TypesBean.AreaBean> detailDatas;
    /**
     * Holds every image URL of every area, in area order. The whole list goes to the photo preview
     * so the user can page across all areas; a tapped image is found in it by indexOf, which
     * returns the first equal URL.
     */
    private ArrayList<CharSequence> allImages = new ArrayList<>();
    private View.OnClickListener commentButtonOnClickListener;

    public HistoryDetialMainAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        // activity stays null unless the context is the detail activity, yet the praise, delete
        // and preview handlers all call into it.
        if (context instanceof CheckStoreHistoryDetialActivity) {
            activity = (CheckStoreHistoryDetialActivity) context;
        }
    }


    @Override
    public int getCount() {
        // The three fixed rows are the header, the praise footer and the comment header, which
        // show even with no data. For example, 2 areas and 3 comments give 3 + 2 + 3 = 8 rows.
        int count = 3;
        if (detailDatas != null) {
            count += detailDatas.size();
        }
        if (commentDatas != null) {
            count += commentDatas.size();
        }
        return count;
    }

    /**
     * @param shopReportDetail 总单
     * @param commentDatas     评论
     */
    public void setShopReportData(ShopReportDetailModel shopReportDetail, List<ShopReportCommentModel> commentDatas) {
        this.shopReportDetail = shopReportDetail;
        this.commentDatas = commentDatas;
        // detailDatas is replaced only when the report has at least one area; otherwise the list
        // from an earlier call, or null, remains.
        if (shopReportDetail != null && shopReportDetail.getAreas().size() > 0) {
            detailDatas = shopReportDetail.getAreas();
        }

        if (detailDatas != null && detailDatas.size() > 0) {
            for (ShopReportDetailModel.TypesBean.AreaBean areaBean : detailDatas) {
                // Only the first item of each area is read, so every area must hold at least one
                // item or get(0) throws.
                String imgUrl = areaBean.items.get(0).imgUrl;
                if (!TextUtils.isEmpty(imgUrl)) {
                    // A field such as "a.jpg,b.jpg" yields two URLs; a field without a comma is
                    // taken as one URL.
                    String[] images1 = imgUrl.contains(",") ? imgUrl.split(",") : new String[]{imgUrl};
                    allImages.addAll(Arrays.asList(images1));
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The listener is attached to the send-comment button each time the comment header row is
     * built, so it must be set before that row renders. A null value leaves the button without a
     * click handler.
     */
    public void setCommentButtonOnClickListener(View.OnClickListener commentButtonOnClickListener) {
        this.commentButtonOnClickListener = commentButtonOnClickListener;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of values getItemViewType returns (0 to 4) so ListView keeps a
        // separate recycling pool for each row layout.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        int result = 0;
        // With n areas, position 0 is the header, 1 to n are areas, n+1 is the praise footer, n+2
        // is the comment header and anything later is a comment. For n = 2, position 5 is the
        // first comment.
        if (position == 0) {
            result = 0;
        } else {
            int detailDatas1 = detailDatas == null ? 0 : detailDatas.size();
            if (position <= detailDatas1) {
                result = 1;
            } else if (position == detailDatas1 + 1) {
                result = 2;
            } else if (position == detailDatas1 + 2) {
                result = 3;
            } else {
                result = 4;
            }
        }
        return result;

    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        int itemViewType = getItemViewType(position);
        if (itemViewType == 0) {
            view = getHeaderView(position, convertView, parent);
        } else if (itemViewType == 1) {
            view = getDetailView(position - 1, convertView, parent);
        } else {
            // footerPosition starts at the footer's index n+1 and is raised once for each fixed
            // row passed. The comment header and the first comment each get index 0; with 2 areas,
            // position 5 minus 5 gives comment 0.
            int footerPosition = detailDatas == null ? 1 : detailDatas.size() + 1;
            if (itemViewType == 2) {
                view = getDetailFooter(position - footerPosition, convertView, parent);
            } else {
                ++footerPosition;
                if (itemViewType == 3) {
                    view = getCommentHeaderView(position - footerPosition, convertView, parent);
                } else {
                    ++footerPosition;
                    if (itemViewType == 4) {
                        view = getCommentView(position - footerPosition, convertView, parent);
                    } else {
                        view = null;
                    }
                }
            }

        }
        return view;
    }

    private View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        // Rows are inflated without a parent and tagged with their holder. A recycled row always
        // has the same kind, because ListView pools rows by view type.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_history_detial_header, null);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        if (shopReportDetail != null) {
            // patrolDate is parsed as year-month-day and reformatted as a Chinese date. It is then
            // wrapped as a parenthesised suffix that FormatterHelper joins to the title with the
            // size arguments 20 and 14.
            String ckName = TimeHelper.getDateFormatter(TimeHelper.getDate(shopReportDetail.patrolDate, TimeHelper.format_yyyy_MM_dd), "yyyy年MM月dd日");
            ckName = String.format("(%s巡)", ckName);
            SpannableStringBuilder shopReportTitle = FormatterHelper.getTextStringWithSize(shopReportDetail.patrolTitle, ckName, 20, 14);
            holder.tvTitle.setText(shopReportTitle);
            holder.tvCreateTime.setText(TimeUtils.compareCurrentTime(TimeHelper.getDate(shopReportDetail.createTime, TimeHelper.format_yyyy_MM_dd_HH_mm_ss)));
            holder.tvInTime.setText(getDateString(shopReportDetail.inTime));
            holder.tvOutTime.setText(getDateString(shopReportDetail.outTime));
            holder.tvStarGrade.setText(shopReportDetail.star + "分");
            holder.tvAuthorName.setText(shopReportDetail.emName);
        }

        return convertView;
    }

    private String getDateString(String date) {
        // Empty in or out times show as an empty string instead of being parsed.
        return TextUtils.isEmpty(date) ? "" : TimeHelper.getDateFormatter(TimeHelper.getDate(date, TimeHelper.format_yyyy_MM_dd_HH_mm_ss), "yyyy年M月d日 HH:mm");
    }

    private View getDetailView(final int position, View convertView, ViewGroup parent) {
        final DetailViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_history_detial_main, null);
            holder = new DetailViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (DetailViewHolder) convertView.getTag();
        }

        ShopReportDetailModel.TypesBean.AreaBean detailModel = detailDatas.get(position);
        holder.tvTitle.setText(detailModel.typeName);// 分类标题，只在该分类的第一项显示
        // The category title shows only on the first area with a matching typeId. With typeIds 5,
        // 5, 7 the titles appear on areas 0 and 2, so two areas of one type placed apart still
        // show the title only once.
        int firstTypePositon = getFirstTypePositon(detailModel.typeId);
        holder.tvTitle.setVisibility(firstTypePositon == position ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(detailModel.patrolName)) {
            holder.tvShopReportTitle.setText(detailModel.patrolName);
        }
        // Only the first item's remark is shown, and the description view is hidden when it is
        // empty.
        holder.tvShopReportDesc.setVisibility(!TextUtils.isEmpty(detailModel.items.get(0).remark) ? View.VISIBLE : View.GONE);
        holder.tvShopReportDesc.setText(detailModel.items.get(0).remark);// 描述
        String imgUrl = detailModel.items.get(0).imgUrl;
        String[] images = new String[]{};
        if (!TextUtils.isEmpty(imgUrl)) {
            images = imgUrl.contains(",") ? imgUrl.split(",") : new String[]{imgUrl};
            // A new ImageAdapter is built on every bind, so a recycled row never keeps the
            // previous area's images.
            ImageAdapter adapter = new ImageAdapter(activity, images);
            holder.gvShopReport.setAdapter(adapter);
            holder.gvShopReport.setVisibility(View.VISIBLE);
        } else {
            holder.gvShopReport.setVisibility(View.GONE);
        }
        final String[] finalImages = images;
        // The grid position is the image's index within this area's split URLs. It is mapped to
        // the gallery-wide index so the preview opens on the tapped picture among all areas.
        holder.gvShopReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String imgUrl = finalImages[position];
                int index = allImages.indexOf(imgUrl);
                PhotoPreviewUtil.startPhotoPreview(activity, index, allImages, 0, R.drawable.icon_defualt_check);
            }
        });
        return convertView;
    }

    private int getFirstTypePositon(int typeId) {
        // Scans the areas in order. For any typeId taken from detailDatas it returns a valid
        // index, and -1 only for an unknown id.
        for (int i = 0; i < detailDatas.size(); i++) {
            ShopReportDetailModel.TypesBean.AreaBean areaBean = detailDatas.get(i);
            if (areaBean.typeId == typeId) {
                return i;
            }
        }
        return -1;
    }

    private View getDetailFooter(int position, View convertView, ViewGroup parent) {
        DetailFooterViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_history_detial_footer, null);
            holder = new DetailFooterViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (DetailFooterViewHolder) convertView.getTag();
        }
        if (shopReportDetail != null) {
            // An isPraise of "T" marks the report as already praised. The box then shows checked
            // and is disabled, so it cannot be clicked again.
            holder.goodCheckBox.setChecked("T".equals(shopReportDetail.isPraise));
            holder.goodCheckBox.setEnabled(!"T".equals(shopReportDetail.isPraise));
            holder.goodCheckBox.setText(shopReportDetail.praiseCnt + "");
        }
        // The handler reads shopReportDetail at click time, so it uses the latest report and
        // ignores clicks made before any report is set.
        holder.goodCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopReportDetail == null) {
                    return;
                }
                String patrolId = shopReportDetail.patrolId + "";
                activity.praiseShopReport(patrolId);
            }
        });
        return convertView;
    }


    private View getCommentHeaderView(int position, View convertView, ViewGroup parent) {
        CommentHeaderViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_comment_header, null);
            holder = new CommentHeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CommentHeaderViewHolder) convertView.getTag();
        }
        holder.sendCommentButton.setOnClickListener(commentButtonOnClickListener);
        return convertView;
    }

    private View getCommentView(final int position, View convertView, ViewGroup parent) {
        final CkCommentViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_comment_new, null);
            holder = new CkCommentViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CkCommentViewHolder) convertView.getTag();
        }
        // position is already an index into commentDatas; getView gets it by subtracting the n+3
        // rows that come before the first comment.
        ShopReportCommentModel model = commentDatas.get(position);
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(model.headUrl), holder.civHeadCommend, ImageLoaderHelper.getDefaultMan74Options());
        holder.tvName.setText(model.prsnlName);
        holder.tvComment.setText(model.content);
        holder.tvCommentTime.setText(TimeHelper.compareCurrentTime(TimeHelper.getDate(model.createTime, TimeHelper.format_yyyy_MM_dd_HH_mm_ss)));
        holder.cbCommentCnt.setText(model.praiseCnt + "");
        // The delete button appears only on comments whose oprId equals the logged-in user's
        // prsnlId. The else branch hides it again, because a recycled row may have shown it.
        if (UserInfo.getUserInfo().prsnlId == model.oprId) {
            holder.btnCommentDelete.setVisibility(View.VISIBLE);
            holder.btnCommentDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(activity).setMessage("确定删除该条评论？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The comment id is read from commentDatas when the user confirms,
                            // using the position captured at bind time, and both are passed to the
                            // activity.
                            String commentId = commentDatas.get(position).lineId + "";
                            activity.deleteShopReportComment(commentId, position);
                        }
                    }).setNegativeButton("取消", null).show();
                }
            });
        } else {
            holder.btnCommentDelete.setVisibility(View.GONE);
        }
        // As with the report, a comment marked "T" shows as praised and its box is disabled.
        holder.cbCommentCnt.setChecked("T".equals(model.isPraise));
        holder.cbCommentCnt.setEnabled(!"T".equals(model.isPraise));
        holder.cbCommentCnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String commentId = commentDatas.get(position).lineId + "";
                activity.praiseShopReportComment(commentId, position);
            }
        });
        return convertView;
    }


    /**
     * Holds the header row's six text views, which ButterKnife.bind fills when the row is first
     * inflated.
     */
    static class HeaderViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        @BindView(R.id.tv_author_name)
        TextView tvAuthorName;

        @BindView(R.id.tv_in_time)
        TextView tvInTime;

        @BindView(R.id.tv_out_time)
        TextView tvOutTime;
        @BindView(R.id.tv_star_grade)
        TextView tvStarGrade;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holds the views of one area row; it is built once per inflated row and reused through the
     * row's tag.
     */
    static class DetailViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_shop_report_title)
        TextView tvShopReportTitle;
        @BindView(R.id.tv_shop_report_desc)
        TextView tvShopReportDesc;
        @BindView(R.id.gv_shop_report)
        NoScrollGridView gvShopReport;

        DetailViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Finds its one checkbox directly with findViewById; the praise count is drawn as the
     * checkbox's text.
     */
    static class DetailFooterViewHolder {
        CheckBox goodCheckBox;

        DetailFooterViewHolder(View view) {
            goodCheckBox = (CheckBox) view.findViewById(R.id.item_comment_header_good);
        }
    }

    /**
     * cbCommentCnt serves as both the praise toggle and the praise count label of a comment row.
     */
    static class CkCommentViewHolder {

        @BindView(R.id.civ_head_commend)
        CircleImageView civHeadCommend;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.cb_comment_cnt)
        CheckBox cbCommentCnt;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_comment_time)
        TextView tvCommentTime;
        @BindView(R.id.btn_comment_delete)
        Button btnCommentDelete;

        CkCommentViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only the send-comment button is needed from this row, and it is looked up directly by id.
     */
    static class CommentHeaderViewHolder {
        Button sendCommentButton;

        CommentHeaderViewHolder(View view) {
            sendCommentButton = (Button) view.findViewById(R.id.item_comment_header_send_comment);
        }
    }
}

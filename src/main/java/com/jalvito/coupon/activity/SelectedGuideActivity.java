/*
 * Shows the current shop's staff, fetched once through ShopApi.getShopStaffs, and lets the user
 * toggle selection by tapping rows. The selection is a list of prsnlId strings, picked, seeded
 * from the "guideIds" extra and shared by the click listener, the adapter's check icons and the
 * confirm button. The fetch runs on the io scheduler and delivers on the main thread, where it
 * appends to guides and refreshes the list. Confirm joins picked with commas and returns it,
 * refusing when nothing is chosen.
 */
package com.jalvito.coupon.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api2.ShopApi;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.coupon.R;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择导购：本店的导购，可多选（extra "guideIds" 是已选的员工 id，逗号分隔）；"确定" 把选中的 id 作为结果
 * "guideIds" 交回。
 */
public class SelectedGuideActivity extends BaseActivity {
    TextView includeTitleTextView;
    TextView rightButton;
    PullToRefreshListView pullRefreshList;

    /**
     * Appended to only by a successful fetch; the adapter reads it directly.
     */
    private final List<ShopStaffModel> guides = new ArrayList<>();
    /**
     * Holds ids as strings, so every lookup builds "" + prsnlId; the order is the seeded ids
     * first, then taps.
     */
    private final List<String> picked = new ArrayList<>();
    private final MyAdapter adapter = new MyAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_guide);
        ButterKnife.bind(this);
        includeTitleTextView.setText("选择导购");
        rightButton.setText("确定");
        String given = getIntent().getStringExtra("guideIds");
        if (!TextUtils.isEmpty(given)) {
            // "3,7" seeds ["3", "7"]. Ids that match no fetched guide stay in picked and are
            // returned on confirm. A repeated id is stored twice, so one tap removes only one copy
            // and the row stays checked.
            picked.addAll(Arrays.asList(given.split(",")));
        }
        // Pull-to-refresh is off, so the list is loaded only by the single fetch in onCreate.
        pullRefreshList.setMode(PullToRefreshBase.Mode.DISABLED);
        pullRefreshList.getRefreshableView().setAdapter(adapter);
        pullRefreshList.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reading through parent rather than guides.get(position) lets the ListView
                // account for header rows; a null item is ignored.
                ShopStaffModel guide = (ShopStaffModel) parent.getItemAtPosition(position);
                // remove returns true when the id was present, which deselects it; otherwise it is
                // added. For example, picked ["3"] becomes [] on a tap on guide 3, then ["3"]
                // again on the next tap.
                if (guide != null && !picked.remove("" + guide.prsnlId)) {
                    picked.add("" + guide.prsnlId);
                }
                // Repaints the check icons, which getView derives from picked.
                adapter.notifyDataSetChanged();
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (picked.isEmpty()) {
                    ToastUtils.showToast("请选择导购");
                    return;
                }
                // Uses the same comma format as the incoming extra; ["3", "7"] becomes "3,7".
                setResult(RESULT_OK, new Intent().putExtra("guideIds", TextUtils.join(",", picked)));
                finish();
            }
        });
        // Started after the adapter and listeners are set. Results are observed on the main
        // thread, so the callbacks may touch guides and the adapter directly.
        new ShopApi(getApplication()).getShopStaffs("" + UserInfo.getUserInfo().sysShId, "003")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<ShopStaffModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ShopStaffModel> model) {
                        if (model.isSuccess() && model.getData() != null) {
                            guides.addAll(model.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            // A failed reply or a null data list leaves guides as it was and shows
                            // the server's msg; a null msg becomes the text "null".
                            showError(new Throwable("" + model.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(simplifyError(e));
                    }
                });
    }

    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return guides.size();
        }

        @Override
        public ShopStaffModel getItem(int position) {
            return guides.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled, with the ViewHolder kept in the view's tag so the lookups are
            // bound once per inflated view.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_guide, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ShopStaffModel guide = getItem(position);
            holder.nameText.setText(guide.getPrsnlName());
            // Checked state is recomputed from picked on every bind, so a recycled row never keeps
            // another guide's icon.
            holder.memberCheck.setImageResource(picked.contains("" + guide.prsnlId) ? R.drawable.icon_checked : R.drawable.icon_check_gray);
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(guide.headUrl), holder.iconImage, ImageLoaderHelper.getDefaultMan74Options());
            return convertView;
        }

        class ViewHolder {
            ImageView memberCheck;
            CircleImageView iconImage;
            TextView nameText;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}

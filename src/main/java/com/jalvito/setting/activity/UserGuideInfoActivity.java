/*
 * Shows one guide's items, each as a title, a text and an optional picture. onCreate titles the
 * screen from the guide-name extra and requests the items of the guide-id extra. On success they
 * go into the items list that ItemAdapter reads, and the notice is shown only when that list ends
 * up empty.
 */
package com.jalvito.setting.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.UserApi;
import com.jalvito.commondatalib.model.userinfo.UserguideInfoModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.setting.R2;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One guide (extras "guideId", "guideName"): its items, each a title, a text and a picture; the
 * notice shows while it has none.
 */
public class UserGuideInfoActivity extends BaseActivity {

    @BindView(R2.id.include_back_button)
    Button include_back_button;
    @BindView(R2.id.include_title_textView)
    TextView include_title_textview;
    @BindView(R2.id.activity_userguideinfo_listview)
    ListView listView;
    @BindView(R2.id.tv_userguideinfo_notice)
    TextView tv_notice;

    private final List<UserguideInfoModel> items = new ArrayList<>();
    private final ItemAdapter adapter = new ItemAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R2.layout.activity_user_guide_info);
        ButterKnife.bind(this);
        include_title_textview.setText(getIntent().getStringExtra(UserGuideActivity.EXTRA_GUIDE_NAME));
        listView.setAdapter(adapter);
        // When the id extra is absent, getIntExtra falls back to 0, and the request is made for
        // guide 0.
        UserApi.getUserGuideItems(getIntent().getIntExtra(UserGuideActivity.EXTRA_GUIDE_ID, 0), new APICallback<UserguideInfoModel>() {
            @Override
            public void onSuccess(ResultModel<UserguideInfoModel> result) {
                // A refused reply returns before the notice line, so the notice keeps the
                // visibility the layout gave it.
                if (!result.isSuccess()) {
                    ToastUtils.showToast(UserGuideInfoActivity.this, result.getMsg());
                    return;
                }
                List<UserguideInfoModel> data = result.getData();
                if (data != null) {
                    items.addAll(data);
                }
                // The adapter reads items directly, so it must be told after the add to redraw.
                adapter.notifyDataSetChanged();
                // This is decided after the data is in, so a null or empty reply both leave zero
                // items and show the notice.
                tv_notice.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(APIError error) {
                ToastUtils.showToast(UserGuideInfoActivity.this, error.toString());
            }
        });
    }

    /**
     * Builds rows from the items list using the item_userguide_info layout; the item id is just
     * the position.
     */
    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public UserguideInfoModel getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused, and only a null one is inflated; every field is set again
            // below.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R2.layout.item_userguide_info, parent, false);
            }
            UserguideInfoModel item = getItem(position);
            ((TextView) convertView.findViewById(R2.id.tv_userguide_title)).setText(item.itemTitle);
            ((TextView) convertView.findViewById(R2.id.tv_userguide_content)).setText(item.itemContent);
            ImageView image = (ImageView) convertView.findViewById(R2.id.iv_userguide_img);
            // Visibility is set on every bind, not only to hide, so a recycled row that showed a
            // picture is hidden for an item without one, and shown again for one with a picture.
            image.setVisibility(TextUtils.isEmpty(item.itemImg) ? View.GONE : View.VISIBLE);
            // The loader is called only for a non-empty address, so items without a picture start
            // no load.
            if (!TextUtils.isEmpty(item.itemImg)) {
                ImageLoaderHelper.displayImage2(item.itemImg, image, ImageLoaderHelper.getDisplayOptions());
            }
            return convertView;
        }
    }
}

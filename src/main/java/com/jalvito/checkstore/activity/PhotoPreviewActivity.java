/*
 * Shows a list of ShopPicModel snapshots in a ViewPager. Each page is an ImageView scaled to fit,
 * created when the pager asks for it and removed when the pager discards it. After the adapter is
 * set, the page whose URL equals the IMAGE_URL extra is selected without animation. With no match
 * the pager stays on the first page, and a missing list gives an empty pager.
 */
package com.jalvito.checkstore.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.checkstore.R;
import com.jalvito.checkstore.data.model.ShopPicModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 抓拍预览: pages through the snapshots (extra DATA), starting at the tapped one (extra IMAGE_URL);
 * the title's right button closes it.
 */
public class PhotoPreviewActivity extends BaseActivity {
    ViewPager viewPager;

    private List<ShopPicModel> pictures;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkstore_activity_photo_preview);
        ButterKnife.bind(this);
        // Unchecked cast: the extra must be a serializable List of ShopPicModel, otherwise reading
        // an element fails.
        pictures = (List<ShopPicModel>) getIntent().getSerializableExtra("DATA");
        if (pictures == null) {
            pictures = new ArrayList<>();
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The URL is loaded into the view with the capture display options.
                ImageLoaderHelper.displayImage2(pictures.get(position).getPicUrl(), imageView, ImageLoaderHelper.getCaptureDefaultOptions());
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        String current = getIntent().getStringExtra("IMAGE_URL");
        for (int i = 0; i < pictures.size(); i++) {
            // TextUtils.equals treats two nulls as equal, and the loop never breaks, so with
            // repeated URLs the last match is the page shown.
            if (TextUtils.equals(pictures.get(i).getPicUrl(), current)) {
                viewPager.setCurrentItem(i, false);
            }
        }
    }

    /**
     * Any view routed here closes the preview.
     */
    public void onClick(View view) {
        finish();
    }
}

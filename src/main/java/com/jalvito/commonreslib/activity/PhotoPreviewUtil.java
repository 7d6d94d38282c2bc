/*
 * Shows a list of photo paths or URLs full screen in a ViewPager, starting at a chosen index, with
 * the 1-based position and the count in the title. The static start methods build the intent, and
 * onCreate reads its extras back. The adapter and the page listener both read photoList and
 * currentPosition, and the listener updates currentPosition on each swipe. When deletion is
 * enabled, each delete removes the current photo, stores the remaining list as the result and
 * rebuilds the adapter. Deleting the only remaining photo closes the screen.
 */
package com.jalvito.commonreslib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commonreslib.R;
import com.jalvito.commonreslib.image.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览: pages through the photos from the given index. Opened for a result, it can delete photos; the
 * result then holds the photos left, under "photos".
 */
public class PhotoPreviewUtil extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys. PHOTOS also keys the list in the result intent.
     */
    private static final String INDEX = "index", PHOTOS = "photos", DEFAULT_DRAWABLE = "defaultDrawable", CAN_DELETE = "canDelete";

    ViewPager viewPager;
    RelativeLayout rel_title;
    RelativeLayout rel_bottom;
    TextView include_title_textView;
    Button include_back_button;
    TextView include_text_que;
    Button include_title_delete;
    /**
     * Index of the page on screen. The page listener and delete keep it current.
     */
    int currentPosition;
    /**
     * List read from the intent. Delete edits it in place, and the adapter reads it for the page
     * count and each page.
     */
    List<CharSequence> photoList;
    private int defaultDrawable;

    /**
     * Opens the preview for a result, with delete enabled and the default placeholder image.
     */
    public static void startPhotoPreview(Activity activity, int index, List<? extends CharSequence> photos, int requestCode) {
        startPhotoPreview(activity, index, photos, requestCode, R.drawable.icon_default_shangpin);
    }

    public static void startPhotoPreview(Activity activity, int index, List<? extends CharSequence> photos, int requestCode, int defaultDrawable) {
        activity.startActivityForResult(intent(activity, index, photos, defaultDrawable).putExtra(CAN_DELETE, true), requestCode);
    }

    /** Only shows the photos. */
    public static void startPreview(Activity activity, int index, List<CharSequence> photos) {
        activity.startActivity(intent(activity, index, photos, R.drawable.icon_default_shangpin));
    }

    private static Intent intent(Activity activity, int index, List<? extends CharSequence> photos, int defaultDrawable) {
        // The photos are copied into an ArrayList, the type putCharSequenceArrayListExtra takes.
        return new Intent(activity, PhotoPreviewUtil.class).putExtra(INDEX, index)
                .putCharSequenceArrayListExtra(PHOTOS, new ArrayList<CharSequence>(photos))
                .putExtra(DEFAULT_DRAWABLE, defaultDrawable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        ButterKnife.bind(this);
        photoList = getIntent().getCharSequenceArrayListExtra(PHOTOS);
        // A missing extra becomes an empty list, so the later size() and isEmpty() calls work on
        // it.
        if (photoList == null) photoList = new ArrayList<>();
        defaultDrawable = getIntent().getIntExtra(DEFAULT_DRAWABLE, R.drawable.icon_default_shangpin);
        // Without CAN_DELETE, as from startPreview, the delete button is hidden.
        include_title_delete.setVisibility(getIntent().getBooleanExtra(CAN_DELETE, false) ? View.VISIBLE : View.GONE);
        include_back_button.setOnClickListener(this);
        include_title_delete.setOnClickListener(this);
        viewPager.setAdapter(new PhotoAdapter());
        viewPager.addOnPageChangeListener(new PositionTitleListener(this));
        // Clamps the requested index into the list. With 5 photos, index 9 becomes 4 and -2
        // becomes 0. With no photos, min gives -1 and max raises it to 0.
        currentPosition = Math.max(0, Math.min(getIntent().getIntExtra(INDEX, 0), photoList.size() - 1));
        viewPager.setCurrentItem(currentPosition);
        showPosition();
    }

    private void showPosition() {
        // Position is 0-based and the label 1-based: position 0 of 3 shows "1/3". An empty list
        // shows "1/0".
        include_title_textView.setText((1 + currentPosition) + "/" + photoList.size());
    }

    @Override
    public void onClick(View v) {
        if (v == include_back_button) {
            finish();
        } else if (v == include_title_delete && !photoList.isEmpty()) {
            // Only reached when the list is not empty, and currentPosition is then a valid index.
            photoList.remove(currentPosition);
            // The result is set on every delete, so the caller gets the remaining photos however
            // the screen later closes.
            setResult(RESULT_OK, new Intent().putCharSequenceArrayListExtra(PHOTOS, new ArrayList<>(photoList)));
            if (photoList.isEmpty()) {
                finish();
                return;
            }
            // Deleting the last page moves back one: removing index 4 of 5 leaves 4 photos and
            // position 3. Deleting a middle page keeps the index, which now holds the next photo.
            currentPosition = Math.min(currentPosition, photoList.size() - 1);
            // A new adapter replaces the old one because PhotoAdapter keeps the default
            // getItemPosition. notifyDataSetChanged alone would therefore leave stale pages on
            // screen.
            viewPager.setAdapter(new PhotoAdapter());
            viewPager.setCurrentItem(currentPosition);
            showPosition();
        }
    }

    /**
     * Builds one ImageView per page on demand from photoList. The view itself is the key object
     * the pager tracks.
     */
    private class PhotoAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return photoList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The path or URL is loaded through ImageLoaderHelper, with options built from the
            // placeholder drawable id.
            ImageLoaderHelper.displayImage2(photoList.get(position).toString(), image, ImageLoaderHelper.buildDisplayOptions(defaultDrawable));
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added and returned for this page.
            container.removeView((View) object);
        }
    }

    /**
     * Shows the selected page's position in the title.
     */
    @NBSInstrumented
    static class PositionTitleListener implements ViewPager.OnPageChangeListener {
        /**
         * Held so swipes can write the position and title back into the activity.
         */
        final PhotoPreviewUtil util;

        PositionTitleListener( PhotoPreviewUtil util) {

            this.util = util;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Enter and exit trace calls bracket the handler and must stay paired.
            NBSEventTraceEngine.onPageSelectedEnter(position, this);
            // Keeps currentPosition in step with swipes, so delete removes the photo actually
            // shown.
            util.currentPosition = position;
            // position is 0-based and the label is 1-based: position 2 of 5 photos shows "3/5".
            util.include_title_textView.setText((1 + util.currentPosition) + "/" + util.photoList.size());
            NBSEventTraceEngine.onPageSelectedExit();
        }
    }
}

/*
 * Shows one staff card full size, titled with the emName extra and loaded from the cardImg extra's
 * path, and offers a one-entry menu that writes the loaded card bitmap to a file named after the
 * staff member.
 */
package com.jalvito.mystore.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commonreslib.dialog.ListDialog;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.mystore.R;
import com.jalvito.tools.util.FileUtil;
import com.jalvito.tools.util.ToastUtils;

import java.io.File;

/**
 * 一张员工名片的大图：extra "cardImg"、"emName"；右上角菜单把名片存到手机。
 */
public class ShowStaffCardActivity extends BaseActivity {
    Button includeBackButton;
    TextView include_title_textView;
    ImageView iv_staffcard_detail;
    ImageView include_title_imageview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_staff_card);
        // Binds the view fields from the layout set just above, so it has to come after
        // setContentView.
        ButterKnife.bind(this);
        include_title_textView.setText(getIntent().getStringExtra("emName"));
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(getIntent().getStringExtra("cardImg")), iv_staffcard_detail, ImageLoaderHelper.getDefaultMan74Options());
        include_title_imageview.setOnClickListener(new ShowStaffCardClickListener(this));
    }

    /** The card's menu: save the card shown to the phone. */
    public void getcommonDialog() {
        // The list holds a single entry, so position 0 is the only action.
        ListDialog.create(this, new String[]{"保存名片"}, new ListDialog.ListDialogListener() {
            @Override
            public void onClick(int position) {
                if (position == 0) {
                    Drawable card = iv_staffcard_detail.getDrawable();
                    // Until the image has loaded, the view may hold no drawable or one with no
                    // bitmap behind it; only a BitmapDrawable gives a bitmap to save.
                    if (!(card instanceof BitmapDrawable)) {
                        ToastUtils.showToast("名片还没有加载");
                        return;
                    }
                    Bitmap bitmap = ((BitmapDrawable) card).getBitmap();
                    // The file name is built from the emName extra, e.g. an emName of "A" gives
                    // "staffcard_A".
                    File file = FileUtil.saveMyBitmap(bitmap, "staffcard_" + getIntent().getStringExtra("emName"));
                    ToastUtils.showToast(file.exists() ? "名片已保存：" + file.getAbsolutePath() : "保存失败");
                }
            }
        }).show();
    }
}

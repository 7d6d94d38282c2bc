/*
 * Shows product analysis for one shop as four period pages, "D", "Y", "W" and "M", in a ViewPager
 * under tabs, each fragment given the shop number. It opens on the page named by the "dataType"
 * extra. The component is built before super.onCreate so fragments recreated there can already get
 * it from getComponent. Unlike the board screens, this activity injects nothing into itself.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.jalvito.achievement.R;
import com.jalvito.achievement.di.component.ProductAnalyzeComponent;
import com.jalvito.achievement.di.component.ProductAnalyzeComponentImpl;
import com.jalvito.achievement.fragment.ProductAnalyzeFragment;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.di.HasComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.tools.widget.CustomLinearLayout;

/**
 * Product analysis of a shop (extras "dataType", "shopNum", "shopName"), one page a period.
 */
public class ProductAnalyzeActivity extends BaseActivity implements HasComponent<ProductAnalyzeComponent> {
    Button includeBackButton;
    TextView tvIncludeTitle;
    TextView tvAnalyzeShopname;
    TabLayout tlDataHeader;
    View viewIndicator;
    ViewPager vpContainer;
    FrameLayout progressContainer;
    CustomLinearLayout cllContainer;

    private ProductAnalyzeComponent component;

    @Override
    public ProductAnalyzeComponent getComponent() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must exist before super.onCreate, because restored fragments may ask for it there.
        component = ProductAnalyzeComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_analyze);
        ButterKnife.bind(this);
        tvIncludeTitle.setText("商品分析");
        tvAnalyzeShopname.setText(getIntent().getStringExtra("shopName"));
        includeBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String shopNum = getIntent().getStringExtra("shopNum");
        // Titles and fragments line up index for index, in the order "D", "Y", "W", "M", and every
        // page gets the same shopNum.
        TabPages.show(this, vpContainer, tlDataHeader, new String[]{"今日", "昨日", "本周", "本月"}, new Fragment[]{ProductAnalyzeFragment.newInstance("D", shopNum),
                ProductAnalyzeFragment.newInstance("Y", shopNum), ProductAnalyzeFragment.newInstance("W", shopNum),
                ProductAnalyzeFragment.newInstance("M", shopNum)});
        // This list must keep the fragment order above, since the extra's position in it is the
        // page to open: "W" opens the third page. An unknown or missing dataType gives -1, which
        // Math.max turns into the first page.
        int index = java.util.Arrays.asList("D", "Y", "W", "M").indexOf(getIntent().getStringExtra("dataType"));
        vpContainer.setCurrentItem(Math.max(index, 0));
    }
}

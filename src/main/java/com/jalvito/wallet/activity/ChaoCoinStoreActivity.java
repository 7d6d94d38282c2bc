/*
 * Holds two tabs, ChaoCoinFrament and StoreFrament, that share one container. showTab marks the
 * chosen tab as selected, creates its fragment the first time and puts it into the container.
 * onClick maps the back button to finish and the two tab ids to showTab.
 */
package com.jalvito.wallet.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.tools.widget.CustomTabView;
import com.jalvito.wallet.R;
import com.jalvito.wallet.fragment.ChaoCoinFrament;
import com.jalvito.wallet.fragment.StoreFrament;

/**
 * 超币：超币记录与超币商城两页
 */
public class ChaoCoinStoreActivity extends BaseActivity {
    Button includeBackButton;
    TextView includeTitleTextView;
    CustomTabView sellingButton;
    CustomTabView nosellingButton;
    LinearLayout llSale;
    View view1;
    FrameLayout framentContainer;

    private Fragment coinFragment;
    private Fragment storeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chao_coin_store);
        ButterKnife.bind(this);
        includeTitleTextView.setText("超币");
        showTab(true);
    }

    private void showTab(boolean coin) {
        sellingButton.setSelected(coin);
        nosellingButton.setSelected(!coin);
        // Each fragment is created once and kept in its field, so later switches reuse the same
        // instance rather than building a new one.
        if (coin && coinFragment == null) {
            coinFragment = new ChaoCoinFrament();
        } else if (!coin && storeFragment == null) {
            storeFragment = new StoreFrament();
        }
        // replace removes whatever fragment the container holds before adding the chosen one, so
        // only one of the two pages sits in the container at a time.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frament_container, coin ? coinFragment : storeFragment).commit();
    }

    void onClick(View clickedView) {
        int id = clickedView.getId();
        if (id == R.id.include_back_button) {
            finish();
        } else if (id == R.id.selling_button) {
            showTab(true);
        } else if (id == R.id.noselling_button) {
            showTab(false);
        }
    }
}

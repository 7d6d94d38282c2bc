/*
 * Sets up a tipping screen: it titles it and fills the amount grid with four fixed amounts, each
 * shown as a yuan label. Only the title and the grid are set here; the other views keep what the
 * layout gives them.
 */
package com.jalvito.challengepk.module.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.challengepk.R;
import com.jalvito.tools.widget.NoScrollGridView;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The reward page of a PK, with its amounts: nothing in the code opens it or says where a reward
 * goes (code silent).
 */
public class ChallengeRewardActivity extends BaseActivity {
    /**
     * The grid shows these in this order, one cell each; getItem returns the boxed value.
     */
    private static final int[] AMOUNTS = {5, 10, 20, 50};

    Button includeBackButton;
    TextView includeTitleTextView;
    CircleImageView civRewardPicLeft;
    CircleImageView civRewardPicRight;
    LinearLayout rlRewardLeft;
    LinearLayout rlRewardRight;
    TextView tvRewardLeftStore;
    TextView tvRewardRightStore;
    ImageView ivRewardLogo;
    ImageView dotted_circle;
    NoScrollGridView grid_view;
    EditText etRewardOtherMoney;
    Button pageBtnReward;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge_reward);
        ButterKnife.bind(this);
        includeTitleTextView.setText("打赏");
        grid_view.setAdapter(new MyAdpater());
    }

    /**
     * A stateless adapter over AMOUNTS that recycles cells through a tagged holder.
     */
    class MyAdpater extends BaseAdapter {
        @Override
        public int getCount() {
            return AMOUNTS.length;
        }

        @Override
        public Object getItem(int position) {
            return AMOUNTS[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder;
            if (view == null) {
                // Cells inflate item_challenge_reward_money against the grid without attaching, as
                // adapters must.
                view = LayoutInflater.from(ChallengeRewardActivity.this).inflate(R.layout.item_challenge_reward_money, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // %d of the int gives labels such as ￥20, with no decimals.
            holder.tvItemMoney.setText(String.format("￥%d", AMOUNTS[position]));
            return view;
        }

        class ViewHolder {
            @BindView(R.id.tv_item_money)
            TextView tvItemMoney;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}

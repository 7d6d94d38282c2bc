/*
 * Inflates the challenge page, binds its views with ButterKnife and keeps the `Unbinder` for
 * `onDestroyView`. It sets the title, hides the back button and sends four buttons through one
 * click handler that starts an activity.
 */
package com.jalvito.challengepk.module.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvito.challengepk.R;
import com.jalvito.challengepk.module.activity.ChallengeGuideActivity;
import com.jalvito.challengepk.module.activity.ColleaguePkActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The PK entry as a page: its buttons open the colleague PKs and the rules. Nothing hosts it
 * (IChallengePKUI gives no fragment).
 */
public class ChallengeFragment extends Fragment implements View.OnClickListener {
    Button back_btn;
    TextView title_tv;
    Button one_pk_btn;
    Button shop_pk_launch_btn;
    Button person_pk_launch_btn;
    Button pk_zn_btn;
    LinearLayout theme_pk_layout;
    LinearLayout shop_pk_layout;
    LinearLayout person_pk_layout;
    LinearLayout two_pk_layout;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenge, container, false);
        unbinder = ButterKnife.bind(this, view);
        title_tv.setText("挑战");
        back_btn.setVisibility(View.GONE);
        // Only these four buttons react to clicks; the layouts get no listener.
        for (Button button : new Button[]{one_pk_btn, shop_pk_launch_btn, person_pk_launch_btn, pk_zn_btn}) {
            button.setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the guide button is told apart. The other three start the same
        // `ColleaguePkActivity` with no extras, so they lead to the same screen.
        Class<?> target = v == pk_zn_btn ? ChallengeGuideActivity.class : ColleaguePkActivity.class;
        startActivity(new Intent(getActivity(), target));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbound here because the fragment can outlive its view, and this releases the references
        // to the destroyed views.
        unbinder.unbind();
    }
}

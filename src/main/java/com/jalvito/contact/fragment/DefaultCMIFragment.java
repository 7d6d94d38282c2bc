/*
 * Fragment that shows the fixed layout fragment_default_cmi. It takes no arguments, keeps no
 * state, and adds nothing of its own beyond inflating that layout.
 */
package com.jalvito.contact.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.member.R;

/**
 * 无会员信息
 */
public class DefaultCMIFragment extends BaseFragment {

    /**
     * Only constructs the fragment; no arguments bundle is attached.
     */
    public static DefaultCMIFragment getInstance() {
        DefaultCMIFragment fragment = new DefaultCMIFragment();

        return fragment;
    }

    public DefaultCMIFragment() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates with a null root, so container is ignored and the layout's root does not
        // receive layout params from a parent.
        return View.inflate(getContext(), R.layout.fragment_default_cmi, null);
    }
}

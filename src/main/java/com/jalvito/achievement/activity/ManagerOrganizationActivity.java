/*
 * Shows two lists of organisations loaded for one id. onCreate binds the views, injects the
 * presenter through a component built on the application component, attaches itself as the view,
 * and asks the presenter for the data with the id and the period "D". The presenter answers
 * through onTopAgent, which refills the two lists and tells both adapters to redraw. Each
 * RowAdapter holds its list by reference and never gets a new one, so tops and extras are changed
 * in place rather than reassigned. The presenter is detached in onDestroy.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.contract.ManagerOrganizationContract;
import com.jalvito.achievement.data.model.ManagerOrginzationModel;
import com.jalvito.achievement.di.component.ManagerOrganizationComponentImpl;
import com.jalvito.achievement.presenter.ManagerOrganizationPresenter;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.tools.widget.NoScrollListView;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

/**
 * The organisations under one (extra "orgId", else the signed-in staff member's shop; nothing in
 * the code opens it): entities first, then the others.
 */
public class ManagerOrganizationActivity extends BaseActivity implements ManagerOrganizationContract.View<ResultModel> {
    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    LinearLayout activityShopOrganization;
    NoScrollListView topListView;
    NoScrollListView extraListView;
    Button rightButton;

    @Inject
    ManagerOrganizationPresenter mPresenter;
    /**
     * Shared by reference with the adapter set on topListView, and cleared and refilled in place
     * by onTopAgent, so replacing it with a new list would leave the adapter showing stale rows.
     */
    private final List<ManagerOrginzationModel> tops = new ArrayList<>();
    private final List<ManagerOrginzationModel> extras = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_organization);
        ButterKnife.bind(this);
        // Until inject runs mPresenter is null, so this has to come before attachView on the next
        // line.
        ManagerOrganizationComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        includeBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });        includeTitleTextView.setText("组织");
        includeTitleImageview.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);

        // Each list view gets its own adapter, with the boolean choosing the row layout and view
        // holder. onTopAgent later casts getAdapter() back to BaseAdapter, which holds because
        // both are RowAdapter instances.
        topListView.setAdapter(new RowAdapter(tops, true));
        extraListView.setAdapter(new RowAdapter(extras, false));
        // An "orgId" extra wins. Without it the id falls back to the signed-in user's sysShId,
        // which String.valueOf turns into text whatever its type.
        String orgId = getIntent().getStringExtra("orgId");
        mPresenter.loadTopAgents(orgId != null ? orgId : String.valueOf(UserInfo.getUserInfo().sysShId), "D");
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onTopAgent(List<ManagerOrginzationModel> agentList, List<ManagerOrginzationModel> orginzationModelList, String emCode, String emName) {
        // Both lists are cleared first. An incoming null list leaves its side empty, so a reply
        // with only agents still empties the extras list.
        tops.clear();
        extras.clear();
        if (agentList != null) {
            tops.addAll(agentList);
        }
        if (orginzationModelList != null) {
            extras.addAll(orginzationModelList);
        }
        ((BaseAdapter) topListView.getAdapter()).notifyDataSetChanged();
        ((BaseAdapter) extraListView.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Adapter over a list it does not own. getCount and getItem read the live list, so the rows
     * always follow whatever onTopAgent last put there.
     */
    private class RowAdapter extends BaseAdapter {
        private final List<ManagerOrginzationModel> rows;
        private final boolean top;

        RowAdapter(List<ManagerOrginzationModel> rows, boolean top) {
            this.rows = rows;
            this.top = top;
        }

        @Override
        public int getCount() {
            // Reads the live size, so an empty list shows no rows.
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so an id names a row only until the list is
            // refilled.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view already carries a holder of the right kind, because each adapter
            // instance inflates only one layout and each list view has one adapter.
            if (convertView == null) {
                // Inflating with the parent but false keeps the list's layout params while leaving
                // the attaching to the ListView.
                convertView = getLayoutInflater().inflate(top ? R.layout.item_organization_top : R.layout.item_organization_extra, parent, false);
                convertView.setTag(top ? new ViewHolderTop(convertView) : new ViewHolderExtra(convertView));
            }
            // Only distributorName is shown in either kind of row.
            String name = rows.get(position).distributorName;
            if (top) {
                ((ViewHolderTop) convertView.getTag()).tvTopAgency.setText(name);
            } else {
                ((ViewHolderExtra) convertView.getTag()).tvExtraAgency.setText(name);
            }
            return convertView;
        }
    }

    /**
     * Row views of the top layout, bound once per inflated row by ButterKnife through the R2 ids.
     */
    static class ViewHolderTop {
        @BindView(R2.id.tv_top_agency)
        TextView tvTopAgency;
        @BindView(R2.id.ll_top_agency)
        LinearLayout llTopAgency;

        ViewHolderTop(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row views of the extra layout, bound the same way as ViewHolderTop.
     */
    static class ViewHolderExtra {
        @BindView(R2.id.tv_extra_agency)
        TextView tvExtraAgency;
        @BindView(R2.id.ll_extra_agency)
        LinearLayout llExtraAgency;

        ViewHolderExtra(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}

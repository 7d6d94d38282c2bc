/*
 * Lists the shops of one group by name, and a long press removes one. The shops list and the
 * ArrayAdapter of names are kept in step, index for index. onGroupShopData refills both, and
 * onDeleteShop removes the same index from both. The list is loaded in onResume, so it is fetched
 * on first show and again on return from the shop picker that onClick starts. Each deletion reply
 * posts an event on the default EventBus.
 */
package com.jalvito.achievement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.jalvito.achievement.R;
import com.jalvito.achievement.contract.ManagerShowGroupShopContract;
import com.jalvito.achievement.data.model.ManagerCompetitionShopModel;
import com.jalvito.achievement.di.component.ManagerShowGroupShopComponentImpl;
import com.jalvito.achievement.presenter.ManagerGroupShopPresenter2;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.tools.widget.swipemenulistview.SwipeMenuListView;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;

/**
 * The shops of a competition group, to remove some (extra "groupId"); the save button adds more.
 */
public class ManagerShowGroupShopActivity extends BaseActivity implements ManagerShowGroupShopContract.View<ResultModel> {
    Button includeBackButton;
    TextView includeTitleTextView;
    Button includeSaveButton;
    LinearLayout activityManagerAddCompetition;
    SwipeMenuListView listView;

    @Inject
    ManagerGroupShopPresenter2 mPresenter;
    /**
     * Parallel to the adapter's names: entry i here is the shop whose name is at position i in the
     * adapter, which the long-press handler relies on.
     */
    private final List<ManagerCompetitionShopModel> shops = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_show_group_shop);
        ButterKnife.bind(this);
        ManagerShowGroupShopComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        includeBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });        includeTitleTextView.setText("分组门店（长按移除）");
        includeSaveButton.setText("添加");
        groupId = getIntent().getStringExtra("groupId");
        // Built over a fresh empty list. Names are added and removed through the adapter itself,
        // which redraws the list after each change.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into shops because the two lists are parallel. The
                // row stays on screen until the presenter calls onDeleteShop.
                mPresenter.deleteShop(groupId, shops.get(position));
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate picks up shops added in the picker when this screen
        // comes back into view.
        mPresenter.loadGroupShops(groupId);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    public void onClick() {
        // No result is awaited, since the reload in onResume shows what the picker added.
        startActivity(new Intent(this, ManagerChooseShopActivity.class).putExtra("groupId", groupId));
    }

    @Override
    public void onGroupShopData(List<ManagerCompetitionShopModel> list) {
        // Both lists are cleared together, so a null reply leaves both empty and still in step.
        shops.clear();
        adapter.clear();
        if (list != null) {
            shops.addAll(list);
            for (ManagerCompetitionShopModel shop : list) {
                adapter.add(shop.shName);
            }
        }
    }

    @Override
    public void onDeleteShop(ManagerCompetitionShopModel model) {
        // indexOf uses the model's equals, so the row is found only when the presenter passes back
        // an object equal to one in shops. If it is not found, both lists stay unchanged and the
        // event is still posted.
        int index = shops.indexOf(model);
        if (index >= 0) {
            shops.remove(index);
            // remove drops the first adapter entry equal to that name. With duplicate names, the
            // list still loses one copy of the same text.
            adapter.remove(adapter.getItem(index));
        }
        // the group's pages reload their figures on their return
        EventBus.getDefault().post(BaseEvents.CommonEvent.SelectShop);
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}

/*
 * Lists the areas the presenter loads for the item's check type id and hands the item back with
 * the tapped area set. The areas kept and the names shown are filled in the same loop, so a row
 * position always picks the area whose name was tapped. The taken-ids filter runs on every
 * presenter callback, and the list is cleared first, so a repeated callback replaces the rows
 * instead of adding to them.
 */
package com.jalvito.checkstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.checkstore.R;
import com.jalvito.checkstore.component.ChoosePhotoPlaceComponentImpl;
import com.jalvito.checkstore.contract.ChoosePhotoPlaceContract;
import com.jalvito.checkstore.presenter.ChoosePhotoPlacePresenter;
import com.jalvito.commondatalib.constant.CheckStoreConstant;
import com.jalvito.commondatalib.model.message.ReportItemModel;
import com.jalvito.commondatalib.model.message.ShopReportAreaModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 选择拍摄位置: the areas of the item's check type, less those the report already has (extra
 * reportitem_arearids; the item's own area stays). The picked area goes back on the item (extra
 * ReportItemModel), to the new report (photo_place_to 34) or to the photo page (35).
 */
public class ChoosePhotoPlaceActivity extends BaseActivity implements ChoosePhotoPlaceContract.View<ResultModel> {
    TextView title_tv;
    ListView listView;

    ChoosePhotoPlacePresenter presenter;

    private ReportItemModel item;
    /**
     * Kept index for index with the names shown in the list.
     */
    private final List<ShopReportAreaModel> areas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkstore_activity_choose_photo_place);
        ButterKnife.bind(this);
        ChoosePhotoPlaceComponentImpl.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        presenter.attachView(this);

        item = (ReportItemModel) getIntent().getSerializableExtra(CheckStoreConstant.REPORTITEM_MODEL);
        title_tv.setText(item.checkTypeModel.getTypeName());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes areas directly, since names and areas were filled together
                // in onCheckArea.
                item.areaModel = areas.get(position);
                Intent data = new Intent();
                data.putExtra(CheckStoreConstant.REPORTITEM_MODEL, item);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        // Appending "" turns the type id into the string the presenter takes.
        presenter.loadPlaceAreas(item.checkTypeModel.getTypeId() + "");
    }

    @Override
    public void onCheckArea(List<ShopReportAreaModel> reportAreas) {
        // Read on each callback; when the extra is missing, no area is filtered out.
        List<?> taken = (List<?>) getIntent().getSerializableExtra(CheckStoreConstant.REPORTITEM_AREARIDS);
        areas.clear();
        List<String> names = new ArrayList<>();
        for (ShopReportAreaModel area : reportAreas) {
            // The item's own area is kept even when its id is in the taken list, so re-picking it
            // stays possible. Example: taken ids 2 and 5, the item's own area 5, loaded areas 1, 2
            // and 5: areas 1 and 5 are listed, 2 is not.
            boolean own = item.areaModel != null && item.areaModel.areaId == area.areaId;
            if (own || taken == null || !taken.contains(area.areaId)) {
                areas.add(area);
                names.add(area.patrolName);
            }
        }
        // A new adapter over names each time the areas load.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}

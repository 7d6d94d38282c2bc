/*
 * Builds a new store-visit report from a list header (shop, arrival and leaving times, grade) and
 * a flat list of rows kept in items, which ReportItemAdapter draws. The presenter first delivers
 * the check types, which become placeholder rows. Areas come back from other screens through
 * onActivityResult and are inserted or replaced at the index they carry. areaIds and allImages are
 * derived from items and are updated or rebuilt whenever an area is added, edited or deleted. The
 * create button hands the header values and items to presenter.saveReport, and onSaveSuccess
 * closes the page.
 */
package com.jalvito.checkstore.activity;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.checkstore.R;
import com.jalvito.checkstore.adapter.ReportItemAdapter;
import com.jalvito.checkstore.component.NewReportComponentImpl;
import com.jalvito.checkstore.contract.NewReportContract;
import com.jalvito.checkstore.presenter.NewReportPresenter;
import com.jalvito.commondatalib.constant.CheckStoreConstant;
import com.jalvito.commondatalib.model.checkstore.CheckTypeModel;
import com.jalvito.commondatalib.model.message.ImagePickerModel;
import com.jalvito.commondatalib.model.message.ReportItemModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 新建巡店报告: the shop, the arrival and leaving time of today's visit and an overall grade (list
 * header), then per check type the photographed areas, each with photos and a remark. Each check
 * type starts as two placeholder rows (its title and its add button) that the areas go between.
 * The report is saved on the device and uploaded by ShopReportService.
 */
public class NewReportActivity extends BaseActivity implements NewReportContract.View<ResultModel> {
    /**
     * Request codes that onActivityResult uses to tell a newly added area, which is inserted as a
     * new row, from an edited one, which replaces its row.
     */
    private static final int ADD_ITEM = 256;
    private static final int EDIT_ITEM = 257;

    TextView title_tv;
    ListView lvCheckType;
    FrameLayout frameLayout;

    NewReportPresenter presenter;

    static class ViewHolder {
        CircleImageView civChooseShop;
        TextView tvChooseShop;
        LinearLayout llChooseStore;
        TextView tvArrivelTime;
        RelativeLayout rlArrivelTime;
        TextView tvDepartureTime;
        RelativeLayout rlDepartureTime;
        RatingBar rbGrade;
        TextView tvGrade;
        RelativeLayout rlGrade;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private ViewHolder holder;
    private ReportItemAdapter adapter;
    /**
     * The adapter is given this same instance, so changes made here show after
     * notifyDataSetChanged; it is never reassigned.
     */
    private final List<ReportItemModel> items = new ArrayList<>();
    /**
     * Photo URLs of all rows in row order; the adapter holds this instance, so collectImages
     * refills it in place rather than replacing it.
     */
    private final List<CharSequence> allImages = new ArrayList<>();
    /**
     * Area ids of the rows that carry an area, kept in step with items by onActivityResult and
     * deleteAreaId.
     */
    private final ArrayList<Integer> areaIds = new ArrayList<>();
    private String shopCode;
    private String shopName;
    /**
     * Fixed when the activity is created, so a page left open past midnight still files its times
     * under the day it was opened.
     */
    private final String date = TimeHelper.getDateFormatter(Calendar.getInstance().getTime(), TimeHelper.text_yyyy_MM_dd);
    private String inTime;
    private String outTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkstore_activity_new_report);
        ButterKnife.bind(this);
        // inject fills presenter, so it has to run before attachView.
        NewReportComponentImpl.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        presenter.attachView(this);
        title_tv.setText("新建巡店报告");

        // Inflated with the list as parent but not attached, so it gets list-row layout params;
        // the header is added before setAdapter.
        View header = getLayoutInflater().inflate(R.layout.checkstore_item_new_report_header, lvCheckType, false);
        holder = new ViewHolder(header);
        lvCheckType.addHeaderView(header);
        adapter = new ReportItemAdapter(this, items, allImages);
        lvCheckType.setAdapter(adapter);

        holder.llChooseStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewReportActivity.this, ChooseCheckStoreActivity.class);
                // Passes the shop chosen so far, which is null before the first choice.
                intent.putExtra(CheckStoreConstant.SHOP_NAME_KEY, shopName);
                startActivityForResult(intent, CheckStoreConstant.CHOOSE_SHOP);
            }
        });
        holder.rlArrivelTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTime(holder.tvArrivelTime, true);
            }
        });
        holder.rlDepartureTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTime(holder.tvDepartureTime, false);
            }
        });
        holder.rbGrade.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The float rating is cut to an int, so 3.5 stars would read 3分; saveReport is
                // given the same truncated value.
                holder.tvGrade.setText((int) rating + "分");
            }
        });
        frameLayout.findViewById(R.id.btn_create_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // inTime and outTime stay null until a time is picked, and shopName and shopCode
                // until a shop is chosen; the presenter receives them as they are.
                presenter.saveReport(shopName, shopCode, date, inTime, outTime, (int) holder.rbGrade.getRating(), items);
            }
        });
        presenter.loadCheckTypes();
    }

    /** Today's visit: the time picked on today's date. */
    private void pickTime(final TextView target, final boolean arrival) {
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Two-digit, 24-hour form: hour 9 and minute 5 give 09:05, stored as date followed
                // by " 09:05:00".
                String time = String.format("%02d:%02d", hourOfDay, minute);
                target.setText(time);
                if (arrival) {
                    inTime = date + " " + time + ":00";
                } else {
                    outTime = date + " " + time + ":00";
                }
            }
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }

    /** The areas already in the report, which the area chooser leaves out. */
    public ArrayList<Integer> getAreaIds() {
        // Returns the live list, not a copy, so a caller that changes it changes this page's
        // state.
        return areaIds;
    }

    /** Called when a report item is deleted. */
    public void deleteAreaId(int areaId) {
        // Integer.valueOf selects remove(Object): with a plain int, remove(3) would drop the
        // fourth entry instead of the id 3. Only the first matching id is removed.
        areaIds.remove(Integer.valueOf(areaId));
        // The photo list is rebuilt from items as they stand now, so the deleted row must already
        // be out of items for its photos to disappear.
        collectImages();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens and results without data change nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == CheckStoreConstant.CHOOSE_SHOP) {
            shopCode = data.getStringExtra(CheckStoreConstant.SHOP_SHCODE_KEY);
            shopName = data.getStringExtra(CheckStoreConstant.SHOP_NAME_KEY);
            holder.tvChooseShop.setText(shopName);
        } else if (requestCode == ADD_ITEM || requestCode == EDIT_ITEM) {
            ReportItemModel item = (ReportItemModel) data.getSerializableExtra(CheckStoreConstant.REPORTITEM_MODEL);
            // A missing photo list becomes empty so collectImages and the adapter can iterate it.
            if (item.images == null) {
                item.images = new ArrayList<>();
            }
            if (requestCode == ADD_ITEM) {
                // the add button sits on the type's last row: the new area goes just above it
                item.isNew = false;
                // Example: a type's rows at 4 (title) and 5 (add button); an area with itemIndex 5
                // goes in at 5 and pushes the button to 6.
                items.add(item.itemIndex, item);
            } else {
                // set returns the row being replaced, so its old area id is dropped before the new
                // one is added; an unchanged area is removed and added back once.
                ReportItemModel old = items.set(item.itemIndex, item);
                if (old.areaModel != null) {
                    areaIds.remove(Integer.valueOf(old.areaModel.areaId));
                }
            }
            // Rows without an area add no id.
            if (item.areaModel != null) {
                areaIds.add(item.areaModel.areaId);
            }
            collectImages();
            // items and allImages are both changed in place, so one notify redraws the rows with
            // current data.
            adapter.notifyDataSetChanged();
        }
    }

    /** The photos of every area, for the preview to page through. */
    private void collectImages() {
        // Cleared and refilled rather than reassigned, because the adapter holds this list.
        allImages.clear();
        for (ReportItemModel item : items) {
            if (item.images != null) {
                for (ImagePickerModel image : item.images) {
                    allImages.add(UrlUtils.toFileUrl(image.imagePath));
                }
            }
        }
    }

    @Override
    public void onCheckType(List<CheckTypeModel> checkTypeModels) {
        // Replaces every row, including areas added so far, with two rows built the same way per
        // type; three types give six rows.
        items.clear();
        for (CheckTypeModel type : checkTypeModels) {
            items.add(new ReportItemModel(type, true));
            items.add(new ReportItemModel(type, true));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaveSuccess() {
        // Closing the page is the whole response to a successful save.
        finish();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so the presenter stops calling back into this page.
        presenter.detachView();
        super.onDestroy();
    }
}

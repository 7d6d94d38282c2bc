/*
 * Collects bill-search criteria and hands them to BillDataSearchActivity. The four period boxes
 * behave as a single radio group and write a start and end date into two text views. The four
 * piece boxes also behave as one group and write their count into the piece field. onCreate ends
 * by simulating a tap on the today box, and reset does the same after clearing the fields, so both
 * dates are filled in before any search. Search copies the shown dates and the trimmed fields into
 * a BillSearchModel and sends it with the staff bean's shop code, or the signed-in user's shop
 * code if there is no bean.
 */
package com.jalvito.achievement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.jalvito.achievement.R;
import com.jalvito.achievement.data.model.BillSearchModel;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The bill search form (nothing in the code opens it but BillDataActivity's search button; extra
 * "staffInfoBean"): bill or goods number, a period and a piece count; the search shows the bills
 * in BillDataSearchActivity.
 */
public class BillSearchActivity extends BaseActivity {
    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    Button rightButton;
    RelativeLayout rlTitle;
    TextView tvStoreName;
    EditText etBillNum;
    EditText etGoodsNum;
    CheckBox cbToday;
    CheckBox cbYesterday;
    CheckBox cbWeek;
    CheckBox cbMonth;
    TextView tvStartTime1;
    TextView tvEndTime1;
    ImageView ivClear1;
    CheckBox cbInfinite;
    CheckBox cbOne;
    CheckBox cbTwo;
    CheckBox cbThree;
    EditText etJianshu;
    ScrollView svBill;
    TextView tvReset;
    TextView tvSearch;
    LinearLayout llResetSearch;
    RelativeLayout llBillSearch;
    FrameLayout frame;

    private StaffInfoBean staffInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_search);
        ButterKnife.bind(this);
        includeTitleTextView.setText("单据搜索");
        includeTitleImageview.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);

        staffInfoBean = (StaffInfoBean) getIntent().getSerializableExtra("staffInfoBean");
        // Without a staff bean, the signed-in user's shop name is shown, matching the shop code
        // used for the search.
        tvStoreName.setText(staffInfoBean != null ? staffInfoBean.getSysShName() : UserInfo.getUserInfo().sysShName);
        cbToday.setText("今日");
        cbYesterday.setText("昨日");
        cbWeek.setText("本周");
        cbMonth.setText("本月");
        cbInfinite.setText("不限");
        cbOne.setText("1件");
        cbTwo.setText("2件");
        cbThree.setText("3件及以上");
        tvReset.setText("重置");
        tvSearch.setText("搜索");
        // Calling onClick directly selects today and fills both dates before the user touches
        // anything.
        onClick(cbToday);
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.include_back_button) {
            finish();
        } else if (id == R.id.cb_today || id == R.id.cb_yesterday || id == R.id.cb_week || id == R.id.cb_month) {
            // Each box's state is set from the clicked id alone, so tapping the box that is
            // already checked keeps it checked instead of clearing the period.
            cbToday.setChecked(id == R.id.cb_today);
            cbYesterday.setChecked(id == R.id.cb_yesterday);
            cbWeek.setChecked(id == R.id.cb_week);
            cbMonth.setChecked(id == R.id.cb_month);
            Calendar begin = Calendar.getInstance();
            // end stays at today for the week and month choices, so those ranges run up to today.
            Calendar end = Calendar.getInstance();
            if (id == R.id.cb_yesterday) {
                begin.add(Calendar.DATE, -1);
                end.add(Calendar.DATE, -1);
            } else if (id == R.id.cb_week) {
                // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so (d + 5) % 7 is the number
                // of days since Monday. Monday (2) gives 0, Wednesday (4) gives 2 and Sunday (1)
                // gives 6, so the week starts on Monday.
                begin.add(Calendar.DATE, -((begin.get(Calendar.DAY_OF_WEEK) + 5) % 7));
            } else if (id == R.id.cb_month) {
                // The month range starts on the first day of the current month.
                begin.set(Calendar.DATE, 1);
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            tvStartTime1.setText(format.format(begin.getTime()));
            tvEndTime1.setText(format.format(end.getTime()));
        } else if (id == R.id.cb_infinite || id == R.id.cb_one || id == R.id.cb_two || id == R.id.cb_three) {
            cbInfinite.setChecked(id == R.id.cb_infinite);
            cbOne.setChecked(id == R.id.cb_one);
            cbTwo.setChecked(id == R.id.cb_two);
            cbThree.setChecked(id == R.id.cb_three);
            // One, two and three-or-more write "1", "2" and "3". The unlimited box clears the
            // field.
            etJianshu.setText(id == R.id.cb_one ? "1" : id == R.id.cb_two ? "2" : id == R.id.cb_three ? "3" : "");
        } else if (id == R.id.iv_clear1 || id == R.id.tv_reset) {
            // Both reset and the clear icon empty the three text fields and then reselect today.
            etBillNum.setText("");
            etGoodsNum.setText("");
            etJianshu.setText("");
            onClick(cbToday);
        } else if (id == R.id.tv_search) {
            BillSearchModel model = new BillSearchModel();
            // Dates are read back from the text views in the yyyy-MM-dd form written by the period
            // branch.
            model.begin = tvStartTime1.getText().toString();
            model.end = tvEndTime1.getText().toString();
            model.rlbNum = etBillNum.getText().toString().trim();
            model.prodNum = etGoodsNum.getText().toString().trim();
            // qty is sent as the trimmed text, not as a number. After the unlimited box it is
            // empty.
            model.qty = etJianshu.getText().toString().trim();
            startActivity(new Intent(this, BillDataSearchActivity.class).putExtra("search", model)
                    .putExtra("shopCode", staffInfoBean != null ? staffInfoBean.getSysShCode() : UserInfo.getUserInfo().sysShCode));
        }
    }
}

/*
 * A simple launcher screen whose button ids open three person-info screens through onViewClicked.
 */
package com.jalvito.personinfo.entrance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.personinfo.R;
import com.jalvito.personinfo.activity.GradeInfoActivity;
import com.jalvito.personinfo.activity.PersonInfoActivity;
import com.jalvito.personinfo.activity.TaskCenterActivity;

/**
 * The person-info module's stand-alone launcher: its buttons open the personal info, the grade
 * and the task centre.
 */
public class PersonInfoMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info_main);
        ButterKnife.bind(this);
    }

    /**
     * Checks the clicked view's id: btn_order opens personal info, btn_delivery the grade page and
     * btn_refund the task centre. Any other id does nothing.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_order) {
            startActivity(new Intent(this, PersonInfoActivity.class));
        } else if (id == R.id.btn_delivery) {
            startActivity(new Intent(this, GradeInfoActivity.class));
        } else if (id == R.id.btn_refund) {
            startActivity(new Intent(this, TaskCenterActivity.class));
        }
    }
}

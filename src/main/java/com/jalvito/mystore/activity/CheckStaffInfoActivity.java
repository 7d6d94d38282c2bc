/*
 * Lets the user check and edit the job title of each staff member passed in under "items" before
 * the cards are previewed. Each row's edit field writes straight back into its own ApplyItemModel,
 * so the list itself holds the edits. "Next" checks that every member has a non-blank title, then
 * sends the same list to PreviewCardActivity and waits for a result. When that screen returns
 * RESULT_OK, this one also returns RESULT_OK and closes, which passes the outcome back up the
 * chain.
 */
package com.jalvito.mystore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.mystore.R;
import com.jalvito.mystore.data.model.ApplyItemModel;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;

/**
 * 申请名片第二步：核对选中店员（extra "items"）名片上的职位，"下一步" 预览名片。
 */
public class CheckStaffInfoActivity extends BaseActivity {
    /**
     * Request code for the preview screen; onActivityResult reacts only to this code.
     */
    static final int REQUEST_APPLY = 52;

    Button includeBackButton;
    TextView include_title_textView;
    Button include_save_button;
    TextView tv_select_staff_next;
    ListView lv_check_info;

    /**
     * Must be in the intent, because the adapter and the click handler read it without a null
     * check; the rows change roleName in place, and these same objects go on to the preview.
     */
    private ArrayList<ApplyItemModel> items;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_staff_info);
        ButterKnife.bind(this);
        include_title_textView.setText("核对名片信息");
        include_save_button.setVisibility(View.GONE);
        items = (ArrayList<ApplyItemModel>) getIntent().getSerializableExtra("items");
        lv_check_info.setAdapter(new MyAdapter());
        tv_select_staff_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the first member whose title is null or blank and names that member in
                // the toast. For example, "  " fails because trim leaves it empty, while " 店长"
                // passes and is sent with its spaces.
                for (ApplyItemModel item : items) {
                    if (item.roleName == null || item.roleName.trim().isEmpty()) {
                        ToastUtils.showToast("请填写" + item.emName + "的职位");
                        return;
                    }
                }
                startActivityForResult(new Intent(CheckStaffInfoActivity.this, PreviewCardActivity.class).putExtra("items", items), REQUEST_APPLY);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancel, keeps this screen open so the titles can still be
        // edited.
        if (requestCode == REQUEST_APPLY && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public ApplyItemModel getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ApplyItemModel item = getItem(position);
            // one row a staff member, each with its own field and watcher
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_staff_info, parent, false);
            // A new row view and holder are made on every call instead of reusing convertView, so
            // each watcher stays on exactly one field and a recycled field can never write into
            // another member's model.
            ViewHolder holder = new ViewHolder(convertView);
            holder.tv_item_checkName.setText(item.emName);
            // The text is set before the watcher is added, so filling the field does not fire
            // afterTextChanged.
            holder.et_item_checkPosition.setText(item.roleName);
            holder.et_item_checkPosition.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every change stores the full current text, untrimmed, in this row's model;
                    // the check on "next" trims only to test the value.
                    item.roleName = s.toString();
                }
            });
            // The stored head image path is turned into an http URL by UrlUtils.toHttpUrl before
            // it is loaded with the helper's default options.
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(item.headImgUrl), holder.iv_item_checkHead, ImageLoaderHelper.getDefaultMan74Options());
            return convertView;
        }

        class ViewHolder {
            TextView tv_item_checkName;
            EditText et_item_checkPosition;
            ImageView iv_item_checkHead;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}

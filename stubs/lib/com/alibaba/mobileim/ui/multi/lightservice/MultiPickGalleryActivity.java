/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. Picks up to "maxCount" pictures of the device (MediaStore); the right title
 * button ("titleRightText") returns their paths as the string list "result_list". Picking more
 * shows "max_toast".
 */
package com.alibaba.mobileim.ui.multi.lightservice;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.mobileim.kit.common.IMBaseActivity;
import com.alibaba.sdk.android.R;

import java.util.ArrayList;

public class MultiPickGalleryActivity extends IMBaseActivity {
    public static final String RESULT_LIST = "result_list";
    private final ArrayList<String> pictures = new ArrayList<>();
    private final ArrayList<String> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int maxCount = getIntent().getIntExtra("maxCount", 9);
        final String maxToast = getIntent().getStringExtra("max_toast");
        String done = getIntent().getStringExtra("titleRightText");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button ok = new Button(this);
        ok.setId(R.id.gallery_done);
        ok.setText(done == null ? "确定" : done);
        root.addView(ok);
        final ListView list = new ListView(this);
        list.setId(R.id.gallery_list);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        root.addView(list);
        setContentView(root);
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                pictures.add(cursor.getString(0));
            }
            cursor.close();
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, pictures));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = pictures.get(position);
                if (picked.contains(path)) {
                    picked.remove(path);
                } else if (picked.size() >= maxCount) {
                    list.setItemChecked(position, false);
                    Toast.makeText(MultiPickGalleryActivity.this, maxToast == null ? "最多选择" + maxCount + "张" : maxToast, Toast.LENGTH_SHORT).show();
                } else {
                    picked.add(path);
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(RESULT_LIST, picked));
                finish();
            }
        });
    }
}

/*
 * Shows a full-width dialog anchored to the bottom of the screen whose grid lists the caller's
 * menu items as icon-and-label cells, and reports which cell was tapped. The constructor only
 * stores the item list, listener and context. The window is shaped and the views are built in
 * onCreate, which runs when the dialog is first shown. MyAdapter reads the same shared menuItems
 * list. A tap on a cell dismisses the dialog and then passes the cell position to
 * SelectedListener, while the cancel button only dismisses.
 */
package com.jalvito.commonreslib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.commonreslib.R;
import com.jalvito.commonreslib.dialog.model.IdNameItem;
import com.jalvito.tools.widget.NoScrollGridView;

import java.util.List;

@NBSInstrumented
public class MoreMenuDialog extends Dialog implements View.OnClickListener  {
    private NoScrollGridView gridView;
    private Button cancelButton;
    private SelectedListener listener;

    private Context context;
    /**
     * Read by the adapter on every getCount and getView call; may be null, which shows an empty
     * grid.
     */
    private List<IdNameItem> menuItems;

    private MyAdapter adapter;

    public MoreMenuDialog(Context context, List<IdNameItem> menuItems, SelectedListener listener) {
        this(context, R.style.MMTheme_DataSheet, menuItems, listener);
    }

    public MoreMenuDialog(Context context, int theme, List<IdNameItem> menuItems, SelectedListener listener) {
        super(context, theme);
        this.menuItems = menuItems;
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title request must come before setContentView below, because the window refuses
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = getWindow();
        View decorView = dialogWindow.getDecorView();
        // Zero decor padding combined with MATCH_PARENT width lets the sheet reach both screen
        // edges.
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.BOTTOM;// 显示在底部
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.popup_animation_updown);// 设置动画

        setContentView(R.layout.activity_more_menu_dialog);
        initViews();
    }

    private void initViews() {
        gridView = (NoScrollGridView) findViewById(R.id.gridview);
        cancelButton = (Button) findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(this);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The enter and exit trace calls bracket the handler body and must stay paired
                // around it.
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // The dialog is dismissed first, and only then does the listener get the tapped
                // grid position, which is also the index into menuItems.
                dismiss();
                if(listener != null) {
                    listener.onSelected(position);
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });

        adapter = new MyAdapter();
        gridView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, MoreMenuDialog.this);
        if (v.getId() == R.id.cancel_button) {
            dismiss();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public interface SelectedListener {
        void onSelected(int index);
    }

    public class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A null list counts as zero cells, so the grid never asks getView for a position in
            // it.
            return menuItems != null ? menuItems.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A fresh cell is inflated and its holder stored as the view tag; a recycled cell
            // reuses the holder from its tag instead of inflating and binding again.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_more_menu_gridview, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            IdNameItem item = menuItems.get(position);
            // The item's code is used directly as a drawable resource id, and its label becomes
            // the cell text.
            holder.iconImage.setImageResource(item.code);
            holder.nameText.setText(item.label);
            return convertView;
        }

        public class ViewHolder {
            @BindView(R.id.icon_image)
            ImageView iconImage;
            @BindView(R.id.name_text)
            TextView nameText;

            /**
             * ButterKnife.bind fills iconImage and nameText from this row view by their ids.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}

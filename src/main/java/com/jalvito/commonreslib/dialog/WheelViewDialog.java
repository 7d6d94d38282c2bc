/*
 * Dialog anchored to the bottom of the screen, with up to three scroll wheels of strings plus
 * cancel and finish buttons; the picker dialogs extend it. The constructor shapes the window,
 * binds the views, and gives each wheel in use a PickerAdapter and the shared change listener, so
 * setItems can fill the wheels before the dialog is shown. Every wheel movement reaches
 * WheelViewDialogListener as a two-argument call with the wheel number and new position. Finish
 * dismisses the dialog and passes all three wheel positions to the three-argument call.
 */
package com.jalvito.commonreslib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.commonreslib.R;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.widget.adapter.ViewHolder;
import com.jalvito.tools.widget.wheelview.OnWheelChangedListener;
import com.jalvito.tools.widget.wheelview.WheelView;
import com.jalvito.tools.widget.wheelview.adapter.AbstractWheelAdapter;

import java.util.List;

/**
 * 一到三个滚轮的选择对话框
 */
@NBSInstrumented
public class WheelViewDialog extends Dialog implements View.OnClickListener {
    /**
     * The two-argument call fires on each wheel change with wheel 0, 1 or 2 and the new position.
     * The three-argument call fires once on finish with the current position of every wheel.
     */
    public interface WheelViewDialogListener {
        void onSelected(int index1, int index2);
        void onSelected(int index1, int index2, int index3);
    }

    @BindView(R.id.wheelView1)
    WheelView wheelView1;
    @BindView(R.id.wheelView2)
    WheelView wheelView2;
    @BindView(R.id.wheelView3)
    WheelView wheelView3;
    @BindView(R.id.activity_dialog_cancel)
    Button activityDialogCancel;
    @BindView(R.id.activity_dialog_finish)
    Button activityDialogFinish;
    @BindView(R.id.activity_up_and_dowm_dialog_container)
    LinearLayout activityUpAndDowmDialogContainer;
    /**
     * Number of wheels in use; setItems and setCurrentIndex ignore wheel numbers at or above it.
     */
    private int wheelCount;

    private WheelViewDialogListener listener;

    /**
     * Adapters are created only for wheels in use; the others stay null.
     */
    private PickerAdapter adapter1;
    private PickerAdapter adapter2;
    private PickerAdapter adapter3;

    public WheelViewDialog(Context context, int wheelCount, WheelViewDialogListener listener) {
        this(context, R.style.MMTheme_DataSheet, wheelCount, listener);
    }

    public WheelViewDialog(Context context, int theme, int wheelCount, WheelViewDialogListener listener) {
        super(context, theme);
        this.wheelCount = wheelCount;
        this.listener = listener;
        // The views are built here rather than in onCreate, so subclasses can call setItems right
        // after super returns.
        initViews();
    }

    public void setListener(WheelViewDialogListener listener) {
        this.listener = listener;
    }

    private void initViews() {
        // The no-title request must come before setContentView, after which the window refuses
        // feature requests.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = getWindow();
        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.BOTTOM;// 显示在底部
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.popup_animation_updown);// 设置动画

        setContentView(R.layout.dialog_wheel_view);
        // Fills the annotated fields from the dialog's content through
        // WheelViewDialog_ViewBinding; each of those views must exist in dialog_wheel_view.
        ButterKnife.bind(this);

        activityDialogCancel.setOnClickListener(this);
        activityDialogFinish.setOnClickListener(this);

        // One wheel hides wheels 2 and 3, two wheels hide wheel 3, and three leave all of them
        // shown; any other count hides nothing.
        if(wheelCount > 0 && wheelCount < 3) {
            switch(wheelCount) {
                case 1:
                    wheelView2.setVisibility(View.GONE);
                    wheelView3.setVisibility(View.GONE);
                    break;
                case 2:
                    wheelView3.setVisibility(View.GONE);
                    break;
                default:
            }
        }

        // The cases fall through with no break: a count of 3 sets up wheels 3, 2 and 1, and a
        // count of 2 sets up wheels 2 and 1. Any count outside 1 to 3 leaves every adapter null
        // and no wheel listening.
        switch(wheelCount) {
            case 3:
                wheelView3.addChangingListener(changeListener);
                adapter3 = new PickerAdapter(getContext());
                wheelView3.setViewAdapter(adapter3);
            case 2:
                wheelView2.addChangingListener(changeListener);
                adapter2 = new PickerAdapter(getContext());
                wheelView2.setViewAdapter(adapter2);
            case 1:
                wheelView1.addChangingListener(changeListener);
                adapter1 = new PickerAdapter(getContext());
                wheelView1.setViewAdapter(adapter1);
                break;
            default:
        }
    }

    /**
     * index is the zero-based wheel number. The list replaces that wheel's items and the wheel
     * moves to currentIndex. Calls for wheels not in use are dropped, for example index 2 on a
     * two-wheel dialog.
     */
    public void setItems(int index, List<String> items, int currentIndex) {
        if(index < wheelCount) {
            switch(index) {
                case 0:
                    if(adapter1 != null) {
                        adapter1.setItems(items);
                    }
                    if(wheelView1 != null) {
                        wheelView1.setCurrentItem(currentIndex);
                    }
                    break;
                case 1:
                    if(adapter2 != null) {
                        adapter2.setItems(items);
                    }
                    if(wheelView2 != null) {
                        wheelView2.setCurrentItem(currentIndex);
                    }
                    break;
                case 2:
                    if(adapter3 != null) {
                        adapter3.setItems(items);
                    }
                    if(wheelView3 != null) {
                        wheelView3.setCurrentItem(currentIndex);
                    }
                    break;
                default:
            }
        }
    }

    /**
     * Moves a wheel to a new position without touching its items; wheel numbers at or above
     * wheelCount are ignored.
     */
    public void setCurrentIndex(int index, int currentIndex) {
        if(index < wheelCount) {
            switch(index) {
                case 0:
                    wheelView1.setCurrentItem(currentIndex);
                    break;
                case 1:
                    wheelView2.setCurrentItem(currentIndex);
                    break;
                case 2:
                    wheelView3.setCurrentItem(currentIndex);
                    break;
                default:
            }
        }
    }

    private OnWheelChangedListener changeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            if(listener != null) {
                // The wheel is matched by reference against the three bound views, and anything
                // else falls to 0, as wheelView1 does.
                int index = 0;
                if(wheel == wheelView2) {
                    index = 1;
                } else if(wheel == wheelView3) {
                    index = 2;
                }
                listener.onSelected(index, newValue);
            }
        }
    };

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, WheelViewDialog.this);
        int id = v.getId();
        if (id == R.id.activity_dialog_cancel) {
            dismiss();
        } else if (id == R.id.activity_dialog_finish) {
            // All three wheels are read whatever wheelCount is, and the two-wheel pickers forward
            // only the first two positions.
            dismiss();
            if (listener != null) {
                listener.onSelected(
                        wheelView1.getCurrentItem(),
                        wheelView2.getCurrentItem(),
                        wheelView3.getCurrentItem()
                );
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }


    public class PickerAdapter extends AbstractWheelAdapter {
        private List<String> items;
        private Context context;

        /**
         * Default text colour of a row, captured from the first row built; 0 means it has not been
         * captured yet.
         */
        private int selectedColor;
        /**
         * Row currently drawn in black as the selected one; null until the first selection.
         */
        private ViewHolder selectedHolder;

        public PickerAdapter(Context context) {
            this(context, null);
        }

        public PickerAdapter(Context context, List<String> items) {
            this.items = items;
            this.context = context;
        }

        @Override
        public int getItemsCount() {
            // A null list gives an empty wheel.
            return items != null ? items.size() : 0;
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            ViewHolder holder = ViewHolder.get(WheelViewDialog.this.getContext(), convertView, parent, R.layout.item_picker_dialog);
            TextView nameText = (TextView) holder.Id(R.id.picker_dialog_name_text);
            if (selectedColor == 0) {
                selectedColor = nameText.getCurrentTextColor();
                /**
                 * 第一个item需要设置默认项，首次滚动不至于出现未设置状态
                 */
                if (index == 0) {
                    // The built row view is passed so that the first row is marked even when no
                    // reused view is passed in.
                    selectItem(index, holder.getConvertView(), parent);
                }
            }
            nameText.setText(items.get(index));
            return holder.getConvertView();
        }

        @Override
        public View getEmptyItem(View convertView, ViewGroup parent) {
            // Returns a row with the same layout and empty text.
            ViewHolder holder = ViewHolder.get(WheelViewDialog.this.getContext(), convertView, parent, R.layout.item_picker_dialog);
            TextView nameText = (TextView) holder.Id(R.id.picker_dialog_name_text);
            nameText.setText("");
            return holder.getConvertView();
        }

        /**
         * 用于做选中状态设置
         */
        @Override
        public void selectItem(int position, View convertView, ViewGroup parent) {
            if (convertView != null) {
                // Relies on the row's tag being its ViewHolder.
                ViewHolder holder = (ViewHolder) convertView.getTag();
                LogUtils.i("", "---------------------->setAdapterSelectedItem, holder=" + holder + ", selectedHodler=" + selectedHolder + ", index=" + position);
                // Selecting the row that is already selected changes nothing. Otherwise the new
                // row turns black and the previous row gets back the captured default colour.
                if (selectedHolder != holder) {
                    setTextColorAt(holder, Color.BLACK);
                    if (selectedHolder != null) {
                        setTextColorAt(selectedHolder, selectedColor);
                    }
                    selectedHolder = holder;
                }
            }
        }

        private void setTextColorAt(ViewHolder holder, int color) {
            TextView nameText = (TextView) holder.Id(R.id.picker_dialog_name_text);
            nameText.setTextColor(color);
        }

        public void setItems(List<String> items) {
            this.items = items;
            // Tells the wheel that its data is invalid, so it rebuilds its rows from the new list.
            notifyDataInvalidatedEvent();
        }
    }
}

/*
 * Shows one DataBdayBean as a fixed five-row list. Row 0 is the formatted date, row 1 shows val,
 * cnts and qty together, and rows 2 to 4 each show one labelled count with a coloured marker.
 * setBean stores the bean and triggers a redraw. Until setBean is called the count is zero, so the
 * getView paths that read bean are not reached with a null bean. Each row view is bound to its
 * fields through a ButterKnife holder.
 */
package com.jalvito.birthday.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.birthday.R;
import com.jalvito.birthday.data.model.DataBdayBean;
import com.jalvito.tools.util.TimeUtils;

public class DataBdayAdapter extends BaseAdapter {
    Context context;
    private DataBdayBean bean;

    public DataBdayAdapter(Context context) {
        this.context = context;
    }

    public void setBean(DataBdayBean bean) {
        this.bean = bean;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The five rows match the cases dispatched in getView, and a null bean yields an empty
        // list.
        return bean == null ? 0 : 5;
    }

    @Override
    public Object getItem(int position) {
        return "";
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Positions 2, 3 and 4 all go to getqtyView, which picks its label and value by position.
        if (position == 0) {
            return getdateView(position, convertView, parent);
        } else if (position == 1) {
            return getqtyView2(position, convertView, parent);
        }
        return getqtyView(position, convertView, parent);

    }

    private View getdateView(int position, View convertView, ViewGroup parent) {
        // convertView is not used, so each call inflates a new row and binds a new holder.
        View view = View.inflate(context, R.layout.date_view_item, null);
        ViewHolderdate holder = new ViewHolderdate(view);
        // bean.date is parsed with TimeUtils' format_yyyy_MM_dd_HH_mm_ss pattern and formatted
        // again with text_yyyy_MM1. An empty string is shown when formatting returns null.
        String sdate = TimeUtils.getDateFormatter(TimeUtils.getCalendar(bean.date, TimeUtils.format_yyyy_MM_dd_HH_mm_ss).getTime(), TimeUtils.text_yyyy_MM1);
        holder.text_data_date.setText(sdate == null ? "" : sdate);
        return view;
    }


    private View getqtyView2(int position, View convertView, ViewGroup parent) {
        View view = View.inflate(context, R.layout.qty_view_02, null);
        ViewHolderQTY2 holder = new ViewHolderQTY2(view);
        // %,.2f groups thousands and keeps two decimals, so 12345.6 becomes 12,345.60 in an
        // English locale. val must be a floating-point or BigDecimal value, or String.format
        // throws.
        holder.text_num_val.setText(String.format("%,.2f", bean.val));
        // %,d needs integral fields, so 1234567 becomes 1,234,567.
        holder.text_num_cnts.setText(String.format("%,d", bean.cnts));
        holder.text_num_qty.setText(String.format("%,d", bean.qty));
        return view;
    }

    private View getqtyView(int position, View convertView, ViewGroup parent) {
        View view = View.inflate(context, R.layout.qty_view_01, null);
        ViewHolderQTY holder = new ViewHolderQTY(view);
        // Position 2 shows the birthday member total from bean.total, and position 3 the members
        // who received a gift from bean.cnt. Any other position, which is 4 given getCount, shows
        // the members with associated spending from bean.size. Each case sets its own marker
        // drawable.
        if (position == 2) {
            holder.text_num_name.setText("生日会员数");
            holder.text_num.setText(String.format("%,d", bean.total));
            holder.view_data_dian.setBackgroundResource(R.drawable.pic_a_view_bule);
        } else if (position == 3) {
            holder.text_num_name.setText("领取礼品的会员数");
            holder.text_num.setText(String.format("%,d", bean.cnt));
            holder.view_data_dian.setBackgroundResource(R.drawable.pic_b_view_red);
        } else {
            holder.text_num_name.setText("连带消费的会员数");
            holder.text_num.setText(String.format("%,d", bean.size));
            holder.view_data_dian.setBackgroundResource(R.drawable.pic_c_view_yelle);
        }
        return view;
    }

    class ViewHolderdate {
        @BindView(R.id.text_data_date)
        TextView text_data_date;

        public ViewHolderdate(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolderQTY {
        @BindView(R.id.text_num_name)
        TextView text_num_name;
        @BindView(R.id.text_num)
        TextView text_num;
        @BindView(R.id.view_data_dian)
        View view_data_dian;

        public ViewHolderQTY(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolderQTY2 {
        @BindView(R.id.text_num_val)
        TextView text_num_val;
        @BindView(R.id.text_num_cnts)
        TextView text_num_cnts;
        @BindView(R.id.text_num_qty)
        TextView text_num_qty;

        public ViewHolderQTY2(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

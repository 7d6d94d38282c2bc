/*
 * Supplies list rows for MessageBean items. setCustomList swaps in the list and tells the attached
 * view to refresh, and getCount reports the list's size. getView inflates a row or reuses one,
 * fills the row's text from the item's content, and stripes its background by position.
 */
package com.jalvito.message.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvito.commondatalib.model.message.MessageBean;
import com.jalvito.message.R;

import java.util.List;

public class MessageAdapter extends BaseAdapter {

    private List<MessageBean> customList;
    Context context;

    public MessageAdapter(Context context) {
        this.context = context;
    }

    public void setCustomList(List<MessageBean> customList) {
        this.customList = customList;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view requests no rows before setCustomList
        // supplies a list.
        return customList == null ? 0 : customList.size();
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
        ViewHolder2 holder2;
        // Rows are recycled: only a freshly inflated row gets a new ViewHolder2 stored in its tag,
        // and a reused row carries its holder back, so findViewById runs once per inflated row.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.info_message_adapter, null);
            holder2 = new ViewHolder2(convertView);
            convertView.setTag(holder2);

        } else {
            holder2 = (ViewHolder2) convertView.getTag();
        }

        //数据赋值
        holder2.messageText.setText(customList.get(position).content);
        // Odd positions are white and even ones light gray, e.g. position 0 gets #eeeeee and
        // position 1 gets #ffffff, which alternates the stripes.
        holder2.itemBackground.setBackgroundColor(position % 2 == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#eeeeee"));

        return convertView;
    }

    class ViewHolder2 {
        TextView messageText;//消息
        LinearLayout itemBackground;//背景颜色

        public ViewHolder2(View view) {
            messageText = (TextView) view.findViewById(R.id.text_message);
            itemBackground = (LinearLayout) view.findViewById(R.id.item_lin_bg);
        }
    }
}

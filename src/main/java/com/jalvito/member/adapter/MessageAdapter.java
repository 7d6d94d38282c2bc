/*
 * Shows a list of message texts with alternating row backgrounds. setCustomList replaces the list
 * and refreshes, and getView reuses a recycled row, keeping a MessageViewHolder in its tag so
 * findViewById runs once per inflated row.
 */
package com.jalvito.member.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvito.commondatalib.model.message.MessageBean;
import com.jalvito.member.R;

import java.util.List;

public class MessageAdapter extends BaseAdapter {

    Context context;
    private List<MessageBean> customList;
    public MessageAdapter(Context context) {
        this.context=context;
    }

    public void setCustomList(List<MessageBean> customList) {
        // The list is held by reference, and a null list shows zero rows.
        this.customList = customList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return customList==null?0:customList.size();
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
    public View getView(int position, View convertView , ViewGroup parent) {
        MessageViewHolder holder=null;
        if(convertView==null){
            convertView = View.inflate(context, R.layout.info_message_adapter, null);
            holder=new MessageViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder= (MessageViewHolder) convertView.getTag();
        holder.contentText.setText(customList.get(position).content);
        // Odd positions are white and even ones light grey, so position 0 is grey and position 1
        // is white; both branches set a colour because rows are recycled.
        if(position%2==1){
            holder.bgLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }else{
            holder.bgLayout.setBackgroundColor(Color.parseColor("#eeeeee"));
        }
        return convertView;
    }

    class MessageViewHolder {
        TextView contentText;
        LinearLayout bgLayout;
        /**
         * The casts throw if the layout holds other view types under these ids.
         */
        public MessageViewHolder(View convertView) {
            contentText= (TextView) convertView.findViewById(R.id.text_message);
            bgLayout= (LinearLayout) convertView.findViewById(R.id.item_lin_bg);
        }
    }
}

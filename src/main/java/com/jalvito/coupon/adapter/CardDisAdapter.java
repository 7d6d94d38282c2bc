/*
 * A RecyclerView adapter that lists CardDisBean entries, each row showing a name and an editable
 * whole-number quantity. Typed quantities are written back into the bean only when the row's
 * EditText loses focus. The adapter remembers the most recently focused EditText, so a caller can
 * call setCurrentEditTextFocus to commit a pending edit before reading getCardDisBeanList.
 */
package com.jalvito.coupon.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvito.commondatalib.model.coupon.CardDisBean;
import com.jalvito.coupon.R;

import java.util.List;

/**
 *@description 卡券分发
 */
public class CardDisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "CardDisAdapter";
    private List<CardDisBean> cardDisBeanList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The EditText that last gained focus in any row. It is set by the focus listener in bindData
     * and can also be replaced through setmCurrentEditText.
     */
    private EditText mCurrentEditText;

    public CardDisAdapter(List<CardDisBean> cardDisBeanList, Context mContext) {
        this.cardDisBeanList = cardDisBeanList;
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Only swaps the list reference and does not notify the adapter, so the caller must trigger a
     * refresh before rows show the new items.
     */
    public void setCardDisBeanList(List<CardDisBean> cardDisBeanList) {
        this.cardDisBeanList = cardDisBeanList;
    }

    /**
     * Writes the same quantity into every bean. It does not notify the adapter, so rows already on
     * screen keep their old text until they are rebound. A null or empty list leaves nothing to
     * update.
     */
    public void setAllDistributeNum(int num){
        if(cardDisBeanList == null || cardDisBeanList.size() == 0){
            return;
        }
        for(CardDisBean bean:cardDisBeanList){
            bean.setDistributeNum(num);
        }
    }

    public EditText getmCurrentEditText() {
        return mCurrentEditText;
    }

    public void setmCurrentEditText(EditText currentEditText) {
        mCurrentEditText = currentEditText;
    }

    /**
     * Clearing focus fires the row's focus listener with hasFocus false, which parses the field
     * and stores it in the bean. Call this before reading the list, or a value still being typed
     * is lost.
     */
    public void setCurrentEditTextFocus(){
        if(mCurrentEditText != null){
            mCurrentEditText.clearFocus();
        }
    }

    public List<CardDisBean> getCardDisBeanList() {
        return cardDisBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(R.layout.item_carddis_content, parent, false);
        return new ContentViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ContentViewHolder rows are created, so this check always passes for holders built
        // by this adapter.
        if(holder instanceof ContentViewHolder){
            ((ContentViewHolder) holder).bindData(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, matching the null guard in bindData.
        return cardDisBeanList != null ? cardDisBeanList.size() : 0;
    }

    class ContentViewHolder extends RecyclerView.ViewHolder{

        TextView text_target_name;
        EditText edit_target_prige;

        public ContentViewHolder(View v){
            super(v);
            text_target_name = (TextView) v.findViewById(R.id.text_target_name);
            edit_target_prige = (EditText) v.findViewById(R.id.edit_target_prige);
        }

        private void bindData(int position) {
            // Guards against a list that was shortened through setCardDisBeanList without a
            // refresh, which would otherwise make get() throw.
            if(cardDisBeanList == null || cardDisBeanList.size() <= position){
                return;
            }
            final CardDisBean bean = cardDisBeanList.get(position);
            text_target_name.setText(bean.getDistributedName());
            // A quantity of 0 is shown as an empty field rather than "0"; for example, 5 shows "5"
            // and 0 shows "".
            if(bean.getDistributedNum() != 0){
                edit_target_prige.setText(bean.getDistributedNum() + "");
            }else{
                edit_target_prige.setText("");
            }
            // The listener is replaced on every bind because holders are recycled, so it always
            // captures the bean for the current position.
            edit_target_prige.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        mCurrentEditText = (EditText) v;
                    }else{
                        // An empty field leaves the bean's quantity unchanged rather than
                        // resetting it to 0.
                        String amount = ((EditText)v).getText().toString().trim();
                        if(!TextUtils.isEmpty(amount)){
                            try{
                                // Input that is not an integer, such as "abc" or a value beyond
                                // int range, throws; the catch keeps the previous quantity. A
                                // negative number such as "-3" parses and is stored.
                                int i = Integer.valueOf(amount);
                                bean.setDistributeNum(i);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        }
    }
}

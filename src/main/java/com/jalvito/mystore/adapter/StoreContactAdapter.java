/*
 * Feeds a contacts RecyclerView whose first two rows are fixed: a customer-service row and a
 * colleagues row. The entries of a mixed list follow, each shifted down two positions. String
 * entries become section header rows and MemberOfGuideModel entries become member rows.
 * getItemViewType picks the type from the position and the entry's class, onCreateViewHolder
 * inflates one of two layouts, and each holder's bindData fills the row and sets its click action.
 * The context must be a StoreContactActivity, which the click handlers use to open screens.
 */
package com.jalvito.mystore.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.rockerhieu.emojicon.EmojiconTextView;
import com.jalvito.commondatalib.model.userinfo.MemberOfGuideModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.mystore.activity.ColleagueActivity;
import com.jalvito.mystore.activity.StoreContactActivity;
import com.jalvito.mystore.R;
import com.jalvito.servicelib.module.MemberModule;
import com.jalvito.servicelib.module.MessageModule;
import com.jalvito.servicelib.iservice.IMemberService;
import com.jalvito.servicelib.iservice.IMessageService;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.List;

public class StoreContactAdapter extends RecyclerView.Adapter {
    /**
     * The customer, colleague and member types share one layout and holder; only the time type
     * uses the header layout.
     */
    private static final int ITEM_TYPE_CUSTOMER = 0;
    private static final int ITEM_TYPE_COLLEAGUE = 1;
    private static final int ITEM_TYPE_MEMBERTIME = 2;
    private static final int ITEM_TYPE_MEMBER = 3;
    private Context mContext;
    private List<Object> list;
    private final StoreContactActivity activity;
    private LayoutInflater mLayoutInflater;

    public StoreContactAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        // Because of this cast, a context of any other class fails at construction.
        activity = (StoreContactActivity) mContext;
    }

    public void setList(List<Object> list) {
        // No notify call follows, so the view shows the new list only after the caller triggers a
        // refresh.
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_TYPE_CUSTOMER:
            case ITEM_TYPE_COLLEAGUE:
            case ITEM_TYPE_MEMBER:
                View memberItemView = mLayoutInflater.inflate(R.layout.item_storecontact_memberitem, parent, false);
                holder = new MemberItemViewHolder(memberItemView);
                break;
            case ITEM_TYPE_MEMBERTIME:
                View memberTimeView = mLayoutInflater.inflate(R.layout.item_storecontact_contacttype, parent, false);
                holder = new ContactTypeViewHolder(memberTimeView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Guards against a null holder, which onCreateViewHolder returns only for a view type
        // outside the four constants.
        if (holder == null) return;
        if (holder instanceof MemberItemViewHolder) {
            ((MemberItemViewHolder) holder).bindData(position);
        } else if (holder instanceof ContactTypeViewHolder) {
            ((ContactTypeViewHolder) holder).bindData(position);
        }
    }

    @Override
    public int getItemCount() {
        // Two fixed rows (customer service and colleagues) precede the list items
        return list != null ? list.size() + 2 : 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with list ["Today", memberA]: position 0 is the customer row and 1 the colleague
        // row; 2 reads list[0] and gives the header type, and 3 reads list[1] and gives the member
        // type.
        if (position == 0) {
            return ITEM_TYPE_CUSTOMER;
        } else if (position == 1) {
            return ITEM_TYPE_COLLEAGUE;
        } else if (list != null && list.size() > position - 2) {
            Object obj = list.get(position - 2);
            if (obj instanceof String) {
                return ITEM_TYPE_MEMBERTIME;
            } else if (obj instanceof MemberOfGuideModel) {
                return ITEM_TYPE_MEMBER;
            }
        }
        // An entry that is neither a String nor a member falls through to the default type 0. It
        // therefore gets a member-row holder, whose bindData then leaves the views as they were.
        return super.getItemViewType(position);
    }

    class MemberItemViewHolder extends RecyclerView.ViewHolder {
        CircleImageView civ_storecontact_head;
        EmojiconTextView etv_storecontact_name;
        View itemView;

        public MemberItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            civ_storecontact_head = (CircleImageView) itemView.findViewById(R.id.civ_storecontact_head);
            etv_storecontact_name = (EmojiconTextView) itemView.findViewById(R.id.etv_storecontact_name);
        }

        /**
         * Rows 0 and 1 are filled from fixed text and drawables, and later rows read list[position
         * - 2]. Holders are recycled across these cases, so each branch that binds resets the
         * name, image and click listener that an earlier bind left.
         */
        public void bindData(int position) {
            if (position == 0) {
                etv_storecontact_name.setText("小客服");
                civ_storecontact_head.setImageResource(R.drawable.icon_customer);
                if (activity != null) {
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            // The service is looked up on every click; when none is available, the
                            // click does nothing.
                            IMessageService service = new MessageModule().getServiceInterface();
                            if(service!=null){
                                service.openCustomer(activity);
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }
            } else if (position == 1) {
                etv_storecontact_name.setText("同事");
                civ_storecontact_head.setImageResource(R.drawable.icon_colleague);
                if (activity != null) {
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            // Colleagues open in a new screen started from the owning activity.
                            activity.startActivity(new Intent(activity, ColleagueActivity.class));
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }
            } else {
                if (list != null && list.size() > position - 2) {
                    Object obj = list.get(position - 2);
                    if (obj instanceof MemberOfGuideModel) {
                        final MemberOfGuideModel guide = (MemberOfGuideModel) obj;
                        // Appending "" turns a null name or head URL into the text "null" instead
                        // of passing null on.
                        etv_storecontact_name.setText(guide.prsnlName + "");
                        ImageLoaderHelper.displayImage2(guide.headUrl + "", civ_storecontact_head, ImageLoaderHelper.getColleagueOptions());
                        if (activity != null) {
                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NBSEventTraceEngine.onClickEventEnter(v, this);
                                    IMemberService service = new MemberModule().getServiceInterface();
                                    if(service!=null){
                                        // Passes the member's prsnlCode as a string to open that
                                        // member's detail screen.
                                        service.openMemberDetail(activity,guide.prsnlCode +"");
                                    }
                                    NBSEventTraceEngine.onClickEventExit();
                                }
                            });
                        }
                    }
                }
            }

        }
    }

    /**
     * Shows a section header row whose text comes straight from a String entry of the list.
     */
    class ContactTypeViewHolder extends RecyclerView.ViewHolder {
        TextView tv_contacttype_desc;

        public ContactTypeViewHolder(View itemView) {
            super(itemView);
            tv_contacttype_desc = (TextView) itemView.findViewById(R.id.tv_contacttype_desc);
        }

        public void bindData(int position) {
            // This bounds check mirrors getItemViewType, and only String entries set the header
            // text.
            if (list != null && list.size() > position - 2) {
                Object obj = list.get(position - 2);
                if (obj instanceof String) {
                    tv_contacttype_desc.setText(obj.toString());
                }
            }
        }
    }
}

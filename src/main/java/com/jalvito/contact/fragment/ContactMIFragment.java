/*
 * Shows one member to contact, and that member's contact history, in a pull-to-refresh list.
 * getArg reads a follower model or a group model from the arguments. selectCsLink asks the server
 * for the member at the current position, and getHistory then pages that member's history into the
 * adapter. The fields are shared state: linkId, emId, count and position come from getArg,
 * contactMIModel is set only in selectCsLink's callback, and page/sumPage drive paging. When the
 * fragment becomes invisible, the header's form is sent with addLinkDtl and, on success, cleared
 * and the history reloaded.
 */
package com.jalvito.contact.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.contract.ContactGroupModel;
import com.jalvito.commondatalib.model.contract.ContactMIModel;
import com.jalvito.commondatalib.model.contract.ContactPrincipalModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.contact.adapter.ContactMIFAdapter;
import com.jalvito.contact.network.ContactNetworkApi;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.member.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * info: 联系会员fragment
 */

public class ContactMIFragment extends BaseFragment {
    public static final String ACTIVITY_NAME = ContactMIFragment.class.getSimpleName();
    private boolean isSetContact = false;//true-跟进人不是自己 false-跟进人是自己
    private Context context;
    private ContactPrincipalModel contactPrincipalModel;//跟进人model
    private ContactGroupModel contactGroupModel;//分组model
    private ContactMIModel contactMIModel;//会员model
    private ContactMIFAdapter adapter;//adapter
    private ContactMIHeadView headView;
    private ListView mListView;   //历史记录
    /**
     * page is the next history page to request, starting at 1, and sumPage is the page total the
     * server last reported. count is the member total of the link and comes from the arguments.
     */
    private int page, sumPage, linkId, count;
    private String emId;   //员工id
    PullToRefreshListView pull_contactmifragment;
    private TextView tv_contactmifragment_sum;
    /**
     * Index of the member inside the link, read from the "position" argument. It is sent to
     * selectCsLink and subtracted from count for the "remaining" label.
     */
    private int position;


    public static ContactMIFragment getInstance() {
        return new ContactMIFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getContext();
        // Must run before initData, because initData reads count and selectCsLink reads linkId,
        // emId and position.
        getArg();
        View view = View.inflate(context, R.layout.fragment_contact_meinfo, null);
        pull_contactmifragment = (PullToRefreshListView) view.findViewById(R.id.pull_contactmifragment);
        tv_contactmifragment_sum = (TextView) view.findViewById(R.id.tv_contactmifragment_sum);
        initData();
        return view;
    }

    /**
     * Requires an arguments bundle holding either a ContactPrincipalModel or a ContactGroupModel,
     * and a follower model takes precedence. With only a group model, emId stays null unless the
     * group is marked isMyselfContact.
     */
    private void getArg() {
        Bundle bundle = getArguments();
        position = bundle.getInt("position");
        contactPrincipalModel = (ContactPrincipalModel) bundle.getSerializable(ContactPrincipalModel.MODEL_NAME);
        contactGroupModel = (ContactGroupModel) bundle.getSerializable(ContactGroupModel.MODEL_NAME);
        if (contactPrincipalModel != null) {
            isSetContact = true;//不是自己
            emId = contactPrincipalModel.emId + "";
            linkId = contactPrincipalModel.linkId;
            count = contactPrincipalModel.cnt;
        } else {
            isSetContact = false;//自己
            linkId = contactGroupModel.linkId;
            count = contactGroupModel.cnt;
            if (contactGroupModel.isMyselfContact) {
                emId = UserInfo.getUserInfo().prsnlId + "";
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initEvent();
    }

    /**
     * For group type "1" with count 10 and position 3 the label reads "剩余7人"; any other case reads
     * "共10人".
     */
    private void initView() {
        //分组为1 显示剩余
        if (contactGroupModel != null && TextUtils.equals(contactGroupModel.groupType, "1"))
            tv_contactmifragment_sum.setText(String.format("剩余%d人", count - position));
        else
            tv_contactmifragment_sum.setText(String.format("共%d人", count));

        headView = ContactMIHeadView.create(context);
        // Only pull-up gestures are enabled, so only the end of the list triggers refresh
        // callbacks.
        pull_contactmifragment.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mListView = pull_contactmifragment.getRefreshableView();

        adapter = new ContactMIFAdapter(context, headView);
        mListView.setAdapter(adapter);
    }

    /**
     * With count 0 nothing is requested, so the header stays empty. The getDatas(0) call returns
     * at once while contactMIModel is still null; the real first load comes from selectCsLink's
     * callback.
     */
    private void initData() {
        if (count != 0) {
            selectCsLink();
            getDatas(0);
        }
    }

    private void initEvent() {
        pull_contactmifragment.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up only ends the refresh animation; paging is driven by the load-next-page
                // listener below.
                pull_contactmifragment.onRefreshComplete(true);
            }

        });
        pull_contactmifragment.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                // REFRESH 2 keeps the current page and sumPage, and it ends through
                // onRefreshComplete rather than closeDialog.
                getDatas(2);
            }
        }, 5);
    }

    /**
     * REFRESH 0 or 1 restarts at page 1 and 2 continues, while 0 also closes the dialog when
     * finished. Nothing happens until a member with a non-zero csId is loaded.
     */
    private void getDatas(int REFRESH) {
        if (contactMIModel != null)
            if (contactMIModel.csId != 0) {
                getHistory(REFRESH);
            }
    }

    /**
     * 重新设置交接点内容，并且保存信息
     *
     * @param isVisibleToUser 是否可见
     *                        1--重置
     *                        2--保存信息
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the hide transition acts: the list scrolls back to the top and the form is saved.
        // Becoming visible does nothing here.
        if (!getUserVisibleHint()) {
            if (mListView != null) {
                mListView.setSelection(0);
            }
            saveHistoryAndSetDefaultView();
        }
    }


    /**
     * 选择交接点
     */
    private void selectCsLink() {
        // Group types "1" to "5" pass through as flagC, while "6", "7" and "8" set flagA/flagB to
        // T/F, F/T and T/T. A null group or any other type sends all three empty; for example,
        // type "7" sends "F", "T", "".
        String flagA = "";
        String flagB = "";
        String flagC = "";
        switch (contactGroupModel == null ? "" : contactGroupModel.groupType) {
            case "1":
                flagC = "1";
                break;
            case "2":
                flagC = "2";
                break;
            case "3":
                flagC = "3";
                break;
            case "4":
                flagC = "4";
                break;
            case "5":
                flagC = "5";
                break;
            case "6":
                flagA = "T";
                flagB = "F";
                break;
            case "7":
                flagA = "F";
                flagB = "T";
                break;
            case "8":
                flagA = "T";
                flagB = "T";
                break;
            default:
                break;
        }

        ContactNetworkApi.selectCsLink(linkId, emId, flagA, flagB, flagC, position, 1, new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                // The dialog closes on both outcomes, and a null or empty list leaves
                // contactMIModel unchanged. Only the first element returned is used.
                closeDialog();
                List list = model.getData();
                if (list != null) {
                    if (list.size() != 0) {
                        contactMIModel = (ContactMIModel) list.get(0);
                        if (headView != null)
                            headView.setData(contactMIModel);
                        // Loads history page 1 for the new member; REFRESH 0 makes finishRefresh
                        // close the dialog.
                        getDatas(0);

                    }
                }
            }

            @Override
            public void onFailure(APIError error) {
                closeDialog();
            }
        });
    }

    /**
     * 保存记录，并且默认设置
     */
    private void saveHistoryAndSetDefaultView() {
        // Nothing is sent without a checked contact way (null), a chosen result (-1) or a loaded
        // member, while the note may be empty. For example, phone plus "会员乐意" sends "PE" and 2.
        if (headView != null) {
            String contacWay = headView.getContacWay();
            int contactResult = headView.getContactResult();
            String info = headView.getInfo();
            //几个变量有空就退出了
            if (TextUtils.isEmpty(contacWay) || contactResult < 0 || TextUtils.isEmpty(contacWay)
                    || contactMIModel == null) {
                return;
            }

            ContactNetworkApi.addLinkDtl(linkId, contactMIModel.csId + "", contacWay, contactResult, info, new APICallback() {
                @Override
                public void onSuccess(ResultModel model) {
                    // A reply that is not successful leaves the form filled and shows no toast.
                    if (model.isSuccess()) {
                        headView.setDefaultView();
                        // Notifies EventBus subscribers with this fragment's name and then the
                        // member's nickname.
                        EventBus.getDefault().post(BaseEvents.CommonEvent.UpdateSuccess.setObject(ACTIVITY_NAME));
                        EventBus.getDefault().post(new BaseEvents.StringEvent(contactMIModel.nickName));
                        getDatas(0);
                    }

                }

                @Override
                public void onFailure(APIError error) {
                    Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                }
            });
            // The form is cleared only once the server confirms the save.
        }

    }

    /**
     * REFRESH 0 or 1 resets to page 1 and caps sumPage at 100 until the server reports the real
     * total. Pages hold 5 records. If the server reports sumPage 3, then after the third page page
     * becomes 4, and the next pull only ends the refresh.
     */
    private void getHistory(final int REFRESH) {
        if (REFRESH <= 1) {
            page = 1;
            sumPage = 100;
        }
        if (page > sumPage) {
            finishRefresh(REFRESH);
        } else {
            ContactNetworkApi.getCsLinkHistory(contactMIModel.csId + "", page, 5, new APICallback() {
                @Override
                public void onSuccess(ResultModel model) {
                    finishRefresh(REFRESH);
                    List list = model.getData();
                    // Page 1 replaces the adapter's rows and later pages append. page advances
                    // only on success, so a failed page is requested again on the next pull.
                    if (page == 1) {
                        adapter.setDatas(list);
                    } else {
                        adapter.addDatas(list);
                    }
                    sumPage = model.getSumPage();
                    page++;
                    // The record label gets the size of the list just received.
                    if (headView != null)
                        headView.setRecordView(list.size());
                }

                @Override
                public void onFailure(APIError error) {
                    finishRefresh(REFRESH);
                }
            });
        }
    }

    /**
     * REFRESH 0 closes the dialog. Any other value ends the pull-to-refresh and passes whether
     * every page has been loaded.
     */
    private void finishRefresh(int REFRESH) {
        if (REFRESH == 0) {
            closeDialog();
        } else {
            pull_contactmifragment.onRefreshComplete(page > sumPage);
        }

    }
}

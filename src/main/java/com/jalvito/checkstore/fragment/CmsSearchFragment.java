/*
 * Shows the shop list handed over by the host activity and filters it through the presenter on
 * every text change. Tapping a row opens the store detail screen for that shop. Setup follows the
 * lifecycle: onCreate injects and attaches the presenter, onCreateView binds the views and reads
 * the shop list, and onViewCreated sets up the adapter before the listeners that use it. The
 * unfiltered list stays in a field and is the source of every filter pass. Cancel and background
 * taps ask the host to hide this fragment, and onDestroyView releases the keyboard, the bindings
 * and the presenter.
 */
package com.jalvito.checkstore.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.checkstore.R;
import com.jalvito.checkstore.R2;
import com.jalvito.checkstore.activity.AboutStoreActivity;
import com.jalvito.checkstore.activity.CheckMyStoreAct;
import com.jalvito.checkstore.adapter.CmsAdapter;
import com.jalvito.checkstore.component.CmsComponent;
import com.jalvito.checkstore.contract.CmsSearchContract;
import com.jalvito.checkstore.presenter.CmsSearchPresenter;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;
import com.jalvito.commondatalib.model.member.ShipinShopModel;
import com.jalvito.data.model.ResultModel;

import java.util.List;

import javax.inject.Inject;

public class CmsSearchFragment extends BaseFragment implements View.OnClickListener, CmsSearchContract.View<ResultModel> {
    @BindView(R2.id.view_bg)
    View view_bg;
    @BindView(R2.id.search_input_text)
    EditText search_input_text;//搜索关键字
    @BindView(R2.id.delete_button)
    TextView delete_button;
    @BindView(R2.id.cancel_button)
    Button cancel_button;
    @BindView(R2.id.search_manage_t)
    LinearLayout search_manage_t;
    @BindView(R2.id.pull_cms_search)
    PullToRefreshListView pull_cms_search;
    @BindView(R2.id.activity_background_imag)//空页面部分
            ImageView activity_background_imag;
    @BindView(R2.id.activity_background_text)
    TextView activity_background_text;
    @BindView(R2.id.activity_background)
    LinearLayout activity_background;

    /**
     * Argument key under which the host stores the serializable shop list that onCreateView reads
     * back.
     */
    public static final String DATA = "DATA";

    private Unbinder unbinder;
    private Context context;
    private CheckMyStoreAct activity;//宿主的activity
    private ListView mListView;
    private CmsAdapter adapter;    //适配器


    /**
     * Set by the component injection in onCreate; every text change calls filterShops on it.
     */
    @Inject
    CmsSearchPresenter mCmsPresenter;

    //主activity传递过来的数据
    private List<ShipinShopModel> list;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        // The host must be a CheckMyStoreAct, or this cast throws ClassCastException.
        activity = (CheckMyStoreAct) getContext();
        // Injection has to come before attachView, because until then the presenter field is null
        // and the guard below would skip attaching.
        getComponent(CmsComponent.class).inject(this);
        if (mCmsPresenter != null) {
            mCmsPresenter.attachView(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cms_search_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // Arguments must be set before the fragment is shown, since getArguments() is dereferenced
        // here; a missing DATA entry leaves list null, and the adapter starts with that null.
        list = (List<ShipinShopModel>) bundle.getSerializable(DATA);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before initEvent, because the item click listener is registered on
        // mListView, which initView assigns.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        view_bg.setVisibility(View.GONE);//蒙层不可见
        //获取焦点
        search_input_text.requestFocus();
        showSoftInput(search_input_text);
        //空页面
        activity_background_text.setText("无数据");
        activity_background_imag.setImageResource(R.drawable.empty_nodata);
        // Pull gestures are turned off, so the widget works only as a list whose empty view shows
        // the placeholder text and image whenever the adapter has no rows.
        pull_cms_search.setMode(PullToRefreshBase.Mode.DISABLED);
        pull_cms_search.setEmptyView(activity_background);
        mListView = pull_cms_search.getRefreshableView();
        adapter = new CmsAdapter(context);
        adapter.setData(list);
        mListView.setAdapter(adapter);
    }

    private void initData() {

    }


    private void initEvent() {
        search_input_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than the Editable argument; both hold the same text at
                // this point.
                String content = search_input_text.getText().toString();
                // The clear control is shown only while there is text: typing "a" shows it, and
                // deleting back to "" hides it.
                delete_button.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
                // Each edit filters again from the full argument list, not from the subset shown
                // now, and replaces the adapter data with the result.
                getStores(content);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position is shifted down by one before the adapter is read, so a tap at
                // position 3 reads item 2 and position 1 reads item 0.
                ShipinShopModel model = (ShipinShopModel) adapter.getItem(position - 1);
                if (model != null) {
                    StaffInfoBean staffInfoBean = new StaffInfoBean();
                    // Only the shop code and shop name are copied into the bean sent as the
                    // STAFF_INFO_BEAN extra.
                    staffInfoBean.setSysShCode(model.getShopCode());
                    staffInfoBean.setSysShName(model.getShopName());
                    closeKeyBoard();
                    Intent intent = new Intent(context, AboutStoreActivity.class);
                    intent.putExtra("STAFF_INFO_BEAN", staffInfoBean);
                    context.startActivity(intent);
                }
            }
        });
    }


    @Override
    @OnClick({R2.id.delete_button, R2.id.cancel_button, R2.id.view_bg})
    public void onClick(View view) {
        // Ids are compared with if/else against R.id; the R2 constants are used only in the
        // annotation.
        int id = view.getId();
        if (id == R.id.delete_button) {
            // Clearing the text fires the watcher, which hides this button and runs the filter
            // again with an empty string.
            search_input_text.setText("");
        } else if (id == R.id.view_bg || id == R.id.cancel_button) {//返回
            ((CheckMyStoreAct) getActivity()).hideSearchFragment();
        }
    }


    /**
     * 获取符合条件的店铺
     *
     * @param content
     */
    private void getStores(String content) {
        List<ShipinShopModel> stores = mCmsPresenter.filterShops(content, list);
        adapter.setData(stores);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closing the keyboard here keeps it from staying up after the search view goes away;
        // after unbind every bound view field is null, so nothing may touch them later.
        closeKeyBoard();//关闭软键盘
        unbinder.unbind();
        if (mCmsPresenter != null) {
            mCmsPresenter.detachView();
        }
    }


    @Override
    public void showContent(ResultModel listModel) {

    }

    @Override
    public void showEmpty() {

    }
}

/*
 * Fragment that shows a shop's product analysis, grouped by gender, season, brand and product
 * category. When the page is both created and visible, the injected presenter loads the top-level
 * figures. getProductAnalyzeResult fills three expandable lists and one flat list, and appends a
 * computed totals row to each. Tapping a group fetches that group's children once, and
 * getProductAnalyzeChildResult stores them and expands the group. Tapping a child or a category
 * row opens GoodsListActivity with the chosen filters. Tapping a column header toggles the
 * adapters between absolute and share display.
 */
package com.jalvito.achievement.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.activity.GoodsListActivity;
import com.jalvito.achievement.activity.ProductAnalyzeActivity;
import com.jalvito.achievement.adapter.ProductAdapter;
import com.jalvito.achievement.adapter.ProductExpandableAdapter;
import com.jalvito.achievement.contract.ProductAnalyzeContract;
import com.jalvito.achievement.di.component.ProductAnalyzeComponent;
import com.jalvito.achievement.presenter.ProductAnalyzePresenter;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.achievement.ProductAnalyzeModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.tools.util.DisplayUtils;
import com.jalvito.tools.widget.CustomExpandableListView;
import com.jalvito.tools.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @ Description:产品分析
 */
@NBSInstrumented
public class ProductAnalyzeFragment extends BaseFragment implements View.OnClickListener,ProductAnalyzeContract.View<ResultModel> {


    @BindView(R2.id.ll_sale_val)
    LinearLayout llSaleVal;
    @BindView(R2.id.tv_stock_val)
    TextView tvStockVal;
    @BindView(R2.id.ll_sale_cnt)
    LinearLayout llSaleCnt;
    @BindView(R2.id.tv_sales_cnt)
    TextView tvSalesCnt;
    @BindView(R2.id.ll_storage_cnt)
    LinearLayout llStorageCnt;
    @BindView(R2.id.tv_sales_val)
    TextView tvSalesVal;
    @BindView(R2.id.view)
    View view;
    @BindView(R2.id.elv_menandwomen_clothes)
    CustomExpandableListView elvMenandwomenClothes;
    @BindView(R2.id.elv_season_clothes)
    CustomExpandableListView elvSeasonClothes;
    @BindView(R2.id.elv_band)
    CustomExpandableListView elvBand;
    @BindView(R2.id.lv_category)
    NoScrollListView lvCategory;
    //根布局
    @BindView(R2.id.sl_analyze)
    ScrollView slAnalyze;
    //空布局
    @BindView(R2.id.empty)
    ScrollView empty;
    @BindView(R2.id.empty_text)
    TextView emptyText;
    @BindView(R2.id.empty_image)
    ImageView emptyImage;


    /**
     * Group rows of the gender list, with the totals row last. Each clothesChildList entry is
     * indexed by the same group position, and the season and brand pairs below follow the same
     * pairing.
     */
    private List<ProductAnalyzeModel.ItemBean> clothesList;
    private List<List<ProductAnalyzeModel.ItemBean>> clothesChildList;
    private List<ProductAnalyzeModel.ItemBean> seasonList;
    private List<List<ProductAnalyzeModel.ItemBean>> seasonChildList;
    private List<ProductAnalyzeModel.ItemBean> bandList;
    private List<List<ProductAnalyzeModel.ItemBean>> bandChildList;
    /**
     * Flat category rows. Once data is loaded, a totals row without a category name is appended
     * last.
     */
    private List<ProductAnalyzeModel.ItemBean> categoryList;
    private ProductExpandableAdapter clothesAdapter;
    private ProductExpandableAdapter seasonAdapter;
    private ProductExpandableAdapter bandAdapter;
    private ProductAdapter categoryAdapter;
    /**
     * Holds the last gender group tapped for expansion. Only the gender listener writes it; the
     * season and brand listeners use locals of the same name.
     */
    private ProductAnalyzeModel.ItemBean item;
    private String shopNum;
    private String dataType;
    /**
     * isPrepared becomes true once the views are bound, and isVisible mirrors the user-visible
     * hint. onVisible loads only when both are true.
     */
    private boolean isPrepared;
    private boolean isVisible;
    /**
     * Set by both result callbacks, including a null reply, so visibility changes after the first
     * reply do not reload.
     */
    public boolean mHasLoadedOnce;
    /**
     * Starts false. onClick passes the current value to the adapters and labels first and then
     * flips it, so the first tap shows shares.
     */
    private boolean notPercentType;

    /**
     * Dimension keys sent to the presenter and to GoodsListActivity. getProductAnalyzeChildResult
     * also switches on the first three to pick which child lists receive a reply.
     */
    public static final String TYPE_GENDER = "GENDER";
    public static final String TYPE_SEASON = "SEASON";
    public static final String TYPE_BRAND = "BRAND";
    public static final String TYPE_SORT = "PROD_SORT_NAME";
    public static final String TYPE_YEAR = "YEAR_VAL";

    private ProductAnalyzeActivity activity;
    @Inject
    ProductAnalyzePresenter productAnalyzePresenter;
    Unbinder unbinder;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView, which immediately uses
        // productAnalyzePresenter.
        getComponent(ProductAnalyzeComponent.class).inject(this);
    }
    /**
     * type is stored as "dataType" and shopNum as "shopNum". onCreateView reads both back as
     * strings, so a fragment created without these arguments has null filters.
     */
    public static ProductAnalyzeFragment newInstance(String type,String shopNum) {
        ProductAnalyzeFragment fragment = new ProductAnalyzeFragment();
        Bundle args = new Bundle();
        args.putString("dataType", type);
        args.putSerializable("shopNum", shopNum);
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attached with the view, as onDestroyView detaches it
        productAnalyzePresenter.attachView(this);
        // Inflated without a parent, so the root's layout params come from whatever container the
        // fragment manager attaches it to.
        View view = inflater.inflate(R.layout.product_analyze_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        dataType = getArguments().getString("dataType");
        shopNum = getArguments().getString("shopNum");
        activity = (ProductAnalyzeActivity) getActivity();
        // Marking the fragment prepared lets onVisible start the first load if the visible hint
        // was already true. If setUserVisibleHint arrives later, it triggers the load instead.
        // initView creates the lists that the result callbacks fill, so those replies are expected
        // after this method returns.
        isPrepared=true;
        onVisible();
        initView();
        return view;
    }

    private void initView() {
        emptyText.setText("暂无数据");
        // The same grey as the section headers built by getHeadView.
        empty.setBackgroundColor(Color.parseColor("#EEEEEE"));

        elvMenandwomenClothes.addHeaderView(getHeadView("男女装"));
        clothesList = new ArrayList<>();
        clothesChildList = new ArrayList<>();
        clothesAdapter = new ProductExpandableAdapter(activity, clothesList, clothesChildList, "GENDER",true);
        elvMenandwomenClothes.setAdapter(clothesAdapter);
        elvMenandwomenClothes.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                boolean isExpanded = parent.isGroupExpanded(groupPosition);
                // The last group is the totals row appended in getProductAnalyzeResult, so it is
                // left to the default handling and never fetches children.
                if (groupPosition!=parent.getExpandableListAdapter().getGroupCount()-1) {
                    ProductAnalyzeModel.ItemBean item1 = (ProductAnalyzeModel.ItemBean) parent.getExpandableListAdapter().getGroup(groupPosition);
                    item=item1;
                    // For a collapsed group, children are requested only when its child list is
                    // still empty; otherwise the cached children are expanded. Returning true
                    // suppresses the default toggle, because the expansion here is either
                    // immediate or deferred to getProductAnalyzeChildResult. An already-expanded
                    // group falls through to false and collapses normally.
                    if (!isExpanded) {
                        if (clothesChildList.get(groupPosition).size() == 0) {
                            // The gender value of the tapped group is the filter, TYPE_SORT is the
                            // breakdown dimension, and groupPosition travels with the request so
                            // the reply can be stored in the right child list.
                            getAnalyzeChildDatas(shopNum, dataType, TYPE_GENDER,TYPE_SORT, item1.gender,groupPosition);
                        } else {
                            elvMenandwomenClothes.expandGroup(groupPosition);
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        elvMenandwomenClothes.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                ProductAnalyzeModel.ItemBean group = (ProductAnalyzeModel.ItemBean) parent.getExpandableListAdapter().getGroup(groupPosition);
                ProductAnalyzeModel.ItemBean child = (ProductAnalyzeModel.ItemBean) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
                // The group supplies the gender filter and the child supplies the product-sort
                // filter. "order" is "1" here, "2" in the season listener, "3" in the brand
                // listener and "4" in the category listener, so GoodsListActivity receives a
                // different value from each list.
                startActivity(new Intent(activity, GoodsListActivity.class)
                        .putExtra("shCode", shopNum)
                        .putExtra("type", dataType)
                        .putExtra("bigtype", TYPE_GENDER)
                        .putExtra("bigtypeVal", group.gender)
                        .putExtra("minType", TYPE_SORT)
                        .putExtra("mintypeVal", child.prodSorcName)
                        .putExtra("order", "1"));
                return false;
            }
        });


        elvSeasonClothes.addHeaderView(getHeadView("季节服装"));
        seasonList = new ArrayList<>();
        seasonChildList = new ArrayList<>();
        seasonAdapter = new ProductExpandableAdapter(activity,seasonList, seasonChildList, "SEASON",true);
        elvSeasonClothes.setAdapter(seasonAdapter);
        elvSeasonClothes.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // Same lazy-expansion rule as the gender list, excluding the totals row. The
                // breakdown here is by year (TYPE_YEAR) and the filter is the group's season
                // value.
                if (groupPosition != parent.getExpandableListAdapter().getGroupCount() - 1) {
                    boolean isExpanded = parent.isGroupExpanded(groupPosition);
                    ProductAnalyzeModel.ItemBean item = (ProductAnalyzeModel.ItemBean) parent.getExpandableListAdapter().getGroup(groupPosition);
                    if (!isExpanded) {
                        if (seasonChildList.get(groupPosition).size() == 0) {
                            getAnalyzeChildDatas(shopNum, dataType, TYPE_SEASON, TYPE_YEAR, item.season, groupPosition);
                        } else {
                            elvSeasonClothes.expandGroup(groupPosition);
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        elvSeasonClothes.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                ProductAnalyzeModel.ItemBean group = (ProductAnalyzeModel.ItemBean) parent.getExpandableListAdapter().getGroup(groupPosition);
                ProductAnalyzeModel.ItemBean child = (ProductAnalyzeModel.ItemBean) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
                // The season group and the year child become the filter pair.
                startActivity(new Intent(activity, GoodsListActivity.class)
                        .putExtra("shCode", shopNum)
                        .putExtra("type", dataType)
                        .putExtra("bigtype", TYPE_SEASON)
                        .putExtra("bigtypeVal", group.season)
                        .putExtra("minType", TYPE_YEAR)
                        .putExtra("mintypeVal", child.year)
                        .putExtra("order", "2"));
                return false;
            }
        });

        elvBand.addHeaderView(getHeadView("品牌"));
        bandList = new ArrayList<>();
        bandChildList = new ArrayList<>();
        bandAdapter = new ProductExpandableAdapter(activity, bandList, bandChildList, "BRAND",true);
        elvBand.setAdapter(bandAdapter);


        elvBand.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // Same lazy-expansion rule again, with the group's brand value as the filter and
                // product sort as the breakdown.
                if (groupPosition != parent.getExpandableListAdapter().getGroupCount() - 1) {
                    boolean isExpanded = parent.isGroupExpanded(groupPosition);
                    ProductAnalyzeModel.ItemBean item = (ProductAnalyzeModel.ItemBean) parent.getExpandableListAdapter().getGroup(groupPosition);
                    if (!isExpanded) {
                        if (bandChildList.get(groupPosition).size() == 0) {
                            getAnalyzeChildDatas(shopNum, dataType, TYPE_BRAND, TYPE_SORT, item.brand, groupPosition);
                        } else {
                            elvBand.expandGroup(groupPosition);
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        elvBand.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                ProductAnalyzeModel.ItemBean group = (ProductAnalyzeModel.ItemBean) parent.getExpandableListAdapter().getGroup(groupPosition);
                ProductAnalyzeModel.ItemBean child = (ProductAnalyzeModel.ItemBean) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
                // The brand group and the product-sort child become the filter pair.
                startActivity(new Intent(activity, GoodsListActivity.class)
                        .putExtra("shCode", shopNum)
                        .putExtra("type", dataType)
                        .putExtra("bigtype", TYPE_BRAND)
                        .putExtra("bigtypeVal", group.brand)
                        .putExtra("minType", TYPE_SORT)
                        .putExtra("mintypeVal", child.prodSorcName)
                        .putExtra("order", "3"));
                return false;
            }
        });

        lvCategory.addHeaderView(getHeadView("品类"));
        categoryList = new ArrayList<>();
        // Unlike the three expandable lists, this adapter receives its list through setList and
        // has no child level, so a tap opens the goods list directly.
        categoryAdapter = new ProductAdapter(activity, TYPE_SORT,true);
        categoryAdapter.setList(categoryList);
        lvCategory.setAdapter(categoryAdapter);
        lvCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The NBSEventTraceEngine enter and exit calls bracket the handler body, so any
                // added early return should still reach onItemClickExit.
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                ProductAnalyzeModel.ItemBean item = (ProductAnalyzeModel.ItemBean) parent.getAdapter().getItem(position);
                // Position 0 is the header added above, and a header added with
                // addHeaderView(View) has no data item, so getItem returns null there. The totals
                // row from getTotalModel never has prodSorcName set, so it is skipped as well.
                // Only real category rows open the goods list.
                if (item!=null&&!TextUtils.isEmpty(item.prodSorcName)) {
                    startActivity(new Intent(activity, GoodsListActivity.class)
                            .putExtra("shCode", shopNum)
                            .putExtra("type", dataType)
                            .putExtra("bigtype", TYPE_SORT)
                            .putExtra("bigtypeVal", item.prodSorcName)
                            .putExtra("order", "4"));
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before onCreateView. In that case isPrepared is still false, so onVisible
        // does nothing and the load waits for onCreateView.
        if (this.getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
        }
    }

    private void onVisible() {
        if (isPrepared&&isVisible) {
            // Once any reply has arrived, becoming visible again does not reload.
            if (!mHasLoadedOnce){
                //加载数据的方法
                getAnalyzeDatas(shopNum, dataType);
            }
        }
    }

    private void getAnalyzeDatas(String shopId, String type) {
        productAnalyzePresenter.loadProductAnalyze(shopId, type);
    }

    /**
     * Sums qty, saleVal and stk over the rows into a new row with all other fields unset. For
     * example, two rows with qty 3 and 5 give a totals row with qty 8. An empty list would give
     * zeros, but the only callers pass non-empty lists.
     */
    private ProductAnalyzeModel.ItemBean getTotalModel(List<ProductAnalyzeModel.ItemBean> l) {
        int totalSales = 0;
        int totalStatus = 0;
        int totalCounts = 0;
        for (ProductAnalyzeModel.ItemBean model : l
                ) {
            totalCounts += model.qty;
            totalSales += model.saleVal;
            totalStatus += model.stk;
        }
        ProductAnalyzeModel.ItemBean model = new ProductAnalyzeModel.ItemBean();
        model.qty = totalCounts;
        model.saleVal = totalSales;
        model.stk = totalStatus;
        return model;
    }

    /**
     * The gender parameter carries whichever group value is being drilled into: a gender, season
     * or brand value depending on byType.
     */
    private void getAnalyzeChildDatas(String shopId, String type, String byType, String othType, String gender,int groupPosition) {
        productAnalyzePresenter.loadProductAnalyzeChild(shopId, type, byType,othType, gender,groupPosition);
    }

    /**
     * Builds a grey, padded TextView used as the title row of each list. It uses
     * AbsListView.LayoutParams because the view is added as a list header.
     */
    public View getHeadView(String name) {
        TextView textView = new TextView(activity);
        textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT, 0));
        int padding = DisplayUtils.dip2px(activity, 16);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(16);
        textView.setBackgroundColor(Color.parseColor("#EEEEEE"));
        textView.setTextColor(Color.parseColor("#222222"));
        textView.setText(name);
        return textView;
    }

    @Override
    public void showLoading() {
        showProgressFragment(R.id.progress_container);
    }

    @Override
    public void dismissLoading() {
        closeProgressFragment();
        // Hides the view bound to R2.id.view when loading ends, alongside closing the progress
        // fragment.
        view.setVisibility(View.GONE);
    }

    @Override
    public void showContent(ResultModel data) {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     * Message 333 is posted by getProductAnalyzeResult.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message is handled on a later loop pass, after getProductAnalyzeResult has
            // already refilled the lists. The loops therefore collapse every index of the new
            // group lists, so no group stays expanded from the previous data.
            if (msg.what == 333) {
                if (clothesList.size()!=0) {
                    for (int i = 0; i < clothesList.size(); i++) {
                        elvMenandwomenClothes.collapseGroup(i);
                        clothesAdapter.notifyDataSetChanged();
                    }
                }
                if(seasonList.size()!=0) {
                    for (int i = 0; i < seasonList.size(); i++) {
                        elvSeasonClothes.collapseGroup(i);
                        seasonAdapter.notifyDataSetChanged();
                    }
                }
                if(bandList.size()!=0) {
                    for (int i = 0; i < bandList.size(); i++) {
                        elvBand.collapseGroup(i);
                        bandAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    };


    @Override
    public void getProductAnalyzeResult(ProductAnalyzeModel productAnalyzeModel) {
        // Set before the null check, so even a null reply counts as loaded and stops further
        // automatic loads.
        mHasLoadedOnce=true;
        // On a null reply the lists keep their previous contents, and the visibility checks below
        // reflect that old data.
        if (productAnalyzeModel != null) {
            clothesList.clear();
            clothesChildList.clear();
            seasonList.clear();
            seasonChildList.clear();
            bandList.clear();
            bandChildList.clear();
            categoryList.clear();

            // Posted rather than run inline, so the collapsing happens after the new rows below
            // are in place.
            handler.sendEmptyMessage(333);
            if (productAnalyzeModel.gender != null && productAnalyzeModel.gender.size() != 0) {
                clothesList.addAll(productAnalyzeModel.gender);
                // The totals row is always appended last. The group click listeners rely on this
                // when they exclude the final group.
                clothesList.add(getTotalModel(productAnalyzeModel.gender));
                clothesAdapter.notifyDataSetChanged();
                // Adds one empty child list per group, including the totals row, so
                // clothesChildList.get(groupPosition) is valid for every group. An empty list
                // marks a group whose children have not been fetched yet.
                for (int i = 0; i < clothesList.size(); i++) {
                    List<ProductAnalyzeModel.ItemBean> list = new ArrayList<>();
                    clothesChildList.add(list);
                }
            }
            if (productAnalyzeModel.season != null && productAnalyzeModel.season.size() != 0) {
                seasonList.addAll(productAnalyzeModel.season);
                seasonList.add(getTotalModel(productAnalyzeModel.season));
                seasonAdapter.notifyDataSetChanged();
                for (int i = 0; i < seasonList.size(); i++) {
                    List<ProductAnalyzeModel.ItemBean> list = new ArrayList<>();
                    seasonChildList.add(list);
                }
            }
            if (productAnalyzeModel.brand != null && productAnalyzeModel.brand.size() != 0) {
                bandList.addAll(productAnalyzeModel.brand);
                bandList.add(getTotalModel(productAnalyzeModel.brand));
                bandAdapter.notifyDataSetChanged();
                for (int i = 0; i < bandList.size(); i++) {
                    List<ProductAnalyzeModel.ItemBean> list = new ArrayList<>();
                    bandChildList.add(list);
                }
            }
            // The category list gets a totals row but no child lists, since it is flat.
            if (productAnalyzeModel.sort != null && productAnalyzeModel.sort.size() != 0) {
                categoryList.addAll(productAnalyzeModel.sort);
                categoryList.add(getTotalModel(productAnalyzeModel.sort));
                categoryAdapter.notifyDataSetChanged();
            }
        }
        // Each section is hidden when its adapter has no rows, because a section is filled only
        // when its source list is non-null and non-empty.
        elvMenandwomenClothes.setVisibility(clothesAdapter.getGroupCount()==0?View.GONE:View.VISIBLE);
        elvSeasonClothes.setVisibility(seasonAdapter.getGroupCount()==0?View.GONE:View.VISIBLE);
        elvBand.setVisibility(bandAdapter.getGroupCount()==0?View.GONE:View.VISIBLE);
        lvCategory.setVisibility(categoryAdapter.getCount()==0?View.GONE:View.VISIBLE);
        // The empty layout replaces the scroll view only when all four sections are empty.
        if (clothesAdapter.getGroupCount()==0&&seasonAdapter.getGroupCount()==0&&bandAdapter.getGroupCount()==0&&categoryAdapter.getCount()==0){
            slAnalyze.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);

        }else {
            slAnalyze.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);

        }
    }

    @Override
    public void getProductAnalyzeChildResult(List<ProductAnalyzeModel.ItemBean> productAnalyzeModel, String type,int groupPosition) {
        // A child reply also counts as a completed load for the visibility gate.
        mHasLoadedOnce=true;
        // type is the byType that was passed to getAnalyzeChildDatas. TYPE_SORT and unknown values
        // fall to the default branch and are ignored.
        switch (type) {
            case TYPE_GENDER:
                // groupPosition has to still index the current child lists. The reply replaces
                // whatever that group already holds.
                clothesChildList.get(groupPosition).clear();
                clothesChildList.get(groupPosition).addAll(productAnalyzeModel);
                // An empty reply leaves the group collapsed and its child list empty, so the next
                // tap on that group requests the children again.
                if(clothesChildList.get(groupPosition).size()!=0) {
                    elvMenandwomenClothes.expandGroup(groupPosition);
                }
                break;
            case TYPE_SEASON:
                // Same replace-then-expand handling as the gender case, applied to the season
                // lists.
                seasonChildList.get(groupPosition).clear();
                seasonChildList.get(groupPosition).addAll(productAnalyzeModel);
                if(seasonChildList.get(groupPosition).size()!=0) {
                    elvSeasonClothes.expandGroup(groupPosition);
                }
                break;
            case TYPE_BRAND:
                // Same handling for the brand lists.
                bandChildList.get(groupPosition).clear();
                bandChildList.get(groupPosition).addAll(productAnalyzeModel);
                if(bandChildList.get(groupPosition).size()!=0) {
                    elvBand.expandGroup(groupPosition);
                }
                break;
            default:
                break;
        }
    }


    @Override
    @OnClick({R2.id.ll_sale_cnt, R2.id.ll_sale_val, R2.id.ll_storage_cnt})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        int id = view.getId();
        // All three header views toggle the same single state, so tapping any one of them switches
        // every column together.
        if (id == R.id.ll_sale_cnt || id == R.id.ll_sale_val || id == R.id.ll_storage_cnt) {
            // This uses the value from before the flip below. With notPercentType false, the
            // labels become "占比" and false is passed to the adapters; the next tap restores the
            // absolute labels and passes true.
            tvSalesVal.setText(notPercentType ? "销售额" : "占比");
            tvSalesCnt.setText(notPercentType ? "销量" : "占比");
            tvStockVal.setText(notPercentType ? "库存" : "占比");
            clothesAdapter.setNotPercentType(notPercentType);
            seasonAdapter.setNotPercentType(notPercentType);
            bandAdapter.setNotPercentType(notPercentType);
            categoryAdapter.setNotPercentType(notPercentType);
            notPercentType = !notPercentType;
        }

        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the ButterKnife view references. Detaching here matches the
        // attachView in onCreateView, so a recreated view is attached again.
        unbinder.unbind();
        productAnalyzePresenter.detachView();
    }
}

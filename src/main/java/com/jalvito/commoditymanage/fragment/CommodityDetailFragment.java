/*
 * Shows one commodity read-only, with a header view above a list of its SKUs, and builds a two-row
 * "more" menu whose entries depend on the purpose type, whether the goods are up, the user's top
 * role and the edit privilege. Setup runs in order: onCreate injects the presenter, onCreateView
 * binds the views and attaches the presenter, and onViewCreated reads the arguments, builds the
 * list and then the menu. Menu actions open CommodityDetailActivity in another purpose or hand the
 * work to the presenter. The presenter replies through the contract callbacks, which store the
 * short url, set the verification flags, or call finish to return a result and post EventBus
 * events.
 */
package com.jalvito.commoditymanage.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.R2;
import com.jalvito.commoditymanage.presenter.CommodityDetailPresenter;
import com.jalvito.commoditymanage.activity.CommodityDetailActivity;
import com.jalvito.commoditymanage.activity.view.CommodityDetailHeader;
import com.jalvito.commoditymanage.adapter.CommodityDetailAdapter;
import com.jalvito.commoditymanage.contract.CommodityDetailFragmentContract;
import com.jalvito.commoditymanage.data.model.InheritModel;
import com.jalvito.commoditymanage.di.component.CommodityDetailComponent;
import com.jalvito.commondatalib.model.commodity.CommodityCommon;
import com.jalvito.commondatalib.model.commodity.CommoditySaveBody;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.SkuModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.dialog.AlertDialog;
import com.jalvito.commonreslib.dialog.CostomToast;
import com.jalvito.commonreslib.dialog.CreateDialogExitDialog;
import com.jalvito.commonreslib.dialog.model.MenuItem;
import com.jalvito.commonreslib.enums.Enums;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.commonreslib.image.ShareHelper;
import com.jalvito.commonreslib.image.TitleBarBuilder;
import com.jalvito.data.model.ResultModel;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tasklib.TaskRequests;
import com.jalvito.tools.util.DisplayUtils;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.StringUtils;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.dialog.QrcodeDialog;
import com.jalvito.userprivslib.helper.UserPrivsHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * View side of the detail contract; the shared state between menu actions and presenter replies is
 * mShortUrl and the two mall-up flags.
 */
public class CommodityDetailFragment extends BaseFragment implements CommodityDetailFragmentContract.View<ResultModel> {

    @BindView(R2.id.listview)
    ListView listview;

    /**
     * Read from the user info in onViewCreated and compared with "003" to hide the title-bar
     * button and drop the up, edit and delete entries.
     */
    public String mTopRole;
    private Unbinder unbinder;
    public UserInfo userInfo;
    private CommodityDetailAdapter mCommodityDetailAdapter;
    private CommodityDetailHeader mCommodityDetailHeader;
    /**
     * Set from the "data_key" argument and replaced by setSData; most actions and helpers do
     * nothing or return empty text while it is null.
     */
    private Commoditybean mCommoditybean;
    /**
     * When true, initShareMenu is skipped, so both menus stay empty, the title-bar button stays
     * hidden and showMoreDialog does nothing.
     */
    private boolean isRead;
    private String mProductId;
    /**
     * Chooses the menu set, the url and id used for sharing, and the purpose sent back by the
     * finishing callbacks.
     */
    private CommodityCommon.PurposeType mPurposeType;
    /**
     * Both stay false until the presenter calls onVerifyMall or onVerifyIntegralMall after
     * verifyBoth; up2Mall refuses the matching mall while its flag is false.
     */
    private boolean mCanMallUp, mCanIntegralMallMallUp;
    /**
     * Built on first use and reused on later taps.
     */
    private AlertDialog mAlertDialog, mDeleteDialog;
    private QrcodeDialog qrodeDialog;
    /**
     * The first and second rows handed to the share-list dialog; filled only in initShareMenu.
     */
    private List<MenuItem> mMoreMenu1 = new ArrayList<>(), mMoreMenu2 = new ArrayList<>();
    /**
     * Built on the first showMoreDialog from the menu lists as they are then, and reused
     * afterwards.
     */
    private Dialog searchDialog;
    private List<SkuModel> erpStock;
    /**
     * Filled by onShortUrl; getmShortUrl falls back to the full good url when this is still empty.
     */
    private String mShortUrl;
    /**
     * Comes from the "data_key2" argument; isInherit reads its myShop flag.
     */
    private InheritModel mInheritModel;
    private String mProductNum;
    @Inject
    CommodityDetailPresenter mPresenter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onCreateView attaches mPresenter to this view.
        getComponent(CommodityDetailComponent.class).inject(this);
    }

    /**
     * Pairs with the bind and the attach in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (null != mPresenter) {
            mPresenter.detachView();
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.commodity_detail_fragment, null);
        // Binding must happen before onViewCreated runs initView, which uses listview.
        unbinder = ButterKnife.bind(this, view);
        if (null != mPresenter) {
            mPresenter.attachView(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userInfo = UserInfo.getUserInfo();
        mTopRole = userInfo.getTopRoleCode();
        // The launcher must set arguments; with none, getArguments returns null and the reads
        // below throw.
        Bundle args = getArguments();
        mProductId = args.getString("productId");
        LogUtils.i("", "--------------->mProductId2=" + mProductId);
        mProductNum = args.getString("productNum");
        // A null purpose would make the enum switches in initShareMenu, getProductId and onDeleted
        // throw a NullPointerException.
        mPurposeType = (CommodityCommon.PurposeType) args.getSerializable("purpose");
        mCommoditybean = (Commoditybean) args.getSerializable("data_key");
        mInheritModel = (InheritModel) args.getSerializable("data_key2");
        isRead = args.getBoolean("isRead");
        // initView hides the title-bar button before initShareMenu decides whether to show it, so
        // swapping these calls would leave it hidden.
        initView();
        if (!isRead) initShareMenu();

    }

    private void initView() {
        // The more button starts hidden; initShareMenu shows it only when a menu row has entries.
        TitleBarBuilder.create(getActivity()).setRightButtonIcon(R.drawable.icon_more_white).setRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreDialog();
            }
        }).setRightButtonVisibility(View.GONE);
        mCommodityDetailHeader = CommodityDetailHeader.create(this.getContext());
        // The spinner started by the ERP count click is stopped in setErpStock; the click casts
        // the host to CommodityDetailActivity, so another host would throw a ClassCastException.
        mCommodityDetailHeader.setEdit(false).setOriginType(mPurposeType).setERPNumClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommodityDetailHeader.startShuaxinAnimation();
                ((CommodityDetailActivity) getActivity()).getErpStock(false);
            }
        });
        // On older Android versions a ListView header must be added before setAdapter, which is
        // why it comes first.
        listview.addHeaderView(mCommodityDetailHeader);
        mCommodityDetailAdapter = new CommodityDetailAdapter(getContext());
        mCommodityDetailAdapter.setEdit(false);
        mCommodityDetailAdapter.setPurposeType(mPurposeType);
        listview.setAdapter(mCommodityDetailAdapter);
        setSData(mCommoditybean);
    }

    /**
     * Public so the host can push a refreshed bean; it updates the adapter and the header, then
     * asks the presenter for a short form of the good url, which returns in onShortUrl. A null
     * bean clears the field but leaves the views as they were.
     */
    public void setSData(Commoditybean data) {
        this.mCommoditybean = data;
        if (mCommoditybean != null) {
            mCommodityDetailAdapter.setDistributionarket(mCommoditybean.isDistributionarket());
            mCommodityDetailAdapter.setProductType(mCommoditybean.productType);
            mCommodityDetailAdapter.setSKUs(mCommoditybean.skuList);
            mCommodityDetailHeader.setData(mCommoditybean);
            if (mPresenter != null) {
                mPresenter.getShortUrl(getGoodUrl());
            }
        }

    }

    /**
     * The spinner is stopped even when data is null, so a failed fetch does not leave it running;
     * only non-null stock reaches the adapter.
     */
    public void setErpStock(List<SkuModel> data) {
        this.erpStock = data;
        mCommodityDetailHeader.stopShuaxinAnimation();
        if (data != null) {
            mCommodityDetailAdapter.updateErpStock(data);
        }
    }

    /**
     * Shows nothing while both rows are empty; each menu cell is a quarter of the screen width,
     * for example 1080 px gives 270.
     */
    private void showMoreDialog() {
        if (mMoreMenu1.size() > 0 || mMoreMenu2.size() > 0) {
            if (searchDialog == null) {
                int width = DisplayUtils.getScreenWidthAndHight(getActivity())[0] / 4;
                searchDialog = CreateDialogExitDialog.createShareListDialog(getContext(), mMoreMenu1, mMoreMenu2, width);
            }
            searchDialog.show();
        }
    }

    /**
     * Runs once, from onViewCreated, and only when a bean was passed; purposes not named in the
     * switch add no entries, which keeps the button hidden.
     */
    private void initShareMenu() {
        if (mCommoditybean != null) {
            boolean isMall = false;
            switch (mPurposeType) {
                case MallPreView:
                    isMall = true;
                    // falls through: mall and integral mall share the same menu
                case IntegralMallPreView:
                    boolean isUp = mCommoditybean != null ? mCommoditybean.isUp() : false;
                    // Goods that are up get send and share entries; goods that are not up get
                    // edit, put-up and delete instead.
                    if (isUp) {
                        if (UserInfo.checkTopRole("002")
                                || UserInfo.checkTopRole("003")) {

                            mMoreMenu1.add(new MenuItem(R.drawable.icon_more2_fasong, "发送给顾客", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    send2Member();

                                }
                            }));
                        }
                        // Entries appear in the order they are added to each list.
                        mMoreMenu1.add(new MenuItem(R.drawable.icon_duanxin, "发送短信", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sendSMS();
                            }
                        }));
                        mMoreMenu1.add(new MenuItem(R.drawable.icon_more2_weixin, "分享到微信", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shareWithPlatform(Wechat.NAME);
                            }
                        }));
                        mMoreMenu1.add(new MenuItem(R.drawable.icon_more2_wxfa, "分享朋友圈", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shareWithPlatform(WechatMoments.NAME);
                            }
                        }));
                        mMoreMenu1.add(new MenuItem(R.drawable.icon_more2_qq, "手机QQ", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shareWithPlatform(QQ.NAME);
                            }
                        }));
                        mMoreMenu1.add(new MenuItem(R.drawable.icon_more2_qzone, "QQ空间", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shareWithPlatform(QZone.NAME);
                            }
                        }));

                        // The QR code and copy-link entries both use getmShortUrl, so they show
                        // the full url when the short one has not arrived.
                        mMoreMenu2.add(new MenuItem(R.drawable.icon_qrcode_green, "二维码", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                createQrcode();
                            }
                        }));
                        mMoreMenu2.add(new MenuItem(R.drawable.icon_more2_lianjie, "复制链接", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                copyLined();
                            }
                        }));

                        // The take-down entry needs every one of these: top role other than "003",
                        // goods not inherited, and the goods edit privilege.
                        if (!"003".equals(mTopRole) && !isInherit() && UserPrivsHelper.hasPrivilege("app_priv_goods_edit")) {
                            // A final copy is needed because isMall is assigned after its
                            // declaration, so the anonymous listener cannot capture it directly.
                            final boolean a = isMall;
                            mMoreMenu2.add(new MenuItem(R.drawable.icon_good_xiajia, "下架", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    downProduct(a);
                                }
                            }));
                        }

                    } else {
                        // Returning here also skips the visibility update and
                        // setGuideEnableAndeGone, so the title-bar views stay hidden through
                        // hideViewForTopRole003.
                        if ("003".equals(mTopRole)) {
                            TitleBarBuilder.create(getActivity()).hideViewForTopRole003(R.id.title_right_button).hideViewForTopRole003(R.id.title_right_img);
                            return;
                        }
                        if (isInherit() && !UserPrivsHelper.hasPrivilege("app_priv_goods_edit")) {
                            // inherited goods without edit privilege get no edit actions
                        } else {
                            // Edit is offered only for the user's own shop, while put-up and
                            // delete are added whether or not that holds.
                            if (mCommoditybean.isMyShop()) {
                                final boolean a = isMall;
                                mMoreMenu2.add(new MenuItem(R.drawable.icon_more2_bianji, "编辑", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        editProduct(a);
                                    }
                                }));
                            }
                            final boolean a = isMall;
                            mMoreMenu2.add(new MenuItem(R.drawable.icon_good_shangjia, "上架", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    upProduct(a);
                                }
                            }));
                            mMoreMenu2.add(new MenuItem(R.drawable.icon_btn_delet_red2, "删除", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    deleteProduct(a);
                                }
                            }));
                        }
                    }
                    break;
                // Warehouse goods get put-up entries for both malls and a delete entry; role "003"
                // hides the title-bar views and gets no menu.
                case ShopWareHousePreView:
                    if ("003".equals(mTopRole)) {
                        TitleBarBuilder.create(getActivity()).hideViewForTopRole003(R.id.title_right_button).hideViewForTopRole003(R.id.title_right_img);
                        return;
                    }
                    mMoreMenu1.add(new MenuItem(R.drawable.icon_chaoliu, "上架微商城", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            up2Mall(true);
                        }
                    }));
                    mMoreMenu1.add(new MenuItem(R.drawable.icon_jifen, "上架积分商城", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            up2Mall(false);
                        }
                    }));
                    mMoreMenu1.add(new MenuItem(R.drawable.icon_btn_delet_red2, "删除", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteWareHouse();
                        }
                    }));
                    if (mCommoditybean != null) {
                        // Asks the presenter to check both malls at once; each allowed mall is
                        // reported through onVerifyMall or onVerifyIntegralMall.
                        mPresenter.verifyBoth("" + mProductId);
                    }
                    break;
            }
            // For example, a MallPreView of goods that are not up, seen by a role other than "003"
            // and not from the user's shop, has put-up and delete in the second row, so the button
            // becomes visible.
            TitleBarBuilder.create(getActivity()).setRightButtonVisibility(mMoreMenu1.size() > 0 || mMoreMenu2.size() > 0 ? View.VISIBLE : View.GONE);
            setGuideEnableAndeGone();
        }
    }

    /**
     * For role "003" on a warehouse preview, hides the title-bar button and image again through
     * the title bar builder.
     */
    private void setGuideEnableAndeGone() {
        if ("003".equals(mTopRole)) {
            switch (mPurposeType) {

                case ShopWareHousePreView:
                    TitleBarBuilder.create(getActivity()).hideViewForTopRole003(R.id.title_right_button).hideViewForTopRole003(R.id.title_right_img);
                    break;

            }
        }
    }

    /**
     * A missing inherit model counts as not inherited.
     */
    private boolean isInherit() {
        return mInheritModel != null && !mInheritModel.myShop;
    }

    /**
     * Tapping before verifyBoth has answered finds the flag false and shows the refusal dialog.
     * When allowed, the detail screen opens in an add purpose, started from the host activity so
     * the result reaches the activity's onActivityResult rather than this fragment's.
     */
    private void up2Mall(boolean isMall) {
        if (mCommoditybean != null) {
            if (isMall && !mCanMallUp) {
                AlertDialog.create(getContext()).setOkButtonVisibility(View.GONE).setContentText(getString(R.string.mall_up_text2)).setCancelButton(R.string.i_know).show();
            } else if (!isMall && !mCanIntegralMallMallUp) {
                AlertDialog.create(getContext()).setOkButtonVisibility(View.GONE).setContentText(getString(R.string.integralmall_up_text2)).setCancelButton(R.string.i_know).show();
            } else {
                Intent intent = new Intent(getContext(), CommodityDetailActivity.class);
                intent.putExtra("purpose", isMall ? CommodityCommon.PurposeType.MallAdd : CommodityCommon.PurposeType.IntegralMallAdd);
                intent.putExtra("productId", mProductId);
                intent.putExtra("data_key", mCommoditybean);
                getActivity().startActivityForResult(intent, 4096);
            }
        }
    }

    /**
     * Opens the detail screen in the matching edit purpose, started from the host activity like
     * up2Mall but with its own request code.
     */
    private void editProduct(boolean isMall) {
        if (mCommoditybean != null) {
            Intent intent = new Intent(getContext(), CommodityDetailActivity.class);
            intent.putExtra("purpose", isMall ? CommodityCommon.PurposeType.MallEdit : CommodityCommon.PurposeType.IntegralMallEdit);
            intent.putExtra("productId", mProductId);
            intent.putExtra("data_key", mCommoditybean);
            getActivity().startActivityForResult(intent, 4098);
        }
    }

    /**
     * The integral mall is put up by product line id alone. The mall path builds a save body from
     * the header's current bean and the adapter's SKUs; source type 3 is put up without checks,
     * and other bodies must pass isSaveValid, with a confirm step when the mall price check fails.
     * When the presenter is null or isSaveValid rejects the body, control reaches the ERP tip
     * dialog, whose button opens the detail screen in an up purpose.
     */
    private void upProduct(final boolean isMall) {
        if (mCommoditybean != null) {
            if (mPresenter != null) {
                if (!isMall) {
                    mPresenter.putOnMallById("" + mCommoditybean.prodLineId);
                    return;
                } else {

                    if (mCommoditybean != null) {
                        final CommoditySaveBody body = new CommoditySaveBody();
                        body.setData(mCommodityDetailHeader.getCommoditybean());
                        body.setSKUs(mCommodityDetailAdapter.getSKUs());
                        LogUtils.i("", "-->" + JsonUtils.parserObjectToGson(body));
                        // The JSON round trip here is only for formatted logging; a parse failure
                        // is printed and the put-up goes on.
                        try {
                            LogUtils.logFormatJSONObject("", new JSONObject(JsonUtils.parserObjectToGson(body)));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (mCommoditybean.getSourceType() == 3) {
                            mPresenter.putOnMall(body);
                            return;
                        } else {
                            if (mPresenter.isSaveValid(body)) {
                                if (!mPresenter.isMallPriceValid(body)) {
                                    AlertDialog.create(getContext()).setTitleText(getString(R.string.warning)).setContentText(R.string.commodity_saleprice_warnin_textg).setCancelButton(R.string.cancel).setOkButton(R.string.ok_text, new AlertDialog.AlertDialogClick() {
                                        @Override
                                        public void onClick(AlertDialog dialog) {
                                            dialog.dismiss();
                                            mPresenter.putOnMall(body);
                                        }
                                    }).show();
                                } else {
                                    mPresenter.putOnMall(body);
                                }
                                return;
                            }
                        }
                    }

                }
            }
            if (mAlertDialog == null) {
                mAlertDialog = AlertDialog.create(getContext()).setOkButtonVisibility(View.GONE).setContentText(R.string.mall_erp_tip_text).setCancelButton(R.string.i_know, new AlertDialog.AlertDialogClick() {
                    @Override
                    public void onClick(AlertDialog dialog) {
                        dialog.dismiss();
                        Intent intent = new Intent(getContext(), CommodityDetailActivity.class);
                        intent.putExtra("purpose", isMall ? CommodityCommon.PurposeType.MallUp : CommodityCommon.PurposeType.IntegralMallUp);
                        intent.putExtra("productId", mProductId);
                        intent.putExtra("data_key", mCommoditybean);
                        startActivity(intent);
                    }
                });
            }
            mAlertDialog.show();
        }
    }

    /**
     * Asks for confirmation first; the presenter reports a finished delete through onDeleted.
     */
    private void deleteWareHouse() {
        if (mDeleteDialog == null) {
            mDeleteDialog = AlertDialog.create(getContext()).setTitleText(R.string.commodity_delete_text).setContentText(R.string.commodity_delete_text2).setCancelButton(R.string.cancel).setOkButton(R.string.delete, new AlertDialog.AlertDialogClick() {
                @Override
                public void onClick(AlertDialog dialog) {
                    dialog.dismiss();
                    if (mCommoditybean != null && mPresenter != null) {
                        mPresenter.deleteMall("" + mCommoditybean.productId);
                    }
                }
            });
        }
        mDeleteDialog.show();
    }

    /**
     * Deletes straight away with the page's product id and mall flag; success comes back through
     * onDeleted.
     */
    private void deleteProduct(final boolean isMall) {
        if (mPresenter != null) {
            mPresenter.deleteByFlag(mProductId, isMall);
        }
    }

    /**
     * Takes the goods down by product id and mall flag; success comes back through onDown.
     */
    private void downProduct(final boolean isMall) {
        if (mPresenter != null) {
            mPresenter.downByFlag(mProductId, isMall);
        }
    }

    /**
     * When the short url is empty, the user gets a failure toast and the full good url is cached
     * in mShortUrl, so a later call with a non-empty good url returns it without another toast.
     */
    private String getmShortUrl() {
        String url = "";
        if (!TextUtils.isEmpty(mShortUrl)) {
            url = mShortUrl;
        } else {
            ToastUtils.showToast("短域名获取失败");
            mShortUrl = getGoodUrl();
            url = mShortUrl;
        }
        return url;
    }

    /**
     * The integral mall preview is keyed by product line id and every other purpose by product id;
     * empty when there is no bean.
     */
    private String getProductId() {
        String productId = "";
        if (mCommoditybean != null) {
            switch (mPurposeType) {
                case IntegralMallPreView:
                    productId = "" + mCommoditybean.prodLineId;
                    break;
                default:
                    productId = "" + mCommoditybean.productId;

            }
        }

        return productId;
    }

    private String getProductName() {
        return mCommoditybean != null ? "" + mCommoditybean.getProductName() : "";
    }

    /**
     * Adds an image-processing query string to the large image path before UrlUtils turns it into
     * an http url; empty when there is no bean.
     */
    private String getImageUrl() {
        String url = "";
        if (mCommoditybean != null) {
            url = UrlUtils.toHttpUrl(mCommoditybean.getImageLarge() + "?x-oss-process=image/resize,m_lfit,w_50,limit_0/auto-orient,0/quality,q_9");
        }
        LogUtils.i("", "----------------->getImageUrl url =" + url);
        return url;
    }

    /**
     * No bean gives an empty string, the integral mall preview gives the integral good url, and
     * every other purpose gives the regular good url.
     */
    private String getGoodUrl() {
        return mCommoditybean != null ? mPurposeType == CommodityCommon.PurposeType.IntegralMallPreView ? "" + mCommoditybean.getIntegralGoodUrl() : "" + mCommoditybean.getGoodUrl() : "";
    }

    private String getSalePrice() {
        return mCommoditybean != null ? "" + mCommoditybean.getSalePrice() : "";
    }

    /**
     * Opens the member send screen through the router with the bean and a send type, which is the
     * integral commodity type only for the integral mall preview.
     */
    private void send2Member() {
        cn.campusapp.router.route.ActivityRoute request = (cn.campusapp.router.route.ActivityRoute) cn.campusapp.router.Router.getRoute("activity://member/SendToMembers");
        Enums.SentType type = Enums.SentType.SentTypeCommodity;
        if (mPurposeType == CommodityCommon.PurposeType.IntegralMallPreView)
            type = Enums.SentType.SentTypeIntegralCommodity;
        request.withParams("DATA_KEY", mCommoditybean)
                .withParams("DATA_TYPE_KEY", type);
        request.open();
    }

    /**
     * Copies the short url to the clipboard, or the full url when getmShortUrl falls back.
     */
    private void copyLined() {
        if (getmShortUrl() != null) {
            StringUtils.onClickCopy(getContext(), getmShortUrl());
        }
    }

    /**
     * The QR dialog keeps the url it was built with, so a short url that arrives later does not
     * change an already built dialog.
     */
    private void createQrcode() {
        if (!TextUtils.isEmpty(getmShortUrl())) {
            if (qrodeDialog == null) {
                qrodeDialog = new QrcodeDialog(getContext(), getmShortUrl());
            }
            qrodeDialog.show();
        }
    }

    /**
     * Saves the header's product picture to a file and shares it with the product name as title
     * and text and the full good url rather than the short one. Without a picture the user gets a
     * toast; the share is recorded through TaskRequests in either case.
     */
    private void shareWithPlatform(String platform) {
        Bitmap commoditybitmap = mCommodityDetailHeader.getShangpinBitmap();
        if (commoditybitmap != null) {
            String imgPath = ImageLoaderHelper.saveDefaultPicture(commoditybitmap);
            if (!TextUtils.isEmpty(imgPath)) {
                ShareHelper.shareWithAll(platform, getContext(), getProductName(), getProductName(), null, imgPath, getGoodUrl());
            }
        } else {
            ToastUtils.showToast(getContext(), "图片地址不存在,分享失败!");
        }
        TaskRequests.shareProduct(getProductId());
    }


    /**
     * Opens the SMS composer with no recipient ("smsto:") and a body that fills the template's
     * three %s slots with product name, sale price and short url, then records the share.
     */
    private void sendSMS() {
        if (getmShortUrl() != null) {
            Uri smsToUri = Uri.parse("smsto:");
            Intent intent2 = new Intent(Intent.ACTION_VIEW, smsToUri);
            String message = "在示例小店发现一个不错的商品哦,你也来看看吧.[%s]仅售%s元!快来抢购吧%s";
            intent2.putExtra("sms_body", String.format(message, getProductName(), getSalePrice() + "", getmShortUrl()));
            startActivity(intent2);
            TaskRequests.shareProduct(getProductId());
        }
    }

    @Override
    public void showContent(ResultModel obj) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void onShortUrl(String url) {
        // Kept for getmShortUrl, which serves the QR code, copy-link and SMS entries.
        mShortUrl = url;
    }

    @Override
    public void onVerifyMall() {
        // Never reset inside this class, so once granted, mall put-up stays allowed for this page.
        mCanMallUp = true;
    }

    @Override
    public void onVerifyIntegralMall() {
        mCanIntegralMallMallUp = true;
    }

    @Override
    public void onDeleted() {
        String text = getString(R.string.deleted_text);
        // Purposes other than the two mall previews, such as the warehouse preview, report a
        // warehouse delete.
        CommodityCommon.PurposeType type = CommodityCommon.PurposeType.ShopWareHouseDelete;
        switch (mPurposeType) {
            case MallPreView:
                type = CommodityCommon.PurposeType.MallDelete;
                break;
            case IntegralMallPreView:
                type = CommodityCommon.PurposeType.IntegralMallDelete;
                break;
        }
        finish(type, text);
    }

    @Override
    public void onDown() {
        String text = getString(R.string.downed_text);
        // Any purpose other than MallPreView reports an integral mall take-down.
        CommodityCommon.PurposeType type = CommodityCommon.PurposeType.IntegralMallDown;
        if (mPurposeType == CommodityCommon.PurposeType.MallPreView) {
            type = CommodityCommon.PurposeType.MallDown;
        }
        finish(type, text);
    }

    @Override
    public void onMallUp() {
        String text = getString(R.string.uped_text);
        // Any purpose other than MallPreView reports an integral mall put-up.
        CommodityCommon.PurposeType type = CommodityCommon.PurposeType.IntegralMallUp;
        if (mPurposeType == CommodityCommon.PurposeType.MallPreView) {
            type = CommodityCommon.PurposeType.MallUp;
        }
        finish(type, text);
    }

    /**
     * Shows the toast, returns the purpose as the activity result, closes the host and posts two
     * events; for example, a delete from MallPreView sends MallDelete both in the result and in
     * the CommodityDetail event.
     */
    private void finish(CommodityCommon.PurposeType type, String text) {
        CostomToast.create(getContext()).setMessage(text).show();
        Intent intent = new Intent();
        intent.putExtra("purpose", type);
        // The purpose extra tells the caller which action finished. The two events are posted for
        // other listeners.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
        EventBus.getDefault().post(BaseEvents.CommonEvent.CommodityDetail.setObject(type));
        EventBus.getDefault().post(BaseEvents.CommonEvent.UpdateSuccess.setObject(CommodityDetailActivity.ACTIVITY_NAME));

    }
}

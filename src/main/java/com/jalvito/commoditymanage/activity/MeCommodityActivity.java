/*
 * Builds the self-made commodity form from three parts: a header view, a list of colour-and-size
 * stock rows, and a footer. The form is sent to the presenter when 上架 is tapped. Categories are
 * requested at start. Choosing one stores its id in mParam and requests that category's
 * attributes. The colour and size values among those attributes feed the two dialogs that add a
 * stock row. A picture returned by the picker appears in the header at once and gets its address
 * when its upload ends. The presenter answers through onMeCommodityType, onMeCommodityAttr and
 * onProduct, which fill mTypes and mAttrs or close the screen.
 */
package com.jalvito.commoditymanage.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.baseactivity.MediaPickerUtils;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.activity.view.MeCommodityFooter;
import com.jalvito.commoditymanage.activity.view.MeCommodityHeader;
import com.jalvito.commoditymanage.adapter.MeComSkuReyAdapter;
import com.jalvito.commoditymanage.contract.MeCommodityContract;
import com.jalvito.commoditymanage.di.component.MeCommodityDaggerComponent;
import com.jalvito.commoditymanage.presenter.MeCommodityPresenter;
import com.jalvito.commondatalib.model.commodity.MeComAttrItemModel;
import com.jalvito.commondatalib.model.commodity.MeComAttrModel;
import com.jalvito.commondatalib.model.commodity.MeComParamModel;
import com.jalvito.commondatalib.model.commodity.MeComTypeModel;
import com.jalvito.commondatalib.model.commodity.paramsmodel.MeComSkuParamsModel;
import com.jalvito.commondatalib.model.message.ImagePickerModel;
import com.jalvito.commonreslib.dialog.ListDialog;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.commonreslib.image.TitleBarBuilder;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.imagestorelib.helper.YunStoreHelper;
import com.jalvito.tools.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 自建商品: the form of a commodity the store makes itself (name, pictures, category, price,
 * commission, and the stock either as one number or per colour and size); 上架 sends it.
 */
public class MeCommodityActivity extends BaseActivity implements MeCommodityContract.View<ResultModel> {
    /**
     * The simple class name, posted as the object of the UpdateSuccess event in onProduct.
     */
    public static String ACTIVITY_NAME = MeCommodityActivity.class.getSimpleName();

    @BindView(R.id.ll_header_container)
    LinearLayout ll_header_container;
    @BindView(R.id.recyclerview_mecommodity)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_footer)
    LinearLayout mMeCommodityFooter;
    @BindView(R.id.nsv_mecommodity)
    NestedScrollView nsv_mecommodity;

    /**
     * Null until the Dagger component injects it in onCreate. It is attached there and detached in
     * onDestroy.
     */
    @Inject
    MeCommodityPresenter mPresenter;

    private MeCommodityHeader mHeader;
    private MeComSkuReyAdapter mSkuAdapter;
    /**
     * Handed to the header at start. showTypeDialog writes the chosen category's id into its
     * catId.
     */
    private final MeComParamModel mParam = new MeComParamModel();
    /**
     * Top level of the category tree as the presenter returns it. It is final, so
     * onMeCommodityType refills it in place.
     */
    private final List<MeComTypeModel> mTypes = new ArrayList<>();
    /**
     * Attributes of the chosen category. Each onMeCommodityAttr replaces it whole, and it is never
     * null.
     */
    private List<MeComAttrModel> mAttrs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_commodity);
        ButterKnife.bind(this);
        // Injection has to come before attachView on the next line, because mPresenter is null
        // until then.
        MeCommodityDaggerComponent.builder().setModule(new ActivityModule(this)).setAppComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        TitleBarBuilder.create(this).setTitle("自建商品").setBackButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setRightButtonText("上架").setRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header input is read at tap time and the rows are taken from the adapter, so
                // the request carries whatever is on screen at that moment.
                MeComParamModel model = mHeader.getInputValue();
                model.skus = mSkuAdapter.getSkus();
                mPresenter.putOnShelf(model);
            }
        });

        mHeader = MeCommodityHeader.create(this);
        mHeader.setMeComParamModel(mParam);
        // There are no stock rows at first. The flag is set again whenever a row is added or
        // deleted.
        mHeader.setHasSku(false);
        mHeader.setImageAddClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery();
            }
        });
        mHeader.setCommodityTypeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeDialog();
            }
        });
        // A stock number typed once for the whole commodity is handed on to the row adapter.
        mHeader.setUnifyStockListence(new MeCommodityHeader.UnifyStockListence() {
            @Override
            public void onUnifyStock(int number) {
                mSkuAdapter.setUnifyStock(number);
            }
        });
        ll_header_container.addView(mHeader);

        mSkuAdapter = new MeComSkuReyAdapter(this);
        // The adapter reports how many rows remain after a delete, so the header's flag turns
        // false once the last row is gone.
        mSkuAdapter.setItemDeletedListence(new MeComSkuReyAdapter.ItemDeletedListence() {
            @Override
            public void onItemDeleted(int count) {
                mHeader.setHasSku(count > 0);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list sits inside the NestedScrollView, so its own nested scrolling is turned off and
        // the outer view scrolls header, rows and footer as one.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mSkuAdapter);

        MeCommodityFooter footer = MeCommodityFooter.create(this);
        // The footer's add-spec row opens the colour dialog, and then the size dialog.
        footer.findViewById(R.id.ll_addspec).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColourDialog();
            }
        });
        mMeCommodityFooter.addView(footer);

        // Categories are requested once here. showTypeDialog requests them again if the list is
        // still empty when the category row is tapped.
        mPresenter.loadMeCommodityTypes();
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    /** Categories of every level, each under its own name. */
    private void showTypeDialog() {
        // Parents come before their children. For example, types [A with childs [A1, A2], B]
        // become A, A1, A2, B, and the dialog position indexes this flat list.
        final List<MeComTypeModel> all = new ArrayList<>();
        flatten(mTypes, all);
        // With no categories yet, the tap only requests them again and shows nothing. The user has
        // to tap once more after onMeCommodityType fills mTypes.
        if (all.isEmpty()) {
            mPresenter.loadMeCommodityTypes();
            return;
        }
        String[] names = new String[all.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = all.get(i).catName;
        }
        ListDialog.create(this, names, new ListDialog.ListDialogListener() {
            @Override
            public void onClick(int position) {
                // Positions outside the flat list are ignored.
                if (position < 0 || position >= all.size()) return;
                MeComTypeModel type = all.get(position);
                // The id is stored as text, so catId 12 becomes "12". Until the new attributes
                // arrive, mAttrs still holds the previous category's.
                mParam.catId = "" + type.catId;
                mHeader.setCommodityType(type.catName);
                mPresenter.loadMeCommodityAttrs(mParam.catId);
            }
        }).setHeaderText("选择分类").show();
    }

    /**
     * Pre-order walk. A null childs list simply ends that branch.
     */
    private static void flatten(List<MeComTypeModel> types, List<MeComTypeModel> out) {
        if (types == null) return;
        for (MeComTypeModel type : types) {
            out.add(type);
            flatten(type.childs, out);
        }
    }

    /** The values of the category's attribute whose name holds the word, e.g. 颜色. */
    private MeComAttrModel attr(String word) {
        for (MeComAttrModel attr : mAttrs) {
            // The first match wins, and the name only has to contain the word, so 颜色 also matches
            // a longer name that holds it.
            if (attr.getAttrName().contains(word)) return attr;
        }
        return null;
    }

    private void showColourDialog() {
        final MeComAttrModel colours = attr("颜色");
        final MeComAttrModel sizes = attr("尺码");
        // Both attributes must be present with their value lists. Otherwise the toast asks for a
        // category to be chosen first.
        if (colours == null || sizes == null || colours.list == null || sizes.list == null) {
            ToastUtils.showToast(this, "请先选择分类");
            return;
        }
        // Two dialogs run in a row: the inner callback captures the colour picked first and pairs
        // it with the size picked second.
        pick("选择颜色", colours.list, new Picked() {
            @Override
            public void on(final MeComAttrItemModel colour) {
                pick("选择尺码", sizes.list, new Picked() {
                    @Override
                    public void on(MeComAttrItemModel size) {
                        MeComSkuParamsModel sku = new MeComSkuParamsModel();
                        sku.colour = colour.getAttrValueName();
                        sku.colourId = colour.attrValueId;
                        sku.size = size.getAttrValueName();
                        sku.sizeId = size.attrValueId;
                        // The row is shown and the header flag set only when addItem returns a
                        // positive number. Otherwise the list and the flag stay as they were.
                        if (mSkuAdapter.addItem(sku) > 0) {
                            mSkuAdapter.notifyDataSetChanged();
                            mHeader.setHasSku(true);
                        }
                    }
                });
            }
        });
    }

    /**
     * Callback for one picked attribute value, which lets pick serve both the colour dialog and
     * the size dialog.
     */
    private interface Picked {
        void on(MeComAttrItemModel item);
    }

    /**
     * The labels are the value names in list order, so dialog position i maps straight back to
     * items.get(i).
     */
    private void pick(String title, final List<MeComAttrItemModel> items, final Picked picked) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getAttrValueName();
        }
        ListDialog.create(this, names, new ListDialog.ListDialogListener() {
            @Override
            public void onClick(int position) {
                if (position >= 0 && position < items.size()) picked.on(items.get(position));
            }
        }).setHeaderText(title).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result of request IMAGE that carries data is used. A cancelled pick does
        // nothing.
        if (requestCode == IMAGE && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            String path = MediaPickerUtils.uriToPath(this, uri, 1);
            // A null or empty path from the conversion is skipped, and no picture is added.
            if (!TextUtils.isEmpty(path)) {
                upload(path);
            }
        }
    }

    /** Shows the picture at once; its address is filled in when the upload ends. */
    private void upload(String path) {
        // The same model object is added to the header now and given its address later, so
        // reloadImage shows the change without a second add. If the upload fails, the picture
        // stays in the header without an imageUrl.
        final ImagePickerModel model = new ImagePickerModel();
        model.imagePath = path;
        mHeader.addImage(model);
        YunStoreHelper.uploadFileAsync(path, new YunStoreHelper.ResultCallBack() {
            @Override
            public void onResult(boolean success, Object result) {
                if (success && result != null) {
                    // The text form of the upload result is taken as the picture's address.
                    model.imageUrl = result.toString();
                    mHeader.reloadImage();
                } else {
                    ToastUtils.showToast(MeCommodityActivity.this, "图片上传失败");
                }
            }
        });
    }

    @Override
    public void onMeCommodityAttr(List<MeComAttrModel> result) {
        // A null answer becomes an empty list, so attr finds nothing and the add-spec dialog asks
        // for a category.
        mAttrs = result != null ? result : new ArrayList<MeComAttrModel>();
    }

    @Override
    public void onMeCommodityType(List<MeComTypeModel> result) {
        // The list is cleared first, so a second load replaces the categories instead of appending
        // duplicates.
        mTypes.clear();
        if (result != null) mTypes.addAll(result);
    }

    @Override
    public void onProduct() {
        ToastUtils.showToast(this, "已上架");
        // RESULT_OK tells the caller the commodity is on shelf, and the event lets other listeners
        // refresh before the screen closes.
        setResult(RESULT_OK);
        EventBus.getDefault().post(BaseEvents.CommonEvent.UpdateSuccess.setObject(ACTIVITY_NAME));
        finish();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}

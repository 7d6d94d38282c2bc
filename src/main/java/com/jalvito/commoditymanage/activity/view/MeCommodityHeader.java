/*
 * An editable commodity header: it inflates its layout, shows picked images in a horizontal list
 * sized for up to four items, and keeps a shared MeComParamModel in step with its name, price,
 * guide commission and import quantity fields. Each field writes to the model when it loses focus,
 * through checkEditValue, which normalises the text, updates the model and reports whether
 * anything changed to the text watcher and, for quantity, to the unify stock listener.
 * getInputValue commits the still focused field and adds images and type before returning that
 * same model. setMeComParamModel must be called before any field loses focus or getInputValue
 * runs.
 */
package com.jalvito.commoditymanage.activity.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commoditymanage.adapter.MeComChooseImgAdapter;
import com.jalvito.commoditymanage.R2;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.interfaces.MyTextWatcher;
import com.jalvito.commondatalib.model.commodity.MeComParamModel;
import com.jalvito.commondatalib.model.message.ImagePickerModel;
import com.jalvito.commonreslib.activity.PhotoPreviewUtil;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.util.DisplayUtils;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.StringUtils;
import com.jalvito.tools.widget.HorizontalListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MeCommodityHeader extends LinearLayout {

    @BindView(R2.id.et_commodity_name)
    EditText etCommodityName;
    @BindView(R2.id.hlv_commodity_pic)
    HorizontalListView hlvCommodityPic;
    @BindView(R2.id.iv_add_pic)
    ImageView ivAddPic;
    @BindView(R2.id.tv_commodity_type)
    TextView tvCommodityType;
    @BindView(R2.id.et_commodity_stdprice)
    EditText etCommodityStdprice;
    @BindView(R2.id.edit_guide_commission)
    EditText editGuideCommission;
    @BindView(R2.id.et_import_quantity)
    EditText etImportQuantity;
    @BindView(R2.id.lin_header_unify)
    LinearLayout linHeaderUnify;
    @BindView(R2.id.ll_color_size)
    LinearLayout llColorSize;


    /**
     * Notified after a focus loss that changed a model value; may stay null.
     */
    private MyTextWatcher mMyTextWatcher;
    /**
     * The field that holds focus now, so getInputValue can commit its text even though it never
     * lost focus; null when no tracked field is focused.
     */
    private EditText currentEditText;
    /**
     * Item width and gap in pixels for the image list, computed from dp on the first sizing while
     * they are still zero.
     */
    int widthItem, horizontalSpacing;
    private MeComChooseImgAdapter chooseImageAdapter;
    /**
     * File URLs of every adapter image in adapter order, used as the preview list; rebuilt only by
     * addImage and deleteImage.
     */
    private List<CharSequence> allImages = new ArrayList<>();
    private UnifyStockListence mUnifyStockListence;
    /**
     * Chooses between the color size section and the unified stock section, and which model field
     * the import quantity writes.
     */
    private boolean hasSku;
    private MeComParamModel meComParamModel;

    /**
     * Shared by all four edit fields; the cast holds because it is only attached to EditTexts.
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            EditText editText = (EditText) v;
            if (!hasFocus) {//失去焦点
                // Clears the tracker only while it still points at this field, so it never drops
                // the record of another field that gained focus.
                if (currentEditText == editText)
                    currentEditText = null;
                boolean change = checkEditValue(editText);
                if (change && mMyTextWatcher != null)
                    mMyTextWatcher.onTextChanged();
            } else {
                currentEditText = editText;
            }
        }
    };

    public static MeCommodityHeader create(Context context) {
        return new MeCommodityHeader(context);
    }

    public MeCommodityHeader(Context context) {
        super(context);
        initView();
    }

    public MeCommodityHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MeCommodityHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.me_commodity_detail_integral_header, this);
        ButterKnife.bind(this);

        chooseImageAdapter = new MeComChooseImgAdapter(getContext());
        hlvCommodityPic.setAdapter(chooseImageAdapter);
        // Sizes the list for the adapter's current count, hiding it while empty.
        setHorizontalListViewWidth();

        hlvCommodityPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                ImagePickerModel model = (ImagePickerModel) chooseImageAdapter.getItem(position);
                // Nothing opens when the item is null or the path list is empty.
                if (model != null && allImages != null && allImages.size() != 0) {
                    String url = UrlUtils.toFileUrl(model.imagePath);
                    // indexOf compares against the same toFileUrl form that updateAllImagePaths
                    // stores, so the clicked image's position in the preview list is found, or -1
                    // if the path is absent; the cast below requires the header to be created with
                    // an Activity context.
                    int index = allImages.indexOf(url);
                    // 4112: request code of the photo preview screen
                    PhotoPreviewUtil.startPhotoPreview((Activity) getContext(), index, allImages, 4112);
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });

        // All four fields share the listener, so each one commits to the model when it loses
        // focus.
        etCommodityName.setOnFocusChangeListener(focusChangeListener);
        etCommodityStdprice.setOnFocusChangeListener(focusChangeListener);
        etImportQuantity.setOnFocusChangeListener(focusChangeListener);
        editGuideCommission.setOnFocusChangeListener(focusChangeListener);
    }


    /**
     * A null listener leaves the current handler in place.
     */
    public void setImageAddClick(OnClickListener listener) {
        if (ivAddPic != null && listener != null)
            ivAddPic.setOnClickListener(listener);
    }

    public void setCommodityTypeClick(OnClickListener listener) {
        if (tvCommodityType != null && listener != null)
            tvCommodityType.setOnClickListener(listener);
    }

    private void updateAllImagePaths() {
        allImages.clear();
        List<ImagePickerModel> list = chooseImageAdapter.getList();
        for (ImagePickerModel model : list) {
            allImages.add(UrlUtils.toFileUrl(model.imagePath));
        }
    }

    /**
     * 检查编辑框内容
     *
     * @param editText
     */
    private boolean checkEditValue(EditText editText) {
        // change stays false unless a branch compares the new text with the stored model value.
        boolean change = false;
        LogUtils.i("", "----------------->editText=" + editText);
        if (editText != null) {
            String value = editText.getText().toString().trim();
            String showText = value;
            int viewId = editText.getId();
            if (viewId == R.id.et_commodity_name)
            {
                change = TextUtils.equals(meComParamModel.prodName, value) ? false : true;
                meComParamModel.prodName = value;
            } else if (viewId == R.id.et_commodity_stdprice) {
                // For example, if get2Float yields 12.5, both the field and the model become
                // "12.50"; change compares the formatted text, so retyping "12.5" over a stored
                // "12.50" counts as no change.
                showText = String.format(Locale.US, "%.2f", StringUtils.get2Float(value));
                change = TextUtils.equals(meComParamModel.stdPrice, showText) ? false : true;
                meComParamModel.stdPrice = showText;
            } else if (viewId == R.id.edit_shop_commission) {
                // Both commission branches clamp to the range 0 to 100, so "150" becomes "100" and
                // "-5" becomes "0", and store the result without setting change, so they never
                // notify the watcher.
                int val = StringUtils.getInt(value);
                if (val < 0 )
                    val = 0;
                else if (val > 100)
                    val = 100;
                showText = (val  + "");
                meComParamModel.distDrawVal = showText;
            } else if (viewId == R.id.edit_guide_commission) {
                int val = StringUtils.getInt(value);
                if (val < 0 )
                    val = 0;
                else if (val > 100)
                    val = 100;
                showText = (val + "");
                meComParamModel.emDrawVal = showText;
            } else if (viewId == R.id.et_import_quantity) {
                // Quantity goes to totalQty when the commodity has SKUs and to disStock otherwise,
                // so setHasSku should be called first for the value to land in the right field.
                int val = StringUtils.getInt(value);
                showText = (val + "");
                if (hasSku)
                {
                    change = TextUtils.equals(meComParamModel.totalQty, showText) ? false : true;
                    meComParamModel.totalQty = showText;
                }
                else
                {
                    change = TextUtils.equals(meComParamModel.disStock, showText) ? false : true;
                    meComParamModel.disStock = showText;
                }

                // The stock listener gets the parsed integer only when the stored quantity
                // actually changed.
                if (change && mUnifyStockListence != null)
                    mUnifyStockListence.onUnifyStock(val);
            }

            // A blank field stays blank rather than showing the normalised text; otherwise the
            // field is rewritten only when normalising altered it, such as "12.5" becoming
            // "12.50".
            if (TextUtils.isEmpty(value))
                editText.setText("");
            else if (!TextUtils.equals(showText, value))
                editText.setText(showText);
        }
        return change;
    }


    public void setCommodityType(String type) {
        tvCommodityType.setText(type);
    }

    public int getImageCount() {
        return chooseImageAdapter.getCount();
    }

    public void setEditValueChangeListence(MyTextWatcher watcher) {
        mMyTextWatcher = watcher;
    }

    public MeCommodityHeader setUnifyStockListence(UnifyStockListence mUnifyStockListence) {
        this.mUnifyStockListence = mUnifyStockListence;
        return this;
    }

    /**
     * Removes, resizes, then rebuilds the paths so the preview indices match the adapter again.
     */
    public void deleteImage(Integer position) {
        chooseImageAdapter.deleteItem(position);
        setHorizontalListViewWidth();
        updateAllImagePaths();
    }

    /**
     * Only refreshes the list's rows; the list width and preview paths are left as they are.
     */
    public void reloadImage() {
        LogUtils.d("TAG", "----------------====>reloadImage");
        chooseImageAdapter.notifyDataSetChanged();
    }

    /**
     * Same order as deleteImage: add, resize, rebuild paths.
     */
    public void addImage(ImagePickerModel model) {
        chooseImageAdapter.addItem(model);
        setHorizontalListViewWidth();
        updateAllImagePaths();
    }

    /**
     * With SKUs the color size section shows and the unified stock section hides, and the reverse
     * without.
     */
    public void setHasSku(boolean hasSku) {
        this.hasSku = hasSku;
        llColorSize.setVisibility(hasSku ? View.VISIBLE : View.GONE);
        linHeaderUnify.setVisibility(hasSku ? View.GONE : View.VISIBLE);
    }

    public void setMeComParamModel(MeComParamModel meComParamModel) {
        this.meComParamModel = meComParamModel;
    }

    /**
     * checkEditValue ignores a null currentEditText, so this works when no field is focused; the
     * returned object is the one given to setMeComParamModel, modified in place.
     */
    public MeComParamModel getInputValue() {
        checkEditValue(currentEditText);

        StringBuilder builder = new StringBuilder();
        List<ImagePickerModel> list = chooseImageAdapter.getList();
        for (ImagePickerModel model : list) {
            // A picture not uploaded has no name yet: it counts in imageCount only.
            if (TextUtils.isEmpty(model.imageUrl))
                continue;
            if (!TextUtils.isEmpty(builder))
                builder.append(",");
            builder.append(model.imageUrl);
        }
        // imageCount counts every picked image while imgs joins only the non-empty URLs, so three
        // images with two uploaded give a count of 3 and two URLs separated by a comma.
        meComParamModel.imageCount = list.size();
        meComParamModel.imgs = builder.toString();
        // Re-reads the guide commission text as an integer, replacing what checkEditValue stored
        // there.
        meComParamModel.emDrawVal = (StringUtils.getInt(editGuideCommission.getText().toString().trim()) + "");
        // type is "-1" with SKUs and "2" without.
        meComParamModel.type = hasSku ? "-1" : "2";
        return meComParamModel;
    }

    /**
     * Width fits at most four items with gaps only between them; with 40 dp items and 10 dp gaps,
     * three images give (40+10)*3-10 = 140 dp, and six are capped at four, giving 190 dp.
     */
    public void setHorizontalListViewWidth() {

        int size = chooseImageAdapter.getCount();
        LogUtils.i("", "---------------->size=" + size);
        if (size == 0) {
            hlvCommodityPic.setVisibility(View.GONE);
        } else {
            hlvCommodityPic.setVisibility(View.VISIBLE);
            // Computed once; later calls reuse the stored pixel values.
            if (horizontalSpacing <= 0)
                horizontalSpacing = (int) DisplayUtils.dip2px(getContext(), 10.0F);
            if (widthItem <= 0)
                widthItem = (int) DisplayUtils.dip2px(getContext(), 40.0F);

            int maxshow = 4;
            int width = size > maxshow
                    ? (widthItem + horizontalSpacing) * maxshow - horizontalSpacing
                    : (widthItem + horizontalSpacing) * size - horizontalSpacing;
            ViewGroup.LayoutParams Params = hlvCommodityPic.getLayoutParams();
            Params.width = width;
            hlvCommodityPic.setLayoutParams(Params);
            // Rows are refreshed after the resize; an empty adapter skips both.
            chooseImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called with the parsed import quantity when it changed on focus loss.
     */
    public interface UnifyStockListence {
        void onUnifyStock(int number);
    }
}

/*
 * Wires a ShopInfoActivity to its layout. The constructor finds seventeen views under the source
 * view by id and stores each in a field of the target: title bar controls, an ImageView and text
 * fields, four EditTexts, a ListView inside a ScrollView area, two LinearLayouts and a confirm
 * Button. unbind sets the same seventeen fields to null in the same order and then drops the
 * target. The constructor must run on the UI thread. Any field added to one list must also be
 * added to the other.
 */
package com.jalvito.marketingactivity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.marketingactivity.R;

public class ShopInfoActivity_ViewBinding<T extends ShopInfoActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind. The null-or-not state decides whether unbind may
     * proceed.
     */
    protected T target;

    @UiThread
    public ShopInfoActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Field names mix underscore and camel styles and must match the target's declared fields
        // exactly. The quoted string is only used in the exception text.
        target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
        target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
        target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
        target.activity_shopinfo_pictrue = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_pictrue, "field 'activity_shopinfo_pictrue'", ImageView.class);
        target.activity_shopinfo_title = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_title, "field 'activity_shopinfo_title'", TextView.class);
        target.activity_new_shopinfo_kuanhao = Utils.findRequiredViewAsType(source, R.id.activity_new_shopinfo_kuanhao, "field 'activity_new_shopinfo_kuanhao'", TextView.class);
        target.activity_shopinfo_diaopai = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_diaopai, "field 'activity_shopinfo_diaopai'", TextView.class);
        target.activity_shopinfo_xiaoshou = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_xiaoshou, "field 'activity_shopinfo_xiaoshou'", TextView.class);
        // These four inputs are EditText, so the layout views with these ids must be editable text
        // views or the lookup throws.
        target.activity_shopinfo_xiangoujian = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_xiangoujian, "field 'activity_shopinfo_xiangoujian'", EditText.class);
        target.activity_shopinfo_shangoujia = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_shangoujia, "field 'activity_shopinfo_shangoujia'", EditText.class);
        target.activity_shopinfo_zhekou = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_zhekou, "field 'activity_shopinfo_zhekou'", EditText.class);
        target.activity_shopinfo_shangoujian = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_shangoujian, "field 'activity_shopinfo_shangoujian'", EditText.class);
        // This LinearLayout is bound separately from the activity_shopinfo_shangoujian EditText
        // above, even though its id carries the same stem.
        target.activityShopinfoShangoujianLayout = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_shangoujian_layout, "field 'activityShopinfoShangoujianLayout'", LinearLayout.class);
        // The ListView and the ScrollView bound on the next line are separate fields, and neither
        // is looked up inside the other. Both ids only need to exist somewhere under source.
        target.activity_shopinfo_listview = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_listview, "field 'activity_shopinfo_listview'", ListView.class);
        target.scrollOntch = Utils.findRequiredViewAsType(source, R.id.scroll_ontch, "field 'scrollOntch'", ScrollView.class);
        target.activityShopinfoLinearlayout = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_linearlayout, "field 'activityShopinfoLinearlayout'", LinearLayout.class);
        // Lookups run top to bottom and stop at the first missing or mistyped id, so if the
        // confirm button is absent, every earlier field is already set when the exception is
        // thrown.
        target.activity_shopinfo_queding = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_queding, "field 'activity_shopinfo_queding'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran. A second call throws instead of clearing fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.include_back_button = null;
        target.include_title_textView = null;
        target.includeTitleImageview = null;
        target.activity_shopinfo_pictrue = null;
        target.activity_shopinfo_title = null;
        target.activity_new_shopinfo_kuanhao = null;
        target.activity_shopinfo_diaopai = null;
        target.activity_shopinfo_xiaoshou = null;
        target.activity_shopinfo_xiangoujian = null;
        target.activity_shopinfo_shangoujia = null;
        target.activity_shopinfo_zhekou = null;
        target.activity_shopinfo_shangoujian = null;
        target.activityShopinfoShangoujianLayout = null;
        target.activity_shopinfo_listview = null;
        target.scrollOntch = null;
        target.activityShopinfoLinearlayout = null;
        target.activity_shopinfo_queding = null;

        // Releasing the activity last keeps the guard above meaningful for later calls.
        this.target = null;
    }
}

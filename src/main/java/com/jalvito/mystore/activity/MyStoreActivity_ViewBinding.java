/*
 * Connects the views of a MyStoreActivity's layout to its fields and later disconnects them. The
 * constructor takes the activity and a root view, looks up each id under that root and writes the
 * cast result into the matching field of the activity. unbind writes null into those same fields
 * and drops the held activity. Construction must come first, and unbind may run only once after
 * it: a second call finds target already null and throws. Between the two calls the activity's
 * fields point at the looked-up views; after unbind they are null.
 */
package com.jalvito.mystore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.mystore.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

/**
 * T is generic so a subclass of MyStoreActivity can be bound with the same field set. Unbinder
 * lets the caller release all the views through one unbind call.
 */
public class MyStoreActivity_ViewBinding<T extends MyStoreActivity> implements Unbinder {
    /**
     * The activity being bound. It is non-null from construction until unbind and null afterwards,
     * which is how a repeated unbind is detected. It is protected so a subclass of this binding
     * can reach it.
     */
    protected T target;

    /**
     * Runs on the UI thread because it touches views. Each lookup searches only the hierarchy
     * under source. A missing id, or a view of another class, makes findRequiredViewAsType throw
     * IllegalStateException, and the message reports the quoted field name from the third
     * argument. If a lookup throws, the fields already assigned stay set and no binding is
     * returned.
     */
    @UiThread
    public MyStoreActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.tv_mystore_back = Utils.findRequiredViewAsType(source, R.id.tv_mystore_back, "field 'tv_mystore_back'", TextView.class);
        target.tv_mystore_more = Utils.findRequiredViewAsType(source, R.id.tv_mystore_more, "field 'tv_mystore_more'", TextView.class);
        // civ_mystore_protrait is cast to CircleImageView, so the layout must declare that id with
        // this class or a subclass of it.
        target.civ_mystore_protrait = Utils.findRequiredViewAsType(source, R.id.civ_mystore_protrait, "field 'civ_mystore_protrait'", CircleImageView.class);
        target.tv_mystore_name = Utils.findRequiredViewAsType(source, R.id.tv_mystore_name, "field 'tv_mystore_name'", TextView.class);
        target.tv_pkResult = Utils.findRequiredViewAsType(source, R.id.tv_pkResult, "field 'tv_pkResult'", TextView.class);
        target.tv_pking = Utils.findRequiredViewAsType(source, R.id.tv_pking, "field 'tv_pking'", TextView.class);
        target.tv_pkValue = Utils.findRequiredViewAsType(source, R.id.tv_pkValue, "field 'tv_pkValue'", TextView.class);
        // The rl_ fields here and below are cast to LinearLayout. A layout that declares any of
        // these ids with another view class fails the cast at bind time.
        target.rl_mystore_storestaff = Utils.findRequiredViewAsType(source, R.id.rl_mystore_storestaff, "field 'rl_mystore_storestaff'", LinearLayout.class);
        target.rl_mystore_finance = Utils.findRequiredViewAsType(source, R.id.rl_mystore_finance, "field 'rl_mystore_finance'", LinearLayout.class);
        // Phone, area, address and intro each bind three views in the same order: a LinearLayout
        // row, a TextView and an ImageView arrow.
        target.rl_mystore_phone = Utils.findRequiredViewAsType(source, R.id.rl_mystore_phone, "field 'rl_mystore_phone'", LinearLayout.class);
        target.tv_mystore_phone = Utils.findRequiredViewAsType(source, R.id.tv_mystore_phone, "field 'tv_mystore_phone'", TextView.class);
        target.iv_mystore_phone_arrow = Utils.findRequiredViewAsType(source, R.id.iv_mystore_phone_arrow, "field 'iv_mystore_phone_arrow'", ImageView.class);
        target.rl_mystore_area = Utils.findRequiredViewAsType(source, R.id.rl_mystore_area, "field 'rl_mystore_area'", LinearLayout.class);
        target.tv_mystore_area = Utils.findRequiredViewAsType(source, R.id.tv_mystore_area, "field 'tv_mystore_area'", TextView.class);
        target.iv_mystore_area_arrow = Utils.findRequiredViewAsType(source, R.id.iv_mystore_area_arrow, "field 'iv_mystore_area_arrow'", ImageView.class);
        target.rl_mystore_address = Utils.findRequiredViewAsType(source, R.id.rl_mystore_address, "field 'rl_mystore_address'", LinearLayout.class);
        target.tv_mystore_address = Utils.findRequiredViewAsType(source, R.id.tv_mystore_address, "field 'tv_mystore_address'", TextView.class);
        target.iv_mystore_address_arrow = Utils.findRequiredViewAsType(source, R.id.iv_mystore_address_arrow, "field 'iv_mystore_address_arrow'", ImageView.class);
        target.rl_mystore_intro = Utils.findRequiredViewAsType(source, R.id.rl_mystore_intro, "field 'rl_mystore_intro'", LinearLayout.class);
        target.tv_mystore_intro = Utils.findRequiredViewAsType(source, R.id.tv_mystore_intro, "field 'tv_mystore_intro'", TextView.class);
        target.iv_mystore_intro_arrow = Utils.findRequiredViewAsType(source, R.id.iv_mystore_intro_arrow, "field 'iv_mystore_intro_arrow'", ImageView.class);
        target.ll_mystore_staff_card = Utils.findRequiredViewAsType(source, R.id.ll_mystore_staff_card, "field 'll_mystore_staff_card'", LinearLayout.class);
        target.tv_mystore_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_mystore_warehouse, "field 'tv_mystore_warehouse'", TextView.class);
        target.ll_mystore_warehouse = Utils.findRequiredViewAsType(source, R.id.ll_mystore_warehouse, "field 'll_mystore_warehouse'", LinearLayout.class);
        target.tv_amend_info = Utils.findRequiredViewAsType(source, R.id.tv_amend_info, "field 'tv_amend_info'", TextView.class);
        // The latilong pair ends the 27 lookups. A field added to the activity needs both a lookup
        // here and a null assignment in unbind, or it keeps its view after unbind.
        target.rl_mystore_latilong = Utils.findRequiredViewAsType(source, R.id.rl_mystore_latilong, "field 'rl_mystore_latilong'", LinearLayout.class);
        target.tv_mystore_latilong = Utils.findRequiredViewAsType(source, R.id.tv_mystore_latilong, "field 'tv_mystore_latilong'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Read into a local once so the null check and the clearing below use the same reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_mystore_back = null;
        target.tv_mystore_more = null;
        target.civ_mystore_protrait = null;
        target.tv_mystore_name = null;
        target.tv_pkResult = null;
        target.tv_pking = null;
        target.tv_pkValue = null;
        target.rl_mystore_storestaff = null;
        target.rl_mystore_finance = null;
        target.rl_mystore_phone = null;
        target.tv_mystore_phone = null;
        target.iv_mystore_phone_arrow = null;
        target.rl_mystore_area = null;
        target.tv_mystore_area = null;
        target.iv_mystore_area_arrow = null;
        target.rl_mystore_address = null;
        target.tv_mystore_address = null;
        target.iv_mystore_address_arrow = null;
        target.rl_mystore_intro = null;
        target.tv_mystore_intro = null;
        target.iv_mystore_intro_arrow = null;
        target.ll_mystore_staff_card = null;
        target.tv_mystore_warehouse = null;
        target.ll_mystore_warehouse = null;
        target.tv_amend_info = null;
        target.rl_mystore_latilong = null;
        target.tv_mystore_latilong = null;

        // Nulling the held activity last both releases it and marks this binding as spent for the
        // check above.
        this.target = null;
    }
}

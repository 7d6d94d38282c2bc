/*
 * Binds the country-name text of a CountryAdressActivity adapter row; unbind clears it and the
 * holder reference.
 */
package com.jalvito.mystore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.mystore.R;

public class CountryAdressActivity$CountryAdressAdapter$ViewHolder_ViewBinding<T extends CountryAdressActivity.CountryAdressAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public CountryAdressActivity$CountryAdressAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Binding fails at construction when tv_country_name is absent from the row view or has
        // another type.
        target.tv_country_name = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tv_country_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_country_name = null;

        this.target = null;
    }
}

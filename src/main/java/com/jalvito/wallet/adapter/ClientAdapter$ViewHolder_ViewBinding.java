/*
 * Binds the five views of a ClientAdapter row holder by id and clears them again. ButterKnife.bind
 * in ClientAdapter.ViewHolder reaches this class by its name. The constructor writes each field,
 * and unbind nulls them all plus the target.
 */
package com.jalvito.wallet.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.tools.widget.roundimageview.CircleImageView;
import com.jalvito.wallet.R;

public class ClientAdapter$ViewHolder_ViewBinding<T extends ClientAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ClientAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the row view or the view is not
        // of the given class. The quoted field name goes into that message.
        target.imgCsPic = Utils.findRequiredViewAsType(source, R.id.img_cs_pic, "field 'imgCsPic'", CircleImageView.class);
        target.textCsName = Utils.findRequiredViewAsType(source, R.id.text_cs_name, "field 'textCsName'", TextView.class);
        target.textCsTell = Utils.findRequiredViewAsType(source, R.id.text_cs_tell, "field 'textCsTell'", TextView.class);
        target.textCsAccount = Utils.findRequiredViewAsType(source, R.id.text_cs_account, "field 'textCsAccount'", TextView.class);
        target.textGuide = Utils.findRequiredViewAsType(source, R.id.text_guide, "field 'textGuide'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind works once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgCsPic = null;
        target.textCsName = null;
        target.textCsTell = null;
        target.textCsAccount = null;
        target.textGuide = null;

        // Dropping the target stops this binding from keeping the holder alive.
        this.target = null;
    }
}

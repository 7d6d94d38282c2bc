/*
 * Attaches the tag-editing screen's views to an AddMemberTabActivity and detaches them again. The
 * constructor resolves each id from the source view through ButterKnife's required lookup. It
 * casts each view to TextView, Button, EditText, ScrollView, RelativeLayout or the app's
 * NewLineLayoutView and TagFlowLayout widgets and assigns it to the target field of the same name.
 * unbind releases those thirteen fields and then its own target reference. Each binding therefore
 * allows one construction and at most one successful unbind.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;
import com.jalvito.tools.widget.NewLineLayoutView;
import com.jalvito.tools.widget.flowlayout.TagFlowLayout;

public class AddMemberTabActivity_ViewBinding<T extends AddMemberTabActivity> implements Unbinder {
  /**
   * Holds the activity whose fields are filled in; null once unbind has run.
   */
  protected T target;

  @UiThread
  public AddMemberTabActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in field order, so the first id missing from the layout, or bound to a view not
    // assignable to the requested class, stops construction with an exception naming that field
    // and leaves the later fields unset.
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", TextView.class);
    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.tabEditText = Utils.findRequiredViewAsType(source, R.id.tab_edit_text, "field 'tabEditText'", EditText.class);
    target.tabContainerLayout = Utils.findRequiredViewAsType(source, R.id.tab_container_layout, "field 'tabContainerLayout'", NewLineLayoutView.class);
    target.scroll_container_layout = Utils.findRequiredViewAsType(source, R.id.scroll_container_layout, "field 'scroll_container_layout'", ScrollView.class);
    target.tv_all_tab = Utils.findRequiredViewAsType(source, R.id.tv_all_tab, "field 'tv_all_tab'", TextView.class);
    target.rl_all_tab = Utils.findRequiredViewAsType(source, R.id.rl_all_tab, "field 'rl_all_tab'", RelativeLayout.class);
    // The normal and press text views have their own ids and are bound as two independent fields.
    target.tv_alltab_guanli_normal = Utils.findRequiredViewAsType(source, R.id.tv_alltab_guanli_normal, "field 'tv_alltab_guanli_normal'", TextView.class);
    target.tv_alltab_guanli_press = Utils.findRequiredViewAsType(source, R.id.tv_alltab_guanli_press, "field 'tv_alltab_guanli_press'", TextView.class);
    target.tv_recommend_tab = Utils.findRequiredViewAsType(source, R.id.tv_recommend_tab, "field 'tv_recommend_tab'", TextView.class);
    // Both tag containers use TagFlowLayout but come from different ids, so swapping the ids would
    // silently swap the containers.
    target.recommendTabContainer = Utils.findRequiredViewAsType(source, R.id.recommend_tab_container, "field 'recommendTabContainer'", TagFlowLayout.class);
    target.allTabContainer = Utils.findRequiredViewAsType(source, R.id.all_tab_container, "field 'allTabContainer'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, because the reference is nulled below at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeTitleTextView = null;
    target.rightButton = null;
    target.include_back_button = null;
    target.tabEditText = null;
    target.tabContainerLayout = null;
    target.scroll_container_layout = null;
    target.tv_all_tab = null;
    target.rl_all_tab = null;
    target.tv_alltab_guanli_normal = null;
    target.tv_alltab_guanli_press = null;
    target.tv_recommend_tab = null;
    target.recommendTabContainer = null;
    target.allTabContainer = null;

    // After this the object no longer refers to the activity, and any later call trips the null
    // check above.
    this.target = null;
  }
}

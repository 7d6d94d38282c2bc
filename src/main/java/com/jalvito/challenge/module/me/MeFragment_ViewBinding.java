/*
 * Binds the views of a MeFragment's layout into the fragment's fields and routes clicks on nine of
 * them to the fragment's single onClick(View) handler. The constructor looks up every view by id
 * under the source view and writes it to the target, keeping the nine clickable views in private
 * fields as well. unbind reverses this: it clears the target's fields, detaches those nine
 * listeners and drops the target. The constructor runs on the UI thread after the layout exists,
 * and unbind may be called once per instance.
 */
package com.jalvito.challenge.module.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.challenge.R;
import com.jalvito.tools.widget.Myscrollview;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

/**
 * T lets any subclass of MeFragment be bound, since only fields declared on MeFragment are
 * written; target turns null once unbind has run, which is the state unbind checks.
 */
public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  protected T target;

  /**
   * Each of the nine private view fields keeps the clicked view so unbind can still remove its
   * listener after the target's own field has been nulled.
   */
  private View shezhiView;

  private View saoView;

  private View touxiangView;

  private View mendianView;

  private View qianbaoView;

  private View guanzhuView;

  private View taskSignView;

  private View gradeInfoView;

  private View todayTaskView;

  /**
   * Every lookup runs eagerly, so a layout missing a listed id or holding a view of another type
   * fails here rather than on first use; target is final so the anonymous listeners can capture
   * it.
   */
  @UiThread
  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: found as a plain View, cast for the target field, kept in a
    // private field, then given a listener.
    View view;
    target.fragment_me_new_zhiwei = Utils.findRequiredViewAsType(source, R.id.fragment_me_new_zhiwei, "field 'fragment_me_new_zhiwei'", TextView.class);
    target.fragment_me_new_name = Utils.findRequiredViewAsType(source, R.id.fragment_me_new_name, "field 'fragment_me_new_name'", TextView.class);
    target.fragment_me_new_pic = Utils.findRequiredViewAsType(source, R.id.fragment_me_new_pic, "field 'fragment_me_new_pic'", CircleImageView.class);
    // The description names both the field and the onClick method, so the exception thrown for a
    // missing id says which binding needed it.
    view = Utils.findRequiredView(source, R.id.fragment_me_new_shezhi, "field 'fragment_me_new_shezhi' and method 'onClick'");
    target.fragment_me_new_shezhi = Utils.castView(view, R.id.fragment_me_new_shezhi, "field 'fragment_me_new_shezhi'", ImageView.class);
    shezhiView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has
    // finished dispatching, so a quick double tap calls onClick once; the handler gets the clicked
    // view and must tell the ids apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_new_sao, "field 'fragment_me_new_sao' and method 'onClick'");
    target.fragment_me_new_sao = Utils.castView(view, R.id.fragment_me_new_sao, "field 'fragment_me_new_sao'", ImageView.class);
    saoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_new_touxiang, "field 'fragment_me_new_touxiang' and method 'onClick'");
    target.fragment_me_new_touxiang = Utils.castView(view, R.id.fragment_me_new_touxiang, "field 'fragment_me_new_touxiang'", RelativeLayout.class);
    touxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_new_mendian, "field 'fragment_me_new_mendian' and method 'onClick'");
    target.fragment_me_new_mendian = Utils.castView(view, R.id.fragment_me_new_mendian, "field 'fragment_me_new_mendian'", Button.class);
    mendianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_new_qianbao, "field 'fragment_me_new_qianbao' and method 'onClick'");
    target.fragment_me_new_qianbao = Utils.castView(view, R.id.fragment_me_new_qianbao, "field 'fragment_me_new_qianbao'", Button.class);
    qianbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_new_guanzhu, "field 'fragment_me_new_guanzhu' and method 'onClick'");
    target.fragment_me_new_guanzhu = Utils.castView(view, R.id.fragment_me_new_guanzhu, "field 'fragment_me_new_guanzhu'", Button.class);
    guanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound without a listener use findRequiredViewAsType, which does the lookup and the
    // type check in one call.
    target.sv_mefragment_sv = Utils.findRequiredViewAsType(source, R.id.sv_mefragment_sv, "field 'sv_mefragment_sv'", Myscrollview.class);
    target.rl_mefragment_titlebar = Utils.findRequiredViewAsType(source, R.id.rl_mefragment_titlebar, "field 'rl_mefragment_titlebar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_mefragment_tasksign, "field 'iv_mefragment_tasksign' and method 'onClick'");
    target.iv_mefragment_tasksign = Utils.castView(view, R.id.iv_mefragment_tasksign, "field 'iv_mefragment_tasksign'", ImageView.class);
    taskSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_fragment_me_gradenum = Utils.findRequiredViewAsType(source, R.id.tv_fragment_me_gradenum, "field 'tv_fragment_me_gradenum'", TextView.class);
    target.tv_fragment_me_gradename = Utils.findRequiredViewAsType(source, R.id.tv_fragment_me_gradename, "field 'tv_fragment_me_gradename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mefragment_gradeinfo, "field 'll_mefragment_gradeinfo' and method 'onClick'");
    target.ll_mefragment_gradeinfo = Utils.castView(view, R.id.ll_mefragment_gradeinfo, "field 'll_mefragment_gradeinfo'", LinearLayout.class);
    gradeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Setting a click listener also makes this TextView clickable, so taps on the text reach
    // onClick with this view as the argument.
    view = Utils.findRequiredView(source, R.id.tv_mefragment_todaytask, "field 'tv_mefragment_todaytask' and method 'onClick'");
    target.tv_mefragment_todaytask = Utils.castView(view, R.id.tv_mefragment_todaytask, "field 'tv_mefragment_todaytask'", TextView.class);
    todayTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These container layouts get no listener; the fragment only holds them, and unbind clears
    // them with the rest.
    target.ll_mefragment_mall = Utils.findRequiredViewAsType(source, R.id.ll_mefragment_mall, "field 'll_mefragment_mall'", LinearLayout.class);
    target.ll_mefragment_order = Utils.findRequiredViewAsType(source, R.id.ll_mefragment_order, "field 'll_mefragment_order'", LinearLayout.class);
    target.ll_mefragment_sale = Utils.findRequiredViewAsType(source, R.id.ll_mefragment_sale, "field 'll_mefragment_sale'", LinearLayout.class);
    target.ll_mefragment_sale2 = Utils.findRequiredViewAsType(source, R.id.ll_mefragment_sale2, "field 'll_mefragment_sale2'", LinearLayout.class);
    target.ll_mefragment_other = Utils.findRequiredViewAsType(source, R.id.ll_mefragment_other, "field 'll_mefragment_other'", LinearLayout.class);
    target.fragment_me_new_titlename = Utils.findRequiredViewAsType(source, R.id.fragment_me_new_titlename, "field 'fragment_me_new_titlename'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of passing silently, because target is set to null at the end
    // of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding views after its layout is released; the
    // fragment must not use them after this point.
    target.fragment_me_new_zhiwei = null;
    target.fragment_me_new_name = null;
    target.fragment_me_new_pic = null;
    target.fragment_me_new_shezhi = null;
    target.fragment_me_new_sao = null;
    target.fragment_me_new_touxiang = null;
    target.fragment_me_new_mendian = null;
    target.fragment_me_new_qianbao = null;
    target.fragment_me_new_guanzhu = null;
    target.sv_mefragment_sv = null;
    target.rl_mefragment_titlebar = null;
    target.iv_mefragment_tasksign = null;
    target.tv_fragment_me_gradenum = null;
    target.tv_fragment_me_gradename = null;
    target.ll_mefragment_gradeinfo = null;
    target.tv_mefragment_todaytask = null;
    target.ll_mefragment_mall = null;
    target.ll_mefragment_order = null;
    target.ll_mefragment_sale = null;
    target.ll_mefragment_sale2 = null;
    target.ll_mefragment_other = null;
    target.fragment_me_new_titlename = null;

    // Removing each listener breaks the path from the view back through the anonymous listener to
    // the target.
    shezhiView.setOnClickListener(null);
    shezhiView = null;
    saoView.setOnClickListener(null);
    saoView = null;
    touxiangView.setOnClickListener(null);
    touxiangView = null;
    mendianView.setOnClickListener(null);
    mendianView = null;
    qianbaoView.setOnClickListener(null);
    qianbaoView = null;
    guanzhuView.setOnClickListener(null);
    guanzhuView = null;
    taskSignView.setOnClickListener(null);
    taskSignView = null;
    gradeInfoView.setOnClickListener(null);
    gradeInfoView = null;
    todayTaskView.setOnClickListener(null);
    todayTaskView = null;

    // Cleared last, so the null check at the top fails on any later call.
    this.target = null;
  }
}

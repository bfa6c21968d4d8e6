/*
 * Binds InviteEarnActivity's views from its inflated layout and attaches click listeners that call
 * onViewClicked for the four social icons and for txtShareOther. Each clickable view is also
 * stored in one of five view fields so unbind can detach its listener later. The constructor must
 * run before any of those clicks can reach the activity, and unbind may run only once. After
 * unbind, the activity fields and the stored views are all null.
 */
package com.pelrivel.movespuz.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrivel.movespuz.R;

public class InviteEarnActivity_ViewBinding implements Unbinder {
  private InviteEarnActivity target;

  /**
   * These five fields hold the clickable views only so that unbind can remove their listeners;
   * nothing else here reads them.
   */
  private View view2131296438;

  private View view2131296427;

  private View view2131296426;

  private View view2131296436;

  private View view2131296708;

  @UiThread
  public InviteEarnActivity_ViewBinding(final InviteEarnActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: it is found as a plain View, cast into the
    // activity field, stored for unbind, and then given a listener.
    View view;
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    // The lookup is split into findRequiredView and castView so the same View object can fill the
    // field and also carry the listener; the message names both the field and the method, so a
    // missing id reports both.
    view = Utils.findRequiredView(source, R.id.imgWhatsapp, "field 'imgWhatsapp' and method 'onViewClicked'");
    target.imgWhatsapp = Utils.castView(view, R.id.imgWhatsapp, "field 'imgWhatsapp'", ImageView.class);
    view2131296438 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one's reset has
    // run, so a fast double tap reaches onViewClicked once; doClick passes the clicked view, whose
    // id onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgInstagram, "field 'imgInstagram' and method 'onViewClicked'");
    target.imgInstagram = Utils.castView(view, R.id.imgInstagram, "field 'imgInstagram'", ImageView.class);
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTwitter, "field 'imgTwitter' and method 'onViewClicked'");
    target.imgTwitter = Utils.castView(view, R.id.imgTwitter, "field 'imgTwitter'", ImageView.class);
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFacebook, "field 'imgFacebook' and method 'onViewClicked'");
    target.imgFacebook = Utils.castView(view, R.id.imgFacebook, "field 'imgFacebook'", ImageView.class);
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_header = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txt_header'", TextView.class);
    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
    target.txt_refercode = Utils.findRequiredViewAsType(source, R.id.txt_refercode, "field 'txt_refercode'", TextView.class);
    target.imgCopy = Utils.findRequiredViewAsType(source, R.id.imgCopy, "field 'imgCopy'", ImageView.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
    // txtShareOther has no field in the activity, so only the stored view and the listener are
    // set, and its message names the method alone.
    view = Utils.findRequiredView(source, R.id.txtShareOther, "method 'onViewClicked'");
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteEarnActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_icon = null;
    target.imgWhatsapp = null;
    target.imgInstagram = null;
    target.imgTwitter = null;
    target.imgFacebook = null;
    target.txt_header = null;
    target.divMain = null;
    target.txt_refercode = null;
    target.imgCopy = null;
    target.AdLinear = null;
    target.btnBanner = null;

    // The listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity through target and would otherwise keep calling onViewClicked.
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
  }
}

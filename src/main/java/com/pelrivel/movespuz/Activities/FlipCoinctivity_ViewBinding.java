/*
 * Connects FlipCoinctivity's twelve annotated view fields to views in its inflated layout, and
 * clears them all again on unbind.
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
import butterknife.internal.Utils;

import com.pelrivel.movespuz.Custom.SquareImageView;
import com.pelrivel.movespuz.R;

public class FlipCoinctivity_ViewBinding implements Unbinder {
  private FlipCoinctivity target;

  @UiThread
  public FlipCoinctivity_ViewBinding(FlipCoinctivity target, View source) {
    this.target = target;

    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
    target.lblTotal = Utils.findRequiredViewAsType(source, R.id.lblTotal, "field 'lblTotal'", TextView.class);
    target.lblCoins = Utils.findRequiredViewAsType(source, R.id.lblCoins, "field 'lblCoins'", TextView.class);
    target.lblComplete = Utils.findRequiredViewAsType(source, R.id.lblComplete, "field 'lblComplete'", TextView.class);
    target.imgCoin = Utils.findRequiredViewAsType(source, R.id.imgCoin, "field 'imgCoin'", SquareImageView.class);
    target.btnRollDice = Utils.findRequiredViewAsType(source, R.id.btnRollDice, "field 'btnRollDice'", Button.class);
    target.txtHeads = Utils.findRequiredViewAsType(source, R.id.txtHeads, "field 'txtHeads'", TextView.class);
    target.txtTails = Utils.findRequiredViewAsType(source, R.id.txtTails, "field 'txtTails'", TextView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_header = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txt_header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlipCoinctivity target = this.target;
    // A second unbind is rejected, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target and then every field releases the views, so this binder and the activity no
    // longer hold them once unbind returns.
    this.target = null;

    target.divMain = null;
    target.AdLinear = null;
    target.btnBanner = null;
    target.lblTotal = null;
    target.lblCoins = null;
    target.lblComplete = null;
    target.imgCoin = null;
    target.btnRollDice = null;
    target.txtHeads = null;
    target.txtTails = null;
    target.img_icon = null;
    target.txt_header = null;
  }
}

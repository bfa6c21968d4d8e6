/*
 * Assigns each @BindView field of MatchColorActivity the matching view found under the given root,
 * and sets them back to null on unbind. The constructor fills the fields and unbind clears them,
 * and a second unbind is rejected.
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

import com.pelrivel.movespuz.R;
import com.pelrivel.movespuz.SeekBar.IndicatorSeekBar;

public class MatchColorActivity_ViewBinding implements Unbinder {
  private MatchColorActivity target;

  @UiThread
  public MatchColorActivity_ViewBinding(MatchColorActivity target, View source) {
    this.target = target;

    target.indicatorSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'indicatorSeekBar'", IndicatorSeekBar.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.txt_Question = Utils.findRequiredViewAsType(source, R.id.txt_Question, "field 'txt_Question'", TextView.class);
    target.img_Shape = Utils.findRequiredViewAsType(source, R.id.img_Shape, "field 'img_Shape'", ImageView.class);
    target.img_Shape_of_border = Utils.findRequiredViewAsType(source, R.id.img_Shape_of_border, "field 'img_Shape_of_border'", ImageView.class);
    target.img_true = Utils.findRequiredViewAsType(source, R.id.img_true, "field 'img_true'", ImageView.class);
    target.img_false = Utils.findRequiredViewAsType(source, R.id.img_false, "field 'img_false'", ImageView.class);
    target.img_notification = Utils.findRequiredViewAsType(source, R.id.img_notification, "field 'img_notification'", ImageView.class);
    target.txt_balance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txt_balance'", TextView.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_header = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txt_header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchColorActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to the views after unbinding.
    target.indicatorSeekBar = null;
    target.layoutMain = null;
    target.txt_Question = null;
    target.img_Shape = null;
    target.img_Shape_of_border = null;
    target.img_true = null;
    target.img_false = null;
    target.img_notification = null;
    target.txt_balance = null;
    target.AdLinear = null;
    target.btnBanner = null;
    target.img_icon = null;
    target.txt_header = null;
  }
}

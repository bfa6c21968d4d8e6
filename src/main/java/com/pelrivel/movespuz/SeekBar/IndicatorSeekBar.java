/*
 * A SeekBar whose touch input can be switched off; progress set from code still moves it.
 */
package com.pelrivel.movespuz.SeekBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {

    boolean UserSeekAble = true;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUserSeekAble(boolean UserSeekAble) {
        this.UserSeekAble = UserSeekAble;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, the && short-circuits, so SeekBar never sees the touch and false is
        // returned.
        return UserSeekAble && super.onTouchEvent(event);
    }
}

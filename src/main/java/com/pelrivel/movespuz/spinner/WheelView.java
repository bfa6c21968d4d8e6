/*
 * Draws a list of WheelItem slices as a wheel of equal angles, the first slice starting at 12
 * o'clock and the rest following clockwise, and spins it onto a chosen slice.
 * startLuckyWheelWithTargetIndex animates the view's own rotation from 0, through round full
 * turns, to the angle that puts that slice's centre under the top, then reports the index to the
 * listener. setData must be called first, because both the drawing and the target angle depend on
 * the slice count.
 */
package com.pelrivel.movespuz.spinner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.pelrivel.movespuz.spinner.WheelViewData.WheelItem;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    List<WheelItem> data = new ArrayList<>();
    /**
     * Full turns before the final stop; it also sets the duration, at 600 ms per turn.
     */
    int round = 5;
    LuckyRoundItemSelectedListener listener;
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<WheelItem> data) {
        this.data = data;
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    //----------------------Turns the wheel until the 1-based item stands under the top pointer ----------------------//
    public void startLuckyWheelWithTargetIndex(final int index) {
        float sweep = 360f / data.size();
        // Example with 8 items, round 5 and index 3: sweep is 45, and slice 3's centre sits 112.5
        // degrees clockwise from the top, so target is 1800 + 360 - 112.5 = 2047.5. Since 2047.5 +
        // 112.5 = 2160, a whole number of turns, that centre ends at the top.
        float target = round * 360f + 360f - ((index - 1) * sweep + sweep / 2);
        // Rotation is reset so every spin starts from 0, matching the animator's start value.
        setRotation(0);
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.ROTATION, 0, target);
        // With round 5 the spin lasts 3000 ms.
        animator.setDuration(round * 600L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The index is handed back as given, still 1-based.
                if (listener != null) listener.LuckyRoundItemSelected(index);
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The list starts empty, so nothing is drawn until setData supplies items.
        if (data.isEmpty()) return;
        float size = Math.min(getWidth(), getHeight());
        // A centred square whose side is the smaller of width and height, so the wheel stays round
        // in any view shape.
        RectF oval = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        float sweep = 360f / data.size();
        paint.setTextSize(size / 16);
        for (int i = 0; i < data.size(); i++) {
            paint.setColor(data.get(i).color);
            // drawArc measures clockwise from 3 o'clock, so starting at -90 puts slice 0 at 12
            // o'clock.
            canvas.drawArc(oval, -90 + i * sweep, sweep, true, paint);
            double angle = Math.toRadians(-90 + i * sweep + sweep / 2);
            paint.setColor(Color.WHITE);
            // Labels sit on each slice's middle angle, 0.38 of the side from the centre (76% of
            // the radius). CENTER alignment centres them horizontally, and y is the text baseline.
            canvas.drawText(data.get(i).text, (float) (oval.centerX() + Math.cos(angle) * size * 0.38), (float) (oval.centerY() + Math.sin(angle) * size * 0.38), paint);
        }
    }
}

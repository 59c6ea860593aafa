/*
 * Draws a white outline square one dip thick and moves it so that its centre sits on a touch
 * point, then hides it a second later. focus() positions the view by translation, shows it, and
 * re-arms one shared hide runnable.
 */
package net.duohuo.magappx.video.videorecord.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import net.duohuo.core.util.IUtil;

/**
 * The square that marks where the camera focuses: focus(x, y) shows it there for a moment.
 */
public class FocusIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            setVisibility(INVISIBLE);
        }
    };

    public FocusIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(IUtil.dip2px(context, 1));
        paint.setColor(Color.WHITE);
        setVisibility(INVISIBLE);
    }

    public void focus(float x, float y) {
        setTranslationX(x - getWidth() / 2f);
        setTranslationY(y - getHeight() / 2f);
        setVisibility(VISIBLE);
        // Dropping the pending hide first gives each tap its full second: a second tap 900 ms
        // after the first would otherwise be hidden 100 ms later by the old runnable.
        removeCallbacks(hide);
        postDelayed(hide, 1000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}

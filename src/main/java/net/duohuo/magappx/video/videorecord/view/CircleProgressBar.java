/*
 * Draws a short_red arc with a 4 dp stroke. It starts at the top and sweeps clockwise by 360
 * degrees times a progress held between 0 and 1. setProgress clamps the value and redraws.
 */
package net.duohuo.magappx.video.videorecord.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * The ring round the record button: it fills clockwise as the recording nears its longest
 * (progress from 0 to 1).
 */
public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(IUtil.dip2px(context, 4));
        paint.setColor(ContextCompat.getColor(context, R.color.short_red));
    }

    public void setProgress(float progress) {
        // Clamped, so e.g. 1.02 draws a full 360-degree ring and a negative value draws nothing.
        this.progress = Math.max(0, Math.min(1, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by half the stroke, since the stroke is centred on the oval's edge and would
        // otherwise be clipped at the view's border.
        float inset = paint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // -90 puts the start at twelve o'clock. E.g. progress 0.5 sweeps 180 degrees to six
        // o'clock.
        canvas.drawArc(oval, -90, 360 * progress, false, paint);
    }
}

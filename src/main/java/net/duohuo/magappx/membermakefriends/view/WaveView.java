/*
 * Draws fading white circles from the view's centre while running. start records the start time
 * and asks for a draw; each onDraw derives every ring's radius and alpha from the elapsed time and
 * requests the next frame, so the loop lasts until stop or detaching clears running.
 */
package net.duohuo.magappx.membermakefriends.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Radar waves: while started, rings grow from the middle and fade as they reach the edge, a new
 * one each period.
 */
public class WaveView extends View {
    private static final long PERIOD = 2000;
    private static final int RINGS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long startTime;
    private boolean running;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public void start() {
        // A second start while running keeps the old start time, so the rings do not jump.
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            invalidate();
        }
    }

    public void stop() {
        running = false;
        invalidate();
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!running) {
            return;
        }
        float max = Math.min(getWidth(), getHeight()) / 2f;
        long elapsed = SystemClock.uptimeMillis() - startTime;
        for (int i = 0; i < RINGS; i++) {
            // Rings are a third of a period apart; at elapsed 500 ms the phases are 0.25, 0.583
            // and 0.9165, giving alpha 90, 50 and 10 and radii at those fractions of half the
            // smaller side.
            float phase = ((elapsed + i * PERIOD / RINGS) % PERIOD) / (float) PERIOD;
            paint.setAlpha((int) (120 * (1 - phase)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * phase, paint);
        }
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        super.onDetachedFromWindow();
    }
}

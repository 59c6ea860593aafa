package net.duohuo.magappx.common.view.textview;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A text whose links (clickable spans: topics, users) take the taps on them, while a tap anywhere
 * else goes on to the row that holds the text.
 */
public class QMUISpanTouchFixTextView extends TextView {

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Layout layout = getLayout();
        if (getText() instanceof Spanned && layout != null) {
            int line = layout.getLineForVertical((int) event.getY() - getTotalPaddingTop() + getScrollY());
            int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
            int offset = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] links = ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class);
            if (links.length > 0 && x <= layout.getLineRight(line)) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    links[0].onClick(this);
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}

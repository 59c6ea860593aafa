package net.duohuo.magappx.common.dataview;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Of the linear recommend block, the touch handling its titles share with the other blocks.
 */
public class LinearRecommendDataView {

    /**
     * On a TextView whose text holds links (see TextFaceUtil): a tap on a link opens it and is
     * used up; any other touch goes on to the views below, so the row stays tappable.
     */
    public static class LinkMovementMethodOverride implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            TextView widget = (TextView) v;
            int action = event.getAction();
            if (!(widget.getText() instanceof Spanned) || widget.getLayout() == null
                    || (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN)) {
                return false;
            }
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            int line = widget.getLayout().getLineForVertical(y);
            int offset = widget.getLayout().getOffsetForHorizontal(line, x);
            ClickableSpan[] links = ((Spanned) widget.getText()).getSpans(offset, offset, ClickableSpan.class);
            if (links.length == 0) {
                return false;
            }
            if (action == MotionEvent.ACTION_UP) {
                links[0].onClick(widget);
            }
            return true;
        }
    }
}

/*
 * View and screen helpers: unit conversion, display size, press feedback, soft keyboard control
 * and an input filter; display size is read from the application context that Ioc holds.
 */
package net.duohuo.core.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import net.duohuo.core.ioc.Ioc;

public class IUtil {

    public static int dip2px(Context context, float dip) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 3 dip at density 1.5
        // gives 4.5 + 0.5 = 5 px.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDisplayWidth() {
        return Ioc.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight() {
        return Ioc.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The view turns half transparent while it is pressed.
     */
    public static void touchAlpha(View view) {
        if (view == null) {
            return;
        }
        // Replaces any touch listener already set on the view.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    v.setAlpha(0.5f);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    v.setAlpha(1f);
                }
                // Returning false leaves the event to the view, so clicks still fire.
                return false;
            }
        });
    }

    public static void showSoftInput(View view) {
        // Focus comes first, since the input method only shows for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Works from the view's window token, so any view in the window can hide the keyboard.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Keeps emoji (characters outside the basic plane) out of the field.
     */
    public static void addFilter(EditText editText) {
        // setFilters replaces any filters set before, such as a length limit.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder sb = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (!Character.isSurrogate(c)) {
                        sb.append(c);
                    }
                }
                // null keeps the input as typed; otherwise the copy without surrogate halves is
                // used, e.g. one letter followed by a two-char emoji gives three chars in and one
                // out.
                return sb.length() == end - start ? null : sb;
            }
        }});
    }
}

package net.duohuo.magappx.common.util;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a number field's text in shape while it is typed.
 */
public class InputNumUtil {
    /**
     * What else to do as the (corrected) text changes.
     */
    public interface ExtraHandle {
        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }

    /**
     * An amount of money: at most two decimals, "." typed first becomes "0.", and no other digit
     * follows a leading 0.
     */
    public static void moneyStyle(EditText editText, ExtraHandle handle) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.addTextChangedListener(new Watcher(handle, true));
    }

    /**
     * A whole number without leading zeros.
     */
    public static void IntegerStyle(EditText editText, ExtraHandle handle) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.addTextChangedListener(new Watcher(handle, false));
    }

    static String money(String text) {
        String t = text.startsWith(".") ? "0" + text : text;
        int dot = t.indexOf('.');
        if (dot >= 0 && t.length() - dot > 3) {
            t = t.substring(0, dot + 3);
        }
        if (t.length() > 1 && t.charAt(0) == '0' && t.charAt(1) != '.') {
            t = t.substring(1);
        }
        return t;
    }

    static String integer(String text) {
        String t = text.replaceAll("[^0-9]", "");
        return t.length() > 1 && t.charAt(0) == '0' ? t.substring(1) : t;
    }

    private static class Watcher implements TextWatcher {
        private final ExtraHandle handle;
        private final boolean money;

        Watcher(ExtraHandle handle, boolean money) {
            this.handle = handle;
            this.money = money;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (handle != null) {
                handle.onTextChanged(s, start, before, count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            String fixed = money ? money(text) : integer(text);
            if (!fixed.equals(text)) {
                // the replacement comes back through this watcher, already in shape
                s.replace(0, s.length(), fixed);
                return;
            }
            if (handle != null) {
                handle.afterTextChanged(s);
            }
        }
    }
}

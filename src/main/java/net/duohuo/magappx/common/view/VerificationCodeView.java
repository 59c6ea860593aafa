package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

/**
 * The entry of a code sent by SMS, of as many digits as the layout's android:maxLength (4 when
 * it has none): each change is told to the listener, and the code once it is complete.
 */
public class VerificationCodeView extends EditText {
    private final int length;
    private OnCodeFinishListener onCodeFinishListener;

    public interface OnCodeFinishListener {
        void onComplete(View view, String text);

        void onTextChange(View view, String text);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        length = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4);
    }

    public void setOnCodeFinishListener(OnCodeFinishListener onCodeFinishListener) {
        this.onCodeFinishListener = onCodeFinishListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (onCodeFinishListener == null) {
            return;
        }
        onCodeFinishListener.onTextChange(this, text.toString());
        if (text.length() == length) {
            onCodeFinishListener.onComplete(this, text.toString());
        }
    }
}

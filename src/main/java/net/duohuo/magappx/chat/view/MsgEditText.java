/*
 * An EditText that removes a whole mention on one delete key press when the cursor sits just after
 * the mention's closing space; otherwise it deletes as usual.
 */
package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * The chat input: a mention ("@name ") is one piece, so that one delete takes it away whole.
 */
public class MsgEditText extends EditText {

    public MsgEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && getSelectionStart() == getSelectionEnd()) {
            String before = getText().toString().substring(0, getSelectionStart());
            int at = before.lastIndexOf('@');
            // This holds only when the text before the cursor ends in a space that is the first
            // space after the last '@'. For example, "hi @tom " has '@' at 3 and its first space
            // after that at 7, the last index, so 3 to 8 is deleted and "hi " is left. "@tom x "
            // fails, since its first space is at 4.
            if (at >= 0 && before.endsWith(" ") && before.indexOf(' ', at) == before.length() - 1) {
                getText().delete(at, before.length());
                // Returning true stops the default delete of one character.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}

package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * The app's check box, as on the agreement line of the login and register screens.
 */
public class DhCheckBox extends CheckBox {

    public DhCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

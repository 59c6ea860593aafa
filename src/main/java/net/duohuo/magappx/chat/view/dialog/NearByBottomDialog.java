/*
 * A full-width panel pinned to the bottom of the screen that turns a tap on one of its options
 * into a sex code passed to a callback. The caller registers that callback with getSex. Cancel, or
 * any tap while no callback is set, dismisses the panel. Choosing an option leaves the panel open,
 * so any dismissing is up to the callback.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import net.duohuo.magapp.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * A panel at the bottom to choose whom to show by sex: everyone (0), men (1) or women (2).
 */
public class NearByBottomDialog extends Dialog {
    private onSexChosen onSexChosen;

    public interface onSexChosen {
        void setSex(int sex);
    }

    /**
     * The no-title feature has to be requested before setContentView, which Android requires. The
     * layout params are set after the content so that the window spans the width and sits at the
     * bottom.
     */
    public NearByBottomDialog(Activity context) {
        super(context);
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.near_by_bottom_dialog);
        ButterKnife.bind(this, window.getDecorView());
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    public void getSex(onSexChosen onSexChosen) {
        this.onSexChosen = onSexChosen;
    }

    @OnClick({R.id.sex_all, R.id.sex_male, R.id.sex_female, R.id.panel_cancel})
    public void onClick(View view) {
        if (view.getId() == R.id.panel_cancel || onSexChosen == null) {
            dismiss();
            return;
        }
        // Male maps to 1, female to 2, and any other bound view, which here is only the all
        // option, maps to 0.
        onSexChosen.setSex(view.getId() == R.id.sex_male ? 1 : view.getId() == R.id.sex_female ? 2 : 0);
    }
}

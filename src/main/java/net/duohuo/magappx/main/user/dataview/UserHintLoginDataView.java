/*
 * Shows a login-hint row when bound to true and hides it when bound to false. Tapping the more
 * control first runs the login flow, and only after a login does it call the registered listener.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.UserApi;

public class UserHintLoginDataView extends DataView<Boolean> {

    /**
     * This is optional. When it is unset, a completed login has no further effect.
     */
    private MoreClickListener moreClickListener;

    public UserHintLoginDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_user_hint_login, null));
    }

    @Override
    public void bindView(Boolean dis) {
        // A null value throws on unboxing, so callers must bind true or false.
        getRootView().setVisibility(dis ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.more)
    public void moreClick() {
        // context must be an Activity. The listener runs from the login callback, not straight
        // from the tap.
        UserApi.afterLogin((Activity)context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (moreClickListener != null) {
                    moreClickListener.onClick();
                }
            }
        });
    }

    public void setMoreClickListener(MoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    /**
     * This is a callback to the host for a tap on more once the user is logged in.
     */
    public interface MoreClickListener {
        void onClick();
    }
}

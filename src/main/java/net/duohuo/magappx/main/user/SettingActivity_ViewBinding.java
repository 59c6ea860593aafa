/*
 * Connects a SettingActivity's views to its fields and click handlers, and later undoes that
 * connection. The constructor looks up each view by id in the source view and stores it in the
 * target's fields. For clickable views it attaches a debounced listener that calls a method on the
 * target, and it keeps that view in a private field of this object. unbind undoes this in two
 * passes: it nulls the target's view fields, then removes each stored listener. It clears target
 * last, so unbind works once per construction and a second call throws IllegalStateException.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it as its "already cleared" flag.
     */
    protected T target;

    /**
     * One field per clickable view, so unbind can remove the listener later. Several of these
     * views (settingFontRef through infoAlertLayoutRef) have no matching field on the target, so
     * this field is their only reference.
     */
    private View clearCacheRef;
    private View avatarLayoutRef;
    private View logoutRef;
    private View chatRecordRef;
    private View browseRecordsRef;
    private View protectEyeRef;
    private View cleanExitRef;
    private View settingFontRef;
    private View aboutLayoutRef;
    private View cooperationLayoutRef;
    private View privacySettingLayoutRef;
    private View userPrivacyLayoutRef;
    private View userAgreeLayoutRef;
    private View accountSecurityLayoutRef;
    private View infoAlertLayoutRef;

    @UiThread
    public SettingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused to hold each clickable view while its field, stored reference and listener are
        // set.
        View view;
        // The ButterKnife lookup throws if the id is absent or the view is not a TextView; the
        // description string names the field in that error.
        target.cacheSizeV = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cacheSizeV'", TextView.class);
        target.versionV = Utils.findRequiredViewAsType(source, R.id.version, "field 'versionV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.clear_cache, "field 'clearCacheV' and method 'clearCacheClick'");
        target.clearCacheV = view;
        clearCacheRef = view;
        // A DebouncingOnClickListener drops a click that arrives before debounced listeners are
        // re-enabled on the main thread. A quick double tap therefore runs clearCacheClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on; only this handler and the five layout handlers near
                // the end take the view as an argument.
                target.clearCacheClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.avatar_layout, "field 'avatarLayoutV' and method 'avatarLayoutClick'");
        target.avatarLayoutV = view;
        avatarLayoutRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.avatarLayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.logout, "field 'logoutV' and method 'logoutClick'");
        target.logoutV = view;
        logoutRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logoutClick();
            }
        });
        // Bound as a field only, with no listener, so it has no stored reference and unbind just
        // nulls it.
        target.loginLayoutV = Utils.findRequiredView(source, R.id.login_layout, "field 'loginLayoutV'");
        view = Utils.findRequiredView(source, R.id.chat_record_item, "field 'chatRecordV' and method 'clearChatrecordClick'");
        target.chatRecordV = view;
        chatRecordRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearChatrecordClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.browse_records, "field 'browseRecordsView' and method 'browseRecordsClick'");
        target.browseRecordsView = view;
        browseRecordsRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.browseRecordsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.protect_eye, "field 'protectEyeV' and method 'protectEyeClick'");
        // The lookup keeps the view as a plain View for protectEyeRef, but the target field
        // receives it cast to ToggleButton; the cast throws if the layout holds another type.
        target.protectEyeV = Utils.castView(view, R.id.protect_eye, "field 'protectEyeV'", ToggleButton.class);
        protectEyeRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.protectEyeClick();
            }
        });
        target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
        target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
        view = Utils.findRequiredView(source, R.id.clean_exit, "field 'cleanExitV' and method 'cleanExitClick'");
        // Same pattern as protectEyeV: the stored reference stays a View and the target gets a
        // TextView, and a wrong type throws here.
        target.cleanExitV = Utils.castView(view, R.id.clean_exit, "field 'cleanExitV'", TextView.class);
        cleanExitRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cleanExitClick();
            }
        });
        // Bound for its click only; the target has no field for this view, so settingFontRef is
        // the one reference kept.
        view = Utils.findRequiredView(source, R.id.setting_font, "method 'settingFontClick'");
        settingFontRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.settingFontClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.about_layout, "method 'aboutLayoutClick'");
        aboutLayoutRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aboutLayoutClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.cooperation_layout, "method 'cooperationLayoutClick'");
        cooperationLayoutRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cooperationLayoutClick();
            }
        });


        view = Utils.findRequiredView(source, R.id.privacy_settinglayout, "method 'privacySettingLayoutClick'");
        privacySettingLayoutRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards the clicked view, like the three layout handlers that follow.
                target.privacySettingLayoutClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.user_privacy_layout, "method 'userPrivacyLayoutClick'");
        userPrivacyLayoutRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.userPrivacyLayoutClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.user_agree_layout, "method 'userAgreeLayoutClick'");
        userAgreeLayoutRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.userAgreeLayoutClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.account_securitylayout, "method 'accountSecurityLayoutClick'");
        accountSecurityLayoutRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.accountSecurityLayoutClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.info_alertlayout, "method 'infoAlertLayoutClick'");
        infoAlertLayoutRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.infoAlertLayoutClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind, or an unbind after a failed construction, stops here instead of
        // touching null references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Dropping these fields lets the activity outlive its view tree without holding views from
        // it.
        target.cacheSizeV = null;
        target.versionV = null;
        target.clearCacheV = null;
        target.avatarLayoutV = null;
        target.logoutV = null;
        target.loginLayoutV = null;
        target.chatRecordV = null;
        target.browseRecordsView = null;
        target.protectEyeV = null;
        target.headV = null;
        target.lineV = null;
        target.cleanExitV = null;

        // Each listener captures target, so it is cleared before the reference is dropped;
        // otherwise the view would keep the activity reachable.
        clearCacheRef.setOnClickListener(null);
        clearCacheRef = null;
        avatarLayoutRef.setOnClickListener(null);
        avatarLayoutRef = null;
        logoutRef.setOnClickListener(null);
        logoutRef = null;
        chatRecordRef.setOnClickListener(null);
        chatRecordRef = null;
        browseRecordsRef.setOnClickListener(null);
        browseRecordsRef = null;
        protectEyeRef.setOnClickListener(null);
        protectEyeRef = null;
        cleanExitRef.setOnClickListener(null);
        cleanExitRef = null;
        settingFontRef.setOnClickListener(null);
        settingFontRef = null;
        aboutLayoutRef.setOnClickListener(null);
        aboutLayoutRef = null;
        cooperationLayoutRef.setOnClickListener(null);
        cooperationLayoutRef = null;
        privacySettingLayoutRef.setOnClickListener(null);
        privacySettingLayoutRef = null;
        userPrivacyLayoutRef.setOnClickListener(null);
        userPrivacyLayoutRef = null;
        userAgreeLayoutRef.setOnClickListener(null);
        userAgreeLayoutRef = null;
        accountSecurityLayoutRef.setOnClickListener(null);
        accountSecurityLayoutRef = null;
        infoAlertLayoutRef.setOnClickListener(null);
        infoAlertLayoutRef = null;
        // Cleared last so the guard above rejects any later call.
        this.target = null;
    }
}

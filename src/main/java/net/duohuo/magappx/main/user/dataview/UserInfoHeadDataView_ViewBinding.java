package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds the fields of UserInfoHeadDataView, two click handlers and the white color. unbind() may
 * run only once.
 */
public class UserInfoHeadDataView_ViewBinding<T extends UserInfoHeadDataView> implements Unbinder {
    protected T target;
    private View view2131232488;
    private View view2131232112;

    @UiThread
    public UserInfoHeadDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if activity_user_detail lacks the id or the view has another type.
        target.navigatorBar = Utils.findRequiredViewAsType(source, R.id.navigator_bar, "field 'navigatorBar'", LinearLayout.class);
        target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
        target.birthDateV = Utils.findRequiredViewAsType(source, R.id.birth_date, "field 'birthDateV'", TextView.class);
        target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
        target.signatureV = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signatureV'", TextView.class);
        target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", TextView.class);
        target.labelV = Utils.findRequiredViewAsType(source, R.id.label, "field 'labelV'", TextView.class);
        target.otherInfoV = Utils.findRequiredViewAsType(source, R.id.other_info, "field 'otherInfoV'", TextView.class);
        target.labelLayoutV = Utils.findRequiredView(source, R.id.label_layout, "field 'labelLayoutV'");
        target.paddingV = Utils.findRequiredView(source, R.id.padding, "field 'paddingV'");
        target.authenticationLayoutV = Utils.findRequiredView(source, R.id.authentication_layout, "field 'authenticationLayoutV'");
        target.paddingViewV = Utils.findRequiredView(source, R.id.padding_view, "field 'paddingViewV'");
        target.changeNameArrowV = Utils.findRequiredView(source, R.id.change_name_arrow, "field 'changeNameArrowV'");
        // qr_code_box and name_layout have no field on target. The binding keeps them in
        // view2131232488 and view2131232112 so that unbind can remove their listeners.
        view = Utils.findRequiredView(source, R.id.qr_code_box, "method 'qrCodeBoxClick'");
        view2131232488 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.qrCodeBoxClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.name_layout, "method 'toChangeName'");
        view2131232112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toChangeName();
            }
        });

        // The color is resolved against the theme of source's context. white is an int, so unbind
        // leaves it as it is.
        Context context = source.getContext();
        target.white = ContextCompat.getColor(context, R.color.white);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.navigatorBar = null;
        target.headV = null;
        target.birthDateV = null;
        target.nameV = null;
        target.signatureV = null;
        target.sexV = null;
        target.labelV = null;
        target.otherInfoV = null;
        target.labelLayoutV = null;
        target.paddingV = null;
        target.authenticationLayoutV = null;
        target.paddingViewV = null;
        target.changeNameArrowV = null;

        view2131232488.setOnClickListener(null);
        view2131232488 = null;
        view2131232112.setOnClickListener(null);
        view2131232112 = null;

        this.target = null;
    }
}

/*
 * Binds the ImageView with id qrcode into the activity's qrcodeV field when constructed, failing
 * if the layout lacks it. unbind nulls that field and the target so the views can be let go, and a
 * second unbind throws.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import net.duohuo.magapp.R;

public class GroupQRcodeActivity_ViewBinding<T extends GroupQRcodeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GroupQRcodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.qrcodeV = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcodeV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.qrcodeV = null;

    this.target = null;
  }
}

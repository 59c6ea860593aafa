/*
 * Binds the QR-code user screen's layout views into fields of the target activity, and wires five
 * clickable views to its handler methods. The constructor looks up each id in the source view and
 * stores the views in the target. It also keeps the five clickable views in private fields, which
 * unbind later uses to detach their listeners. The constructor must run before the target reads
 * any bound field, and unbind works once only, because it clears target and throws on a second
 * call.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.view.PicView;

public class UserHomeQRcodeActivity_ViewBinding <T extends UserHomeQRcodeActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value means the bindings are already
   * cleared.
   */
  protected T target;

  /**
   * These five fields hold the clickable views only so unbind can remove their listeners; two of
   * them (navi_back and the save, scan and share boxes) are held nowhere else.
   */
  private View view2131231065;

  private View view2131232127;

  private View view2131232632;

  private View view2131232641;

  private View view2131232726;

  @UiThread
  public UserHomeQRcodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    target.blankForStatuesV = Utils.findRequiredView(source, R.id.blank_for_statues, "field 'blankForStatuesV'");
    // findRequiredViewAsType also casts the found view to the given class, so an id bound to a
    // different widget type fails at bind time.
    target.bgImgV = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImgV'", FrescoImageView.class);
    target.titleBoxV = Utils.findRequiredView(source, R.id.title_box, "field 'titleBoxV'");
    target.centerViewV = Utils.findRequiredViewAsType(source, R.id.center_view, "field 'centerViewV'", LinearLayout.class);
    target.headv = Utils.findRequiredViewAsType(source, R.id.head, "field 'headv'", PicView.class);
    target.headTagV = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTagV'", PicView.class);
    target.userNameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameV'", TextView.class);
    target.levelV = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelV'", SimpleDraweeView.class);
    target.medalV = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medalV'", SimpleDraweeView.class);
    target.llMemberGroup = Utils.findRequiredViewAsType(source, R.id.ll_member_group, "field 'llMemberGroup'", LinearLayout.class);
    target.signV = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signV'", TextView.class);
    target.qrcodeV = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcodeV'", ImageView.class);
    // One lookup serves both the changeStyleV field and the changeStyleClick handler, which is why
    // the description names both.
    view = Utils.findRequiredView(source, R.id.change_style, "field 'changeStyleV' and method 'changeStyleClick'");
    target.changeStyleV = view;
    view2131231065 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a rapid double tap calls changeStyleClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeStyleClick();
      }
    });
    target.bottomViewV = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomViewV'");
    target.appNameV = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'appNameV'", TextView.class);
    // navi_back has no target field, only a handler, so view2131232127 is the sole reference kept
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.navi_back, "method 'naviBackClick'");
    view2131232127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_box, "method 'saveBoxClick'");
    view2131232632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.scanning_box, "method 'scanningBoxClick'");
    view2131232641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanningBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_box, "method 'shareBoxClick'");
    view2131232726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareBoxClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local first; if it is already null, unbind has already run, so a
    // second call throws instead of touching cleared views.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutV = null;
    target.blankForStatuesV = null;
    target.bgImgV = null;
    target.titleBoxV = null;
    target.centerViewV = null;
    target.headv = null;
    target.headTagV = null;
    target.userNameV = null;
    target.levelV = null;
    target.medalV = null;
    target.llMemberGroup = null;
    target.signV = null;
    target.qrcodeV = null;
    target.changeStyleV = null;
    target.bottomViewV = null;
    target.appNameV = null;

    // Removing each listener stops the views from holding the anonymous listeners, which capture
    // target and would keep the activity reachable.
    view2131231065.setOnClickListener(null);
    view2131231065 = null;
    view2131232127.setOnClickListener(null);
    view2131232127 = null;
    view2131232632.setOnClickListener(null);
    view2131232632 = null;
    view2131232641.setOnClickListener(null);
    view2131232641 = null;
    view2131232726.setOnClickListener(null);
    view2131232726 = null;

    // Clearing target last is what makes any later unbind call throw.
    this.target = null;
  }
}

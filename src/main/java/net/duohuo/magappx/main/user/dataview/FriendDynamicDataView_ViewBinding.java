/*
 * Binds the views of an inflated layout onto a FriendDynamicDataView's fields and routes four
 * clickable views to its handler methods, then undoes all of it in unbind. The constructor looks
 * up each view by resource id with ButterKnife's required-view helpers, which throw if an id is
 * missing or the view has the wrong type. For each clickable view it also keeps a private
 * reference, so unbind can later remove that view's listener. unbind can run only once after
 * construction, because it clears target and a second call throws.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class FriendDynamicDataView_ViewBinding<T extends FriendDynamicDataView> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach this view's click listener later.
   */
  private View view2131230876;

  private View view2131231533;

  private View view2131231358;

  private View view2131231654;

  @UiThread
  public FriendDynamicDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.applaudiconV = Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.applaudbox, "field 'applaudboxV' and method 'onApplaud'");
    target.applaudboxV = view;
    view2131230876 = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another one was
    // handled, so a quick double tap runs onApplaud only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplaud();
      }
    });
    target.themeV = Utils.findRequiredViewAsType(source, R.id.theme, "field 'themeV'", TextView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
    // The time and title ids come from the core module's R class, not the app's.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.commentCountV = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCountV'", TextView.class);
    target.applaudsCountV = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    target.typeinforV = Utils.findRequiredViewAsType(source, R.id.typeinfor, "field 'typeinforV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.friend_dynamic_box, "field 'friendDynamicBoxV' and method 'friendDynamicBoxClick'");
    target.friendDynamicBoxV = view;
    view2131231533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendDynamicBoxClick();
      }
    });
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.digest, "field 'digestV' and method 'onDigest'");
    target.digestV = view;
    view2131231358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDigest();
      }
    });
    // head_box has no field on the target and is bound only for its click, so this private
    // reference is the only handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.head_box, "method 'headBoxClick'");
    view2131231654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headBoxClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.applaudiconV = null;
    target.applaudboxV = null;
    target.themeV = null;
    target.nameV = null;
    target.timeV = null;
    target.titleV = null;
    target.commentCountV = null;
    target.applaudsCountV = null;
    target.typeinforV = null;
    target.friendDynamicBoxV = null;
    target.headV = null;
    target.headTag = null;
    target.digestV = null;

    // Removing each listener drops that anonymous listener's reference to target, so the views no
    // longer keep the data view reachable.
    view2131230876.setOnClickListener(null);
    view2131230876 = null;
    view2131231533.setOnClickListener(null);
    view2131231533 = null;
    view2131231358.setOnClickListener(null);
    view2131231358 = null;
    view2131231654.setOnClickListener(null);
    view2131231654 = null;

    // Clearing target last is what makes any later unbind call throw.
    this.target = null;
  }
}

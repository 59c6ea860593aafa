/*
 * Connects MeetRankGrildViewHolder to its layout by finding each bound view by id and assigning it
 * to the holder's fields; Utils.findRequiredView throws if a required view is missing. The
 * itemm_box view also gets a DebouncingOnClickListener that calls onClick. unbind nulls every
 * field and the listener, and a second call throws IllegalStateException.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class MeetRankGrildViewHolder_ViewBinding<T extends MeetRankGrildViewHolder> implements Unbinder {
  protected T target;

  private View view2131231820;

  @UiThread
  public MeetRankGrildViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The box view is both the itemmBoxV field and the click source, so it is found once and the
    // same reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.itemm_box, "field 'itemmBoxV' and method 'onClick'");
    target.itemmBoxV = Utils.castView(view, R.id.itemm_box, "field 'itemmBoxV'", ViewGroup.class);
    view2131231820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // These views are only assigned and get no listeners, so unbind just sets them to null.
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.textviewV = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textviewV'", TextView.class);
    target.viewV = Utils.findRequiredView(source, R.id.view, "field 'viewV'");
    target.viewBottomV = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottomV'");
    target.llMemberGroup = Utils.findRequiredViewAsType(source, R.id.ll_member_group, "field 'llMemberGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemmBoxV = null;
    target.picV = null;
    target.textviewV = null;
    target.viewV = null;
    target.viewBottomV = null;
    target.llMemberGroup = null;

    view2131231820.setOnClickListener(null);
    view2131231820 = null;

    this.target = null;
  }
}

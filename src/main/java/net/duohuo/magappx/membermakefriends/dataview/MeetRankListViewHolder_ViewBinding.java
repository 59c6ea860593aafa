/*
 * Binds the views of a ranked-list row to a MeetRankListViewHolder. The constructor looks up each
 * required child of the row by id and assigns it to a field of the holder. It attaches debounced
 * click listeners that call toEncounterOperation and layoutClick on the holder. The two clicked
 * views are also kept here, so that unbind, called once after the constructor, can remove their
 * listeners and drop every reference.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class MeetRankListViewHolder_ViewBinding<T extends MeetRankListViewHolder> implements Unbinder {
  protected T target;

  private View view2131231842;

  private View view2131231873;

  @UiThread
  public MeetRankListViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error, so a layout missing an id fails at bind time.
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.tvNivknameAgeV = Utils.findRequiredViewAsType(source, R.id.tv_nickname_age, "field 'tvNivknameAgeV'", TextView.class);
    target.tvInformationV = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tvInformationV'", TextView.class);
    // One lookup serves both the field and the click handler, so castView types the same view
    // instead of finding it again.
    view = Utils.findRequiredView(source, R.id.iv_love_option, "field 'ivLoveOptionV' and method 'toEncounterOperation'");
    target.ivLoveOptionV = Utils.castView(view, R.id.iv_love_option, "field 'ivLoveOptionV'", ImageView.class);
    view2131231842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEncounterOperation();
      }
    });
    target.llInfoBoxV = Utils.findRequiredView(source, R.id.ll_info_box, "field 'llInfoBoxV'");
    view = Utils.findRequiredView(source, R.id.layout, "field 'view' and method 'layoutClick'");
    target.view = view;
    view2131231873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick();
      }
    });
    target.llMemberGroup = Utils.findRequiredViewAsType(source, R.id.ll_member_group, "field 'llMemberGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on references already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.tvNivknameAgeV = null;
    target.tvInformationV = null;
    target.ivLoveOptionV = null;
    target.llInfoBoxV = null;
    target.view = null;
    target.llMemberGroup = null;

    view2131231842.setOnClickListener(null);
    view2131231842 = null;
    view2131231873.setOnClickListener(null);
    view2131231873 = null;

    this.target = null;
  }
}

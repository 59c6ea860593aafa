/*
 * Binds a NearPeopleDataView to its row layout with ButterKnife. Ten view fields are filled from
 * the source view by id, and taps on the user layout reach nearUserClick through a debouncing
 * listener. The layout view is kept only so unbind can remove that listener. unbind then clears
 * all ten fields and the target, and a second call throws IllegalStateException.
 */
package net.duohuo.magappx.chat.dataview;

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

public class NearPeopleDataView_ViewBinding<T extends NearPeopleDataView> implements Unbinder {
  protected T target;

  private View nearUserLayoutView;

  @UiThread
  public NearPeopleDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes these lookups throw at construction, naming
    // the quoted field, instead of leaving a null field for bindView.
    target.nearByAvatar = Utils.findRequiredViewAsType(source, R.id.near_by_avatar, "field 'nearByAvatar'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nearByNameTv = Utils.findRequiredViewAsType(source, R.id.near_by_name_tv, "field 'nearByNameTv'", TextView.class);
    target.nearByDistanceTimeTv = Utils.findRequiredViewAsType(source, R.id.near_by_distance_time_tv, "field 'nearByDistanceTimeTv'", TextView.class);
    target.nearBySexImg = Utils.findRequiredViewAsType(source, R.id.near_by_sex_img, "field 'nearBySexImg'", ImageView.class);
    target.nearByYearTv = Utils.findRequiredViewAsType(source, R.id.near_by_year_tv, "field 'nearByYearTv'", TextView.class);
    target.nearBySignTv = Utils.findRequiredViewAsType(source, R.id.near_by_sign_tv, "field 'nearBySignTv'", TextView.class);
    target.nearBySexYearLayout = Utils.findRequiredViewAsType(source, R.id.near_by_sex_year_layout, "field 'nearBySexYearLayout'", LinearLayout.class);
    target.nearByLevel = Utils.findRequiredViewAsType(source, R.id.near_by_level, "field 'nearByLevel'", FrescoImageView.class);
    target.medalV = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medalV'", FrescoImageView.class);
    // near_by_user_layout gets no field on the target; only this binding keeps it.
    view = Utils.findRequiredView(source, R.id.near_by_user_layout, "method 'nearUserClick'");
    nearUserLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nearUserClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nearByAvatar = null;
    target.headTag = null;
    target.nearByNameTv = null;
    target.nearByDistanceTimeTv = null;
    target.nearBySexImg = null;
    target.nearByYearTv = null;
    target.nearBySignTv = null;
    target.nearBySexYearLayout = null;
    target.nearByLevel = null;
    target.medalV = null;

    // Removing the listener drops the anonymous class that refers to the target before the
    // reference itself is cleared.
    nearUserLayoutView.setOnClickListener(null);
    nearUserLayoutView = null;

    this.target = null;
  }
}

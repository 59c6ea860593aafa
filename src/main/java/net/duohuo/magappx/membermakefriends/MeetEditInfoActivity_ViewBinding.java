package net.duohuo.magappx.membermakefriends;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds MeetEditInfoActivity's views. Each "box" view is a click target, while each "value"
 * TextView is only a field on the activity.
 */
public class MeetEditInfoActivity_ViewBinding<T extends MeetEditInfoActivity> implements Unbinder {
  protected T target;

  private View view2131232172;

  private View view2131232619;

  private View view2131230975;

  private View view2131231668;

  private View view2131233332;

  private View view2131230728;

  private View view2131231417;

  private View view2131232020;

  private View view2131232438;

  /**
   * If any id below is missing from source, or belongs to a view of the wrong class, the lookup
   * throws with the quoted field or method name. The layout must hold all of them.
   */
  @UiThread
  public MeetEditInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    target.tosatInfoV = Utils.findRequiredView(source, R.id.tosat_info, "field 'tosatInfoV'");
    target.nickNameValueV = Utils.findRequiredViewAsType(source, R.id.nick_name_value, "field 'nickNameValueV'", TextView.class);
    target.roleKeyV = Utils.findRequiredViewAsType(source, R.id.role_key, "field 'roleKeyV'", TextView.class);
    target.roleValueV = Utils.findRequiredViewAsType(source, R.id.role_value, "field 'roleValueV'", TextView.class);
    target.birthdayValueV = Utils.findRequiredViewAsType(source, R.id.birthday_value, "field 'birthdayValueV'", TextView.class);
    target.heightValueV = Utils.findRequiredViewAsType(source, R.id.height_value, "field 'heightValueV'", TextView.class);
    target.weightValueV = Utils.findRequiredViewAsType(source, R.id.weight_value, "field 'weightValueV'", TextView.class);
    target.aboutMeValueV = Utils.findRequiredViewAsType(source, R.id.about_me_value, "field 'aboutMeValueV'", TextView.class);
    target.emotionValueV = Utils.findRequiredViewAsType(source, R.id.emotion_value, "field 'emotionValueV'", TextView.class);
    target.makeFriendsValueV = Utils.findRequiredViewAsType(source, R.id.make_friends_value, "field 'makeFriendsValueV'", TextView.class);
    target.privacySettingValueV = Utils.findRequiredViewAsType(source, R.id.privacy_setting_value, "field 'privacySettingValueV'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The box views get only a listener and no activity field. The binding's own field is the sole
    // reference kept, so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.nick_name_box, "method 'nickNameBoxClick'");
    view2131232172 = view;
    // Debounced: a repeated tap that lands before clicks are re-enabled on the main thread is
    // ignored, so one double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nickNameBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.role_box, "method 'roleBoxClick'");
    view2131232619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.roleBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_box, "method 'birthdayBoxClick'");
    view2131230975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthdayBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.height_box, "method 'heightBoxClick'");
    view2131231668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.heightBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.weight_box, "method 'weightBoxClick'");
    view2131233332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weightBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_me_box, "method 'aboutMeBoxClick'");
    view2131230728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutMeBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.emotion_box, "method 'emotionBoxClick'");
    view2131231417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emotionBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.make_friends_box, "method 'makeFriendsBoxClick'");
    view2131232020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeFriendsBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_setting_box, "method 'privacySettingBoxClick'");
    view2131232438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacySettingBoxClick();
      }
    });

    // grey_bg is read once at bind time and resolved against the view's theme. Later theme changes
    // do not update it.
    Context context = source.getContext();
    target.grey_bg = ContextCompat.getColor(context, R.color.grey_bg);
  }

  /**
   * Throws on a second call, since the first call leaves target null. Overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutV = null;
    target.tosatInfoV = null;
    target.nickNameValueV = null;
    target.roleKeyV = null;
    target.roleValueV = null;
    target.birthdayValueV = null;
    target.heightValueV = null;
    target.weightValueV = null;
    target.aboutMeValueV = null;
    target.emotionValueV = null;
    target.makeFriendsValueV = null;
    target.privacySettingValueV = null;
    target.recyclerView = null;

    // Each listener holds target. Removing it stops a view that survives the activity from keeping
    // the activity alive.
    view2131232172.setOnClickListener(null);
    view2131232172 = null;
    view2131232619.setOnClickListener(null);
    view2131232619 = null;
    view2131230975.setOnClickListener(null);
    view2131230975 = null;
    view2131231668.setOnClickListener(null);
    view2131231668 = null;
    view2131233332.setOnClickListener(null);
    view2131233332 = null;
    view2131230728.setOnClickListener(null);
    view2131230728 = null;
    view2131231417.setOnClickListener(null);
    view2131231417 = null;
    view2131232020.setOnClickListener(null);
    view2131232020 = null;
    view2131232438.setOnClickListener(null);
    view2131232438 = null;

    // Nulled last, so the check at the top catches a repeated unbind.
    this.target = null;
  }
}

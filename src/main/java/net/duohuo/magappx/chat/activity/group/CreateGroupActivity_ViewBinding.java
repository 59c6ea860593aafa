/*
 * Connects CreateGroupActivity's annotated fields and handlers to the views in a given root. The
 * constructor looks up each required view by id, casts it into the target's field, and attaches
 * listeners that call the target's methods. The clickable and watched views and their watchers are
 * kept in fields so unbind() can detach exactly those listeners, null the target's view fields,
 * and drop the target. unbind() may run only once; a second call throws.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CreateGroupActivity_ViewBinding<T extends CreateGroupActivity> implements Unbinder {
  /**
   * Cleared in unbind; null afterwards is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View picUploadView;

  private View groupNameView;
  /**
   * Kept so the same watcher instance can be removed in unbind; removal needs the exact object
   * that was added.
   */
  private TextWatcher groupNameWatcher;

  private View introduceView;
  private TextWatcher introduceWatcher;

  private View joinView;

  @UiThread
  public CreateGroupActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so
    // layout and field names must stay in step.
    picUploadView = view = Utils.findRequiredView(source, R.id.pic_upload_pick_pic, "field 'pickV' and method 'picUploadClick'");
    target.pickV = Utils.castView(view, R.id.pic_upload_pick_pic, "field 'pickV'", ImageView.class);
    // The debouncing listener filters rapid repeat taps before picUploadClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picUploadClick();
      }
    });
    groupNameView = view = Utils.findRequiredView(source, R.id.et_group_name, "field 'etGroupNameV' and method 'etGroupNameTextChange'");
    target.etGroupNameV = Utils.castView(view, R.id.et_group_name, "field 'etGroupNameV'", EditText.class);
    // Only onTextChanged forwards, passing the full current text, so the counter updates on every
    // edit.
    groupNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.etGroupNameTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView)view).addTextChangedListener(groupNameWatcher);
    introduceView = view = Utils.findRequiredView(source, R.id.et_introduce, "field 'etIntroduceV' and method 'etGroupIntroduceTextChange'");
    target.etIntroduceV = Utils.castView(view, R.id.et_introduce, "field 'etIntroduceV'", EditText.class);
    // Same pattern for the introduction field, forwarding to its counter method.
    introduceWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.etGroupIntroduceTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView)view).addTextChangedListener(introduceWatcher);
    // These three views get no listeners, so they are not kept in fields for unbind.
    target.tvGroupNameNumberV = Utils.findRequiredViewAsType(source, R.id.tv_group_name_number, "field 'tvGroupNameNumberV'", TextView.class);
    target.tvGroupIntroduceNumberV = Utils.findRequiredViewAsType(source, R.id.tv_introduce_number, "field 'tvGroupIntroduceNumberV'", TextView.class);
    target.tipsV = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tipsV'", TextView.class);
    // The join button has no matching field; only its click is bound, to sendClick.
    joinView = view = Utils.findRequiredView(source, R.id.join, "method 'sendClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pickV = null;
    target.etGroupNameV = null;
    target.etIntroduceV = null;
    target.tvGroupNameNumberV = null;
    target.tvGroupIntroduceNumberV = null;
    target.tipsV = null;

    // Listeners are removed before the view references are nulled, because the watchers are needed
    // for the removeTextChangedListener calls.
    picUploadView.setOnClickListener(null);
    picUploadView = null;
    ((TextView)groupNameView).removeTextChangedListener(groupNameWatcher);
    groupNameWatcher = null;
    groupNameView = null;
    ((TextView)introduceView).removeTextChangedListener(introduceWatcher);
    introduceWatcher = null;
    introduceView = null;
    joinView.setOnClickListener(null);
    joinView = null;

    // Cleared last so the guard at the top of unbind rejects any later call.
    this.target = null;
  }
}

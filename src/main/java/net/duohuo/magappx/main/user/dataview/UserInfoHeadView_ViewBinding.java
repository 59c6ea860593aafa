package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserInfoHeadView_ViewBinding<T extends UserInfoHeadView> implements Unbinder {
  protected T target;

  private View coinLayoutView;

  private View levelLayoutView;

  private View fansLayoutView;

  private View attentionLayoutView;

  private View userLayoutView;

  private View avatarLayoutView;

  @UiThread
  public UserInfoHeadView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if an id is missing from the layout or has the wrong view type.
    // Every annotated id must therefore exist in the inflated layout.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.tagV = Utils.findRequiredViewAsType(source, R.id.tagv, "field 'tagV'", FrescoImageView.class);
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", SimpleDraweeView.class);
    target.signatureV = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signatureV'", TextView.class);
    target.box1V = Utils.findRequiredView(source, R.id.box1, "field 'box1V'");
    target.coinNameV = Utils.findRequiredViewAsType(source, R.id.coin_name, "field 'coinNameV'", TextView.class);
    target.coinNumberV = Utils.findRequiredViewAsType(source, R.id.coin_number, "field 'coinNumberV'", TextView.class);
    target.levelNameV = Utils.findRequiredViewAsType(source, R.id.level_name, "field 'levelNameV'", TextView.class);
    target.fansCountV = Utils.findRequiredViewAsType(source, R.id.fans_count, "field 'fansCountV'", TextView.class);
    target.attentionCountV = Utils.findRequiredViewAsType(source, R.id.attention_count, "field 'attentionCountV'", TextView.class);
    // Clickable views are kept in fields so unbind can detach their listeners later.
    view = Utils.findRequiredView(source, R.id.coin_layout, "method 'scoreLayoutClick'");
    coinLayoutView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scoreLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.level_layout, "method 'levelLayoutClick'");
    levelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.levelLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_layout, "method 'signLayoutClick'");
    fansLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_layout, "method 'attentionLayout'");
    attentionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attentionLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.userlayout, "method 'avatarLayoutClick'");
    userLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatarLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_layout, "method 'onHeadLongClick'");
    avatarLayoutView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onHeadLongClick();
      }
    });

    // The color is resolved with the source view's theme. It fills the target's white field, which
    // bindView passes to setCircle.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.white = ContextCompat.getColor(context, R.color.white);
  }

  /**
   * Clears every bound field and listener so the views stop referencing the target. A second call
   * throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.tagV = null;
    target.sexV = null;
    target.signatureV = null;
    target.box1V = null;
    target.coinNameV = null;
    target.coinNumberV = null;
    target.levelNameV = null;
    target.fansCountV = null;
    target.attentionCountV = null;

    // Each anonymous listener holds the target, so it is removed before the view reference is
    // dropped.
    coinLayoutView.setOnClickListener(null);
    coinLayoutView = null;
    levelLayoutView.setOnClickListener(null);
    levelLayoutView = null;
    fansLayoutView.setOnClickListener(null);
    fansLayoutView = null;
    attentionLayoutView.setOnClickListener(null);
    attentionLayoutView = null;
    userLayoutView.setOnClickListener(null);
    userLayoutView = null;
    avatarLayoutView.setOnLongClickListener(null);
    avatarLayoutView = null;

    this.target = null;
  }
}

package net.duohuo.magappx.membermakefriends.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.membermakefriends.view.WaveView;

/**
 * Binds the fragment's views, nine click handlers and one color. Every id must exist under source,
 * or construction throws with the field or method named in the message.
 */
public class IndexRunIntoSbFragment_ViewBinding<T extends IndexRunIntoSbFragment> implements Unbinder {
  protected T target;

  private View view2131232956;

  private View view2131231993;

  private View view2131232007;

  private View view2131232300;

  private View view2131231564;

  private View view2131233167;

  private View view2131231911;

  private View view2131232843;

  private View view2131233304;

  @UiThread
  public IndexRunIntoSbFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.visitBoxV = Utils.findRequiredView(source, R.id.visit_box, "field 'visitBoxV'");
    target.loginBoxV = Utils.findRequiredView(source, R.id.login_box, "field 'loginBoxV'");
    target.emptyImageV = Utils.findRequiredViewAsType(source, R.id.list_empty_image, "field 'emptyImageV'", ImageView.class);
    target.tipBoxV = Utils.findRequiredViewAsType(source, R.id.tip_box, "field 'tipBoxV'", LinearLayout.class);
    target.tipPicV = Utils.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPicV'", ImageView.class);
    target.tipTitleV = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tipTitleV'", TextView.class);
    target.tipDesV = Utils.findRequiredViewAsType(source, R.id.tip_des, "field 'tipDesV'", TextView.class);
    // tipText is both a field and a click source. castView throws if the found view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tip_text, "field 'tipTextV' and method 'tipTextClick'");
    target.tipTextV = Utils.castView(view, R.id.tip_text, "field 'tipTextV'", TextView.class);
    view2131232956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tipTextClick();
      }
    });
    target.lookupBoxV = Utils.findRequiredViewAsType(source, R.id.lookup_box, "field 'lookupBoxV'", LinearLayout.class);
    target.heardPicV = Utils.findRequiredViewAsType(source, R.id.heard_pic, "field 'heardPicV'", FrescoImageView.class);
    target.leibo1V = Utils.findRequiredView(source, R.id.leibo1, "field 'leibo1V'");
    target.noCardBoxV = Utils.findRequiredViewAsType(source, R.id.no_card_box, "field 'noCardBoxV'", LinearLayout.class);
    target.heardPic2V = Utils.findRequiredViewAsType(source, R.id.heard_pic2, "field 'heardPic2V'", FrescoImageView.class);
    target.perfectInfoBoxV = Utils.findRequiredViewAsType(source, R.id.perfect_info_box, "field 'perfectInfoBoxV'", LinearLayout.class);
    target.cardboxV = Utils.findRequiredView(source, R.id.card_box, "field 'cardboxV'");
    target.recyclerV = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerV'", RecyclerView.class);
    target.wave = Utils.findRequiredViewAsType(source, R.id.wave, "field 'wave'", WaveView.class);
    // Views bound only for a click have no target field. The private reference below is the only
    // handle unbind has to remove the listener.
    view = Utils.findRequiredView(source, R.id.login, "method 'onLoginClick'");
    view2131231993 = view;
    // After a click, the debouncing listener ignores clicks on any debounced view until its
    // re-enable post runs on the main thread. So a fast double tap across like and unlike fires
    // only one of them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.look_up_textview, "method 'lookUpTextviewClick'");
    view2131232007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookUpTextviewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.perfect_info_textview, "method 'perfectInfoTextviewClick'");
    view2131232300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.perfectInfoTextviewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gift, "method 'giftClick'");
    view2131231564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.unlike, "method 'unlikeClick'");
    view2131233167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unlikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.like, "method 'likeClick'");
    view2131231911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.superlike, "method 'superlikeClick'");
    view2131232843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.superlikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.visit, "method 'visitClick'");
    view2131233304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visitClick();
      }
    });
    // The color is resolved once, against the source context's theme. A later theme change does
    // not update target.white.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // target.white is left alone in unbind because it holds a color value, not a view reference.
    target.white = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared before listeners, and the order does not matter here. The listeners are
    // reached through the private copies, not through target fields.
    target.visitBoxV = null;
    target.loginBoxV = null;
    target.emptyImageV = null;
    target.tipBoxV = null;
    target.tipPicV = null;
    target.tipTitleV = null;
    target.tipDesV = null;
    target.tipTextV = null;
    target.lookupBoxV = null;
    target.heardPicV = null;
    target.leibo1V = null;
    target.noCardBoxV = null;
    target.heardPic2V = null;
    target.perfectInfoBoxV = null;
    target.cardboxV = null;
    target.recyclerV = null;
    target.wave = null;

    // Detaching the listeners drops their captured target, so these views no longer keep the
    // fragment reachable.
    view2131232956.setOnClickListener(null);
    view2131232956 = null;
    view2131231993.setOnClickListener(null);
    view2131231993 = null;
    view2131232007.setOnClickListener(null);
    view2131232007 = null;
    view2131232300.setOnClickListener(null);
    view2131232300 = null;
    view2131231564.setOnClickListener(null);
    view2131231564 = null;
    view2131233167.setOnClickListener(null);
    view2131233167 = null;
    view2131231911.setOnClickListener(null);
    view2131231911 = null;
    view2131232843.setOnClickListener(null);
    view2131232843 = null;
    view2131233304.setOnClickListener(null);
    view2131233304 = null;

    // target is cleared last, so a repeat unbind fails the null check above.
    this.target = null;
  }
}

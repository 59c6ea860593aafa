package net.duohuo.magappx.membermakefriends;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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
 * Binds the views and click handlers of IndexRunIntoSbActivity into its fields. Every view given a
 * listener is also kept in a private field here, because unbind needs that same view again to
 * detach its listener.
 */
public class IndexRunIntoSbActivity_ViewBinding<T extends IndexRunIntoSbActivity> implements Unbinder {
  protected T target;

  private View view2131232956;

  private View view2131232254;

  private View view2131232129;

  private View view2131232122;

  private View view2131232124;

  private View view2131232258;

  private View view2131232007;

  private View view2131232300;

  private View view2131232208;

  private View view2131231564;

  private View view2131233167;

  private View view2131231911;

  private View view2131232843;

  /**
   * Each lookup throws if its id is absent from source, or if the view is not of the requested
   * class. The quoted description names the field or method in that error. The layout must
   * therefore contain every id listed here.
   */
  @UiThread
  public IndexRunIntoSbActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.naviActionV = Utils.findRequiredViewAsType(source, R.id.navi_action, "field 'naviActionV'", ImageView.class);
    target.emptyImageV = Utils.findRequiredViewAsType(source, R.id.list_empty_image, "field 'emptyImageV'", ImageView.class);
    target.navigatorBarV2 = Utils.findRequiredView(source, R.id.navigator_bar2, "field 'navigatorBarV2'");
    target.navigatorBarV = Utils.findRequiredView(source, R.id.navigator_bar, "field 'navigatorBarV'");
    target.tipBoxV = Utils.findRequiredViewAsType(source, R.id.tip_box, "field 'tipBoxV'", LinearLayout.class);
    target.tipPicV = Utils.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPicV'", ImageView.class);
    target.tipTitleV = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tipTitleV'", TextView.class);
    target.tipDesV = Utils.findRequiredViewAsType(source, R.id.tip_des, "field 'tipDesV'", TextView.class);
    // tip_text is both a field and a click target. It is looked up once as a plain View, cast for
    // the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tip_text, "field 'tipTextV' and method 'tipTextClick'");
    target.tipTextV = Utils.castView(view, R.id.tip_text, "field 'tipTextV'", TextView.class);
    view2131232956 = view;
    // The debouncing listener ignores a second click that arrives before clicks are re-enabled on
    // the main thread, so a fast double tap calls the handler once.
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
    // pairBoxV is declared as a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.pair_box, "field 'pairBoxV' and method 'onClick'");
    target.pairBoxV = view;
    view2131232254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.pairPicV = Utils.findRequiredViewAsType(source, R.id.pair_pic, "field 'pairPicV'", FrescoImageView.class);
    target.pairEditTextV = Utils.findRequiredViewAsType(source, R.id.pair_edit_text, "field 'pairEditTextV'", EditText.class);
    target.wave = Utils.findRequiredViewAsType(source, R.id.wave, "field 'wave'", WaveView.class);
    // From here on the views only carry a click handler. The activity holds no field for them;
    // only this binding keeps a reference.
    view = Utils.findRequiredView(source, R.id.navi_back_2, "method 'naviBackClick'");
    view2131232129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action2, "method 'naviActionClick'");
    view2131232122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviActionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action_second2, "method 'naviActionSecond'");
    view2131232124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviActionSecond();
      }
    });
    view = Utils.findRequiredView(source, R.id.pair_send_msg, "method 'pairSendMsgClick'");
    view2131232258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pairSendMsgClick();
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
    view = Utils.findRequiredView(source, R.id.ontinue_pair, "method 'ontinuePairClick'");
    view2131232208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontinuePairClick();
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

    // The color is resolved against the view's theme, so a themed color resource follows the
    // current theme.
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
  }

  /**
   * Call this at most once: a second call finds target null and throws. Subclasses that override
   * it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's view fields lets the views be collected once the activity is gone.
    target.naviActionV = null;
    target.emptyImageV = null;
    target.navigatorBarV2 = null;
    target.navigatorBarV = null;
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
    target.pairBoxV = null;
    target.pairPicV = null;
    target.pairEditTextV = null;
    target.wave = null;

    // Each listener captures target, so it is detached before the field is dropped. Otherwise a
    // view outliving the activity would keep it reachable.
    view2131232956.setOnClickListener(null);
    view2131232956 = null;
    view2131232254.setOnClickListener(null);
    view2131232254 = null;
    view2131232129.setOnClickListener(null);
    view2131232129 = null;
    view2131232122.setOnClickListener(null);
    view2131232122 = null;
    view2131232124.setOnClickListener(null);
    view2131232124 = null;
    view2131232258.setOnClickListener(null);
    view2131232258 = null;
    view2131232007.setOnClickListener(null);
    view2131232007 = null;
    view2131232300.setOnClickListener(null);
    view2131232300 = null;
    view2131232208.setOnClickListener(null);
    view2131232208 = null;
    view2131231564.setOnClickListener(null);
    view2131231564 = null;
    view2131233167.setOnClickListener(null);
    view2131233167 = null;
    view2131231911.setOnClickListener(null);
    view2131231911 = null;
    view2131232843.setOnClickListener(null);
    view2131232843 = null;

    // Cleared last, because a null target is what marks this binding as already unbound.
    this.target = null;
  }
}

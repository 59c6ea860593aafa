/*
 * Connects ShowDetailShareDataView to its inflated layout. The constructor finds each required
 * view by id, stores it in the target's fields, attaches debounced click listeners that call the
 * matching target methods, and reads the share_task_des string. unbind reverses this by nulling
 * those fields and removing the listeners. A second unbind call throws IllegalStateException,
 * because target is already null by then.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShowDetailShareDataView_ViewBinding<T extends ShowDetailShareDataView> implements Unbinder {
  /**
   * Held until unbind, where it becomes null; that null marks the bindings as cleared.
   */
  protected T target;

  /**
   * The seven clickable views are kept here so that unbind can detach their listeners; views
   * without clicks need no such field.
   */
  private View circleFriendClickView;
  private View wxFriendClickView;
  private View qqClickView;
  private View qqZoneClickView;
  private View sinaClickView;
  private View redPacketRecordClickView;
  private View awardRuleClickView;

  @UiThread
  public ShowDetailShareDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; this description names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.circle_friend, "field 'circleFriendView' and method 'shareCircleFriend'");
    target.circleFriendView = view;
    circleFriendClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one, so rapid taps start one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareCircleFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_friend, "field 'wxFriendView' and method 'shareWx'");
    target.wxFriendView = view;
    wxFriendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "field 'qqView' and method 'shareQq'");
    target.qqView = view;
    qqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQq();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_qzone, "field 'qqZoneView' and method 'shareQqZone'");
    target.qqZoneView = view;
    qqZoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQqZone();
      }
    });
    view = Utils.findRequiredView(source, R.id.sina, "field 'sinaView' and method 'shareSina'");
    target.sinaView = view;
    sinaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareSina();
      }
    });
    // These four views take no clicks, so they are assigned straight to the target.
    target.shareItem = Utils.findRequiredView(source, R.id.share_item, "field 'shareItem'");
    target.shareTitltView = Utils.findRequiredView(source, R.id.share_titlt_view, "field 'shareTitltView'");
    target.shareIconView = Utils.findRequiredView(source, R.id.share_icon_view, "field 'shareIconView'");
    target.awardBox = Utils.findRequiredView(source, R.id.award_box, "field 'awardBox'");
    view = Utils.findRequiredView(source, R.id.red_packet_record, "field 'redPacketRecordV' and method 'redPacketRecordClick'");
    // castView checks that the view is a TextView and throws with this description otherwise.
    target.redPacketRecordV = Utils.castView(view, R.id.red_packet_record, "field 'redPacketRecordV'", TextView.class);
    redPacketRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redPacketRecordClick();
      }
    });
    // findRequiredViewAsType does the lookup and the ImageView cast in one call.
    target.shareIconRedV = Utils.findRequiredViewAsType(source, R.id.share_icon_red, "field 'shareIconRedV'", ImageView.class);
    target.weixinShareIconRedV = Utils.findRequiredViewAsType(source, R.id.weixin_share_icon_red, "field 'weixinShareIconRedV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.award_rule, "field 'awardRuleV' and method 'awardRuleClick'");
    target.awardRuleV = Utils.castView(view, R.id.award_rule, "field 'awardRuleV'", TextView.class);
    awardRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.awardRuleClick();
      }
    });
    target.paddingV = Utils.findRequiredView(source, R.id.padding, "field 'paddingV'");
    // The string comes from source's context, so it follows that context's resource configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.shareTaskDes = res.getString(R.string.share_task_des);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, which would otherwise reach null click fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references stops the target from holding onto the layout's views.
    target.circleFriendView = null;
    target.wxFriendView = null;
    target.qqView = null;
    target.qqZoneView = null;
    target.sinaView = null;
    target.shareItem = null;
    target.shareTitltView = null;
    target.shareIconView = null;
    target.awardBox = null;
    target.redPacketRecordV = null;
    target.shareIconRedV = null;
    target.weixinShareIconRedV = null;
    target.awardRuleV = null;
    target.paddingV = null;

    // Each listener is removed before its field is cleared, so the views no longer call back into
    // the target.
    circleFriendClickView.setOnClickListener(null);
    circleFriendClickView = null;
    wxFriendClickView.setOnClickListener(null);
    wxFriendClickView = null;
    qqClickView.setOnClickListener(null);
    qqClickView = null;
    qqZoneClickView.setOnClickListener(null);
    qqZoneClickView = null;
    sinaClickView.setOnClickListener(null);
    sinaClickView = null;
    redPacketRecordClickView.setOnClickListener(null);
    redPacketRecordClickView = null;
    awardRuleClickView.setOnClickListener(null);
    awardRuleClickView = null;

    // Cleared last, so that the guard above trips on any later call.
    this.target = null;
  }
}

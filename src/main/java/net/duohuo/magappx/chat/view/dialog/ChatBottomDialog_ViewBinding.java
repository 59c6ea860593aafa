/*
 * Binds a ChatBottomDialog's panel views into its fields and sends clicks on six of them to the
 * one target.onClick(View). That method gets the tapped view and must tell the panels apart by it.
 * pop_layout is bound as a field with no click, and panel_report has a click but no field. unbind
 * clears the six fields, removes each listener and may run only once.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChatBottomDialog_ViewBinding<T extends ChatBottomDialog> implements Unbinder {
  protected T target;

  private View viewPanelClearMsg;
  private View viewPanelAddBlack;
  private View viewPanelCancel;
  private View viewPanelRemoveBlack;
  private View viewPanelHomepage;
  private View viewPanelReport;

  @UiThread
  public ChatBottomDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used both as the field and as the click source; a missing id,
    // or a view that is not a TextView, throws here.
    view = Utils.findRequiredView(source, R.id.panel_clearMsg, "field 'panelClearMsg' and method 'onClick'");
    target.panelClearMsg = Utils.castView(view, R.id.panel_clearMsg, "field 'panelClearMsg'", TextView.class);
    viewPanelClearMsg = view;
    // Each debouncing listener passes the clicked view p0, so onClick learns which panel was
    // tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_addBlack, "field 'panelAddBlack' and method 'onClick'");
    target.panelAddBlack = Utils.castView(view, R.id.panel_addBlack, "field 'panelAddBlack'", TextView.class);
    viewPanelAddBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_cancel, "field 'panelCancel' and method 'onClick'");
    target.panelCancel = Utils.castView(view, R.id.panel_cancel, "field 'panelCancel'", TextView.class);
    viewPanelCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout is only stored, with no listener, so unbind has none to remove for it.
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.panel_removeBlack, "field 'panelRemoveBlack' and method 'onClick'");
    target.panelRemoveBlack = Utils.castView(view, R.id.panel_removeBlack, "field 'panelRemoveBlack'", TextView.class);
    viewPanelRemoveBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_homepage, "field 'panelHomepage' and method 'onClick'");
    target.panelHomepage = Utils.castView(view, R.id.panel_homepage, "field 'panelHomepage'", TextView.class);
    viewPanelHomepage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Report has no field, so this binding keeps the view only to unhook it later.
    view = Utils.findRequiredView(source, R.id.panel_report, "method 'onClick'");
    viewPanelReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.panelClearMsg = null;
    target.panelAddBlack = null;
    target.panelCancel = null;
    target.popLayout = null;
    target.panelRemoveBlack = null;
    target.panelHomepage = null;

    // Clearing each listener breaks the link from the views to the target that the listeners hold.
    viewPanelClearMsg.setOnClickListener(null);
    viewPanelClearMsg = null;
    viewPanelAddBlack.setOnClickListener(null);
    viewPanelAddBlack = null;
    viewPanelCancel.setOnClickListener(null);
    viewPanelCancel = null;
    viewPanelRemoveBlack.setOnClickListener(null);
    viewPanelRemoveBlack = null;
    viewPanelHomepage.setOnClickListener(null);
    viewPanelHomepage = null;
    viewPanelReport.setOnClickListener(null);
    viewPanelReport = null;

    // Marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}

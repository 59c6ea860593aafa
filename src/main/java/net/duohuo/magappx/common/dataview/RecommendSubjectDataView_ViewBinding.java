/*
 * Connects a RecommendSubjectDataView to its layout. The constructor looks up the title, the
 * all-subjects row, the two boxes and the paired picture, title and time views, filling the
 * target's fields and arrays in index order. Three views get click listeners that call
 * allSubjectClick, clickBox1 and clickBox2. They are kept in private fields so that unbind can
 * remove those listeners. unbind also nulls every target field and the target itself, and throws
 * if it is called twice.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class RecommendSubjectDataView_ViewBinding<T extends RecommendSubjectDataView> implements Unbinder {
  protected T target;

  private View view2131230858;

  private View view2131231000;

  private View view2131231001;

  @UiThread
  public RecommendSubjectDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the field name if the id is missing or the view has
    // another type.
    target.subjectTitleV = Utils.findRequiredViewAsType(source, R.id.subject_title, "field 'subjectTitleV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_subject, "field 'llAllSubjectV' and method 'allSubjectClick'");
    target.llAllSubjectV = Utils.castView(view, R.id.all_subject, "field 'llAllSubjectV'", LinearLayout.class);
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allSubjectClick();
      }
    });
    // box1 is looked up twice, here for its listener and below for boxVs, so both refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.box1, "method 'clickBox1'");
    view2131231000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBox1();
      }
    });
    view = Utils.findRequiredView(source, R.id.box2, "method 'clickBox2'");
    view2131231001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBox2();
      }
    });
    // Array order follows id order, so index 0 is pic1 and index 1 is pic2. The target's bindView
    // relies on slot i matching item i.
    target.picVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic1, "field 'picVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic2, "field 'picVs'", FrescoImageView.class));
    target.picLeftVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic1_left, "field 'picLeftVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic2_left, "field 'picLeftVs'", FrescoImageView.class));
    target.boxVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.box1, "field 'boxVs'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.box2, "field 'boxVs'", LinearLayout.class));
    target.titleVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.title1, "field 'titleVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.title2, "field 'titleVs'", TextView.class));
    // The time1 and time2 views fill fromVs, which the target uses for each item's source text.
    target.fromVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.time1, "field 'fromVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.time2, "field 'fromVs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.subjectTitleV = null;
    target.llAllSubjectV = null;
    target.picVs = null;
    target.picLeftVs = null;
    target.boxVs = null;
    target.titleVs = null;
    target.fromVs = null;

    // Each listener is removed before its field is cleared, because the field is the only
    // reference kept to that view.
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131231000.setOnClickListener(null);
    view2131231000 = null;
    view2131231001.setOnClickListener(null);
    view2131231001 = null;

    this.target = null;
  }
}

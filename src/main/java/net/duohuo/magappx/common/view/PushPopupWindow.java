/*
 * Centered, full-screen popup that asks whether to turn on notifications. A tap on the open button
 * is reported through the PushPopupClickListener set with setListener. The window does not dismiss
 * itself on that tap, so the caller closes it.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

public class PushPopupWindow extends PopupWindow{
	Context mContext;
	
	@BindView(R.id.box)
	View boxV;
	
	private PushPopupClickListener listener;
	public interface PushPopupClickListener{
		public void openNotification(boolean open);
	}
	
	public PushPopupWindow(Context context) {
		super(LayoutInflater.from(context).inflate(R.layout.push_pop_layout, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
		ButterKnife.bind(this, getContentView());
		this.mContext = context;
		
		setFocusable(true);
		// A transparent background means only the inflated layout is visible.
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
	
	public void show(Activity activity) {
		showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}
	
	@Override
	public void dismiss() {
		super.dismiss();
	}
	
	@OnClick(R.id.open)
	public void openAndCloseClick(View v) {
		// If no listener has been set, the tap is ignored.
		if (listener != null) {
			// Passes whether the clicked view is the open button; the binding wires only that view
			// to this method, so the value passed is true.
			listener.openNotification(v.getId() == R.id.open);
		}
	}
	
	public void setListener(PushPopupClickListener listener) {
		this.listener = listener;
	}
}

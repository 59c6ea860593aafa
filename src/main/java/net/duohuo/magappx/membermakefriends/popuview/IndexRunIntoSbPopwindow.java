/*
 * Shows a full-screen popup card with an image, a title, a connect line and a text button, all
 * filled from the constructor arguments. The card gets a 10dp rounded white background through
 * ShapeUtil. Tapping the text closes the popup and then notifies the optional ClickCallback; the
 * close button only dismisses.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.ShapeUtil;

public class IndexRunIntoSbPopwindow extends PopupWindow {
    @BindView(R.id.layout_popu)
    View layoutPopuV;
    /**
     * Filled in by binding, before the constructor uses it for the card background.
     */
    @BindColor(R.color.white)
    int white;
    @BindView(R.id.img)
    ImageView picV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.connect)
    TextView connectV;
    @BindView(net.duohuo.core.R.id.text)
    TextView textV;
    Context mContext;
    ClickCallback clickCallback;
    String memberUrl;

    public IndexRunIntoSbPopwindow(Context context, Drawable bg, String title, String connect, String text) {
        super(LayoutInflater.from(context).inflate(R.layout.index_run_into_sb_popwindow, null), IUtil.getDisplayWidth(), LayoutParams.MATCH_PARENT);
        // Must come before any use of the bound views or of white below.
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        // The radius is 10dp converted to pixels for this context's density.
        ShapeUtil.shapeRect(layoutPopuV, IUtil.dip2px(context, 10), white);
        this.mContext = context;
        picV.setImageDrawable(bg);
        titleV.setText(title);
        connectV.setText(connect);
        textV.setText(text);
    }

    @OnClick(net.duohuo.core.R.id.text)
    public void textClick() {
        // Dismissed first, so the callback runs with the window already closed.
        dismiss();
        if (clickCallback != null) {
            clickCallback.clickCallback();
        }
    }

    @OnClick(R.id.close)
    public void closeClick() {
        dismiss();
    }

    /**
     * Replaces any earlier callback; null turns a text tap into a plain close.
     */
    public void addClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }
    public interface ClickCallback {
        void clickCallback();
    }
}

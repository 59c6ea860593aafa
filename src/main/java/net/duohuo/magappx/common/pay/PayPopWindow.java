/*
 * Builds a bottom popup from pay_popwindow that fills in the order's title, description and price
 * and shows a button for each allowed way. A tap on a way closes the popup and starts a new
 * MagPayer with that way; a tap on the root layout or on cancel only closes it. setPayCallBack
 * must be called before a way is tapped, because MagPayer gets the callback as it stands at that
 * moment.
 */
package net.duohuo.magappx.common.pay;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * Asks how to pay an order: shows what is bought and its price, and one button for each way the
 * order may be paid.
 */
public class PayPopWindow extends PopupWindow implements View.OnClickListener {
    private final Activity activity;
    private final PayInfo info;
    private MagPayer.PayCallBack payCallBack;

    public PayPopWindow(Activity activity, PayInfo info) {
        // Full display width and full parent height, so the root layout view covers the window,
        // and its click listener below can close the popup.
        super(LayoutInflater.from(activity).inflate(R.layout.pay_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        this.activity = activity;
        this.info = info;
        // Focusable, so the popup receives key events such as back while it shows.
        setFocusable(true);
        View view = getContentView();
        ((TextView) view.findViewById(net.duohuo.core.R.id.title)).setText(info.getTitle());
        ((TextView) view.findViewById(R.id.des)).setText(info.getDes());
        ((TextView) view.findViewById(R.id.money)).setText(String.format("¥%.2f", info.getMoney()));
        show(R.id.pay_wallet, MagPayer.WALLET);
        show(R.id.pay_wx, MagPayer.WXPAY);
        view.findViewById(R.id.layout).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
    }

    private void show(int id, String way) {
        View wayV = getContentView().findViewById(id);
        // payWay is matched with contains, so "wallet,wxpay" shows both buttons and "wallet" shows
        // only the wallet one. An empty or null payWay shows both.
        wayV.setVisibility(TextUtils.isEmpty(info.getPayWay()) || info.getPayWay().contains(way) ? View.VISIBLE : View.GONE);
        wayV.setOnClickListener(this);
    }

    public void setPayCallBack(MagPayer.PayCallBack payCallBack) {
        this.payCallBack = payCallBack;
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Every tap dismisses first. Only the two way buttons go on to pay, so the layout and
        // cancel just close the popup.
        dismiss();
        if (v.getId() == R.id.pay_wallet || v.getId() == R.id.pay_wx) {
            new MagPayer(activity, info, payCallBack).pay(v.getId() == R.id.pay_wallet ? MagPayer.WALLET : MagPayer.WXPAY);
        }
    }
}

/*
 * Runs one payment through up to three server requests. It posts the order to orderCreate with the
 * chosen way. For the wallet it then posts orderPay; otherwise it hands the returned WeChat fields
 * to the WeChat app and, after WeChat answers, asks checkOrderPaySuccess whether the order is
 * paid. The static wxPaying field is the only state shared between calls: wxPay sets it before
 * sending, and onWxPayResp, called from UserWXPayEntryActivity, reads and clears it. Results go to
 * PayCallBack as onWalletSuccess, onSuccess or onFail with a code and a message.
 */
package net.duohuo.magappx.common.pay;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * Pays an order: the server makes the order first; the wallet then pays it on the server, WeChat
 * in its own app. A payment counts only when the server says so.
 */
public class MagPayer {
    public static final String WALLET = "wallet";
    public static final String WXPAY = "wxpay";

    /**
     * The payer waiting for WeChat's answer, which comes to the WeChat pay entry screen.
     */
    private static MagPayer wxPaying;

    private final Activity activity;
    private final PayInfo info;
    private final PayCallBack callBack;

    public MagPayer(Activity activity, PayInfo info, PayCallBack callBack) {
        this.activity = activity;
        this.info = info;
        this.callBack = callBack;
    }

    public void pay(final String way) {
        Net net = Net.url(API.Common.orderCreate);
        net.param("order_num", info.getOrderNum());
        net.param("union_order_num", info.getUnionOrderNum());
        net.param("money", info.getMoney());
        net.param("type", info.getType());
        net.param("title", info.getTitle());
        net.param("notify_url", info.getNotifyUrl());
        // Tells the server which way to prepare. For WeChat, the response data carries the fields
        // that wxPay reads.
        net.param("pay_way", way);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed create goes straight to onFail, and neither way is started.
                if (!result.success()) {
                    fail(result);
                } else if (WALLET.equals(way)) {
                    walletPay();
                } else {
                    wxPay(result.getData());
                }
            }
        });
    }

    private void fail(Result result) {
        // The server's code is text. NumberUtils.toInt gives -1 when it is null or not a number,
        // so "abc" becomes -1 while "402" becomes 402.
        callBack.onFail(NumberUtils.toInt(result.code(), -1), result.msg());
    }

    private void walletPay() {
        Net net = Net.url(API.Common.orderPay);
        net.param("order_num", info.getOrderNum());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    callBack.onWalletSuccess();
                } else {
                    fail(result);
                }
            }
        });
    }

    private void wxPay(JSONObject data) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, activity.getString(R.string.wx_appid));
        PayReq req = new PayReq();
        req.appId = activity.getString(R.string.wx_appid);
        req.partnerId = SafeJsonUtil.getString(data, "partnerid");
        req.prepayId = SafeJsonUtil.getString(data, "prepayid");
        req.nonceStr = SafeJsonUtil.getString(data, "noncestr");
        req.timeStamp = SafeJsonUtil.getString(data, "timestamp");
        // This is a fixed value, unlike the other request fields, which are read from the create
        // response.
        req.packageValue = "Sign=WXPay";
        req.sign = SafeJsonUtil.getString(data, "sign");
        // Set before sendReq so that WeChat's answer can find this payer. A later wxPay on another
        // payer overwrites it, so only the latest WeChat payment receives an answer.
        wxPaying = this;
        // If sendReq returns false, the request did not reach WeChat. The slot is cleared so that
        // no payer is left waiting, and onFail gets -1 with a message asking the user to install
        // WeChat.
        if (!api.sendReq(req)) {
            wxPaying = null;
            callBack.onFail(-1, "请先安装微信");
        }
    }

    /**
     * WeChat's answer to the payment: one that WeChat says went through is checked with the
     * server.
     */
    public static void onWxPayResp(int errCode, String errStr) {
        // The slot is read and cleared before anything else, so each payer is answered at most
        // once. A second answer, or an answer with no payer waiting, returns without any callback.
        MagPayer payer = wxPaying;
        wxPaying = null;
        if (payer == null) {
            return;
        }
        // 0 is WeChat's success code. Any other code goes to onFail unchanged, along with WeChat's
        // text, and the server is not asked.
        if (errCode != 0) {
            payer.callBack.onFail(errCode, errStr);
            return;
        }
        payer.checkPaid();
    }

    private void checkPaid() {
        Net net = Net.url(API.Common.checkOrderPaySuccess);
        net.param("order_num", info.getOrderNum());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // WeChat's success alone is not enough: only a successful request whose data has
                // paid set to true counts. A successful request with paid false or missing fails
                // with -1 and a payment-not-completed message. A failed request passes the
                // server's code through fail.
                if (result.success() && SafeJsonUtil.getBoolean(result.getData(), "paid")) {
                    callBack.onSuccess();
                } else if (result.success()) {
                    callBack.onFail(-1, "支付未完成");
                } else {
                    fail(result);
                }
            }
        });
    }

    /**
     * Screens subclass this to receive the outcome. walletPaid records whether success came
     * through the wallet, and it stays false for WeChat.
     */
    public static abstract class PayCallBack {
        private boolean walletPaid;

        public abstract void onSuccess();

        public abstract void onFail(int code, String msg);

        /**
         * The wallet paid: a screen may first do what only a wallet payment needs, then this goes
         * on as a success.
         */
        public void onWalletSuccess() {
            // Set before onSuccess, so that onSuccess can already read isWalletPaid() as true.
            walletPaid = true;
            onSuccess();
        }

        public boolean isWalletPaid() {
            return walletPaid;
        }
    }
}

/*
 * Shows a PayPopWindow for order "A" and taps one pay way. The result is recorded through the
 * PayCallBack into the shared outcome builder. payBy logs in through the StandIn rule first, and
 * then waits with TestServer.await because the result arrives asynchronously. The rule's
 * backend.orders map decides whether the wallet payment of "A" succeeds. onlyTheOfferedWaysShow
 * checks that payWay filters the buttons.
 */
package net.duohuo.magappx.common.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayPopWindowTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Written only by payBy's callback and empty until that callback runs, which is what await
     * polls for. Each test gets a new instance, so outcomes do not mix.
     */
    private final StringBuilder outcome = new StringBuilder();

    /**
     * Shows the pay window of order A (payable from the wallet and by WeChat) and taps one way.
     */
    private PayPopWindow payBy(int way) throws Exception {
        standIn.login();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayInfo info = new PayInfo();
        info.setTitle("红包");
        info.setMoney(5f);
        info.setOrderNum("A");
        // payWay is comma-separated, and "wallet,wxpay" offers both buttons.
        info.setPayWay("wallet,wxpay");
        PayPopWindow window = new PayPopWindow(activity, info);
        window.setPayCallBack(new MagPayer.PayCallBack() {
            @Override
            public void onSuccess() {
                // isWalletPaid separates a wallet payment from other successes in the recorded
                // text.
                outcome.append(isWalletPaid() ? "wallet paid" : "paid");
            }

            @Override
            public void onFail(int code, String msg) {
                outcome.append(msg);
            }
        });
        window.show(activity);
        window.getContentView().findViewById(way).performClick();
        // Blocks until onSuccess or onFail has appended its result.
        TestServer.await(() -> outcome.length() > 0);
        return window;
    }

    @Test
    public void theWalletCannotPayAnOrderThatIsNotPaid() throws Exception {
        PayPopWindow window = payBy(R.id.pay_wallet);
        assertEquals("余额不足，支付未完成", outcome.toString());
        // A failed wallet payment still closes the window, and order A stays unpaid in
        // backend.orders.
        assertFalse(window.isShowing());
        assertFalse(standIn.backend.orders.get("A"));
    }

    @Test
    public void anOrderTheTestMarkedPaidIsPaidFromTheWallet() throws Exception {
        // Marking A as paid beforehand makes the wallet payment succeed.
        standIn.backend.orders.put("A", true);
        payBy(R.id.pay_wallet);
        assertEquals("wallet paid", outcome.toString());
    }

    @Test
    public void weChatPayNeedsWeChat() throws Exception {
        payBy(R.id.pay_wx);
        // The tap fails with the install message through onFail, as no WeChat app is installed in
        // the Robolectric environment.
        assertEquals("请先安装微信", outcome.toString());
    }

    @Test
    public void onlyTheOfferedWaysShow() {
        PayInfo info = new PayInfo();
        info.setPayWay("wxpay");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Building the window without showing it is enough to read its buttons.
        View view = new PayPopWindow(activity, info).getContentView();
        assertEquals(View.GONE, view.findViewById(R.id.pay_wallet).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.pay_wx).getVisibility());
    }
}

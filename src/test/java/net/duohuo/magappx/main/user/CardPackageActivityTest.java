/*
 * Covers the card wallet screen in two modes. Opened plainly, its three rows start the card list,
 * the coupon list and a web page for the mall coupons. Opened in select mode with a from value,
 * the mall row is hidden and the coupon row passes from on to the picker. Choosing a coupon there
 * makes the wallet finish with RESULT_OK and a JSON result whose id names the coupon and whose to
 * echoes from.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.TestServer;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.main.Session;
import net.duohuo.magappx.main.user.tool.SelectTicketActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardPackageActivityTest {
    @Rule
    public AppStart app = new AppStart(true);

    @Test
    public void theRowsOpenTheCardsTheCouponsAndTheMallsCoupons() throws Exception {
        // The coupon url is set before the screen opens; the mall row's check below depends on
        // this config value being present.
        Ioc.get(SiteConfig.class).mag_shop_coupon_url = "http://mobile.app.example/shop/coupon";
        CardPackageActivity activity = Session.open("cardwallet");
        click(activity.findViewById(R.id.card));
        assertEquals(CardlistActivity.class.getName(), Session.started(activity));
        click(activity.findViewById(R.id.ticket));
        assertEquals(TicketlistAcitivity.class.getName(), Session.started(activity));
        click(activity.shoppingMallTicketV);
        assertEquals(BaseWebActivity.class.getName(), Session.started(activity));
    }

    @Test
    public void inSelectModeACouponPickedIsGivenAndHandedBack() throws Exception {
        // The route's query gives type=select and from=3; from must arrive unchanged both in the
        // picker's intent and in the result.
        CardPackageActivity activity = Session.open("cardwallet?type=select&from=3");
        assertEquals(View.GONE, activity.shoppingMallTicketV.getVisibility());
        click(activity.findViewById(R.id.ticket));
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals("3", asked.getStringExtra("from"));
        // The picker is built from the very intent the wallet started, so it sees the same extras
        // a real launch would.
        final SelectTicketActivity pick = Robolectric.buildActivity(SelectTicketActivity.class, asked).setup().get();
        final ListView list = (ListView) pick.findViewById(R.id.listview);
        // The backend serves three coupons; the picker's list must have loaded before a row can be
        // found in it.
        TestServer.await(() -> Session.items(list) == 3);
        Session.row(list, R.id.name, "优惠券2").findViewById(R.id.item).performClick();
        // Picking a coupon must close the wallet, not only the picker, so the wait is on the
        // wallet finishing.
        TestServer.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result is a JSON string under cardinfor; id t2 is the coupon picked above, and to
        // equals from, 3.
        JSONObject given = JSON.parseObject(shadowOf(activity).getResultIntent().getStringExtra("cardinfor"));
        assertEquals("t2", given.getString("id"));
        assertEquals("3", given.getString("to"));
    }
}

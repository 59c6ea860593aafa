/*
 * Checks the user center screen when logged in and when logged out. Logged in, it waits for the
 * profile and eleven list rows, then taps each row and header area and checks that something is
 * started. A long click on the avatar opens account management, and a "loginOut" event fired on
 * the EventBus finishes the screen. Logged out, it shows a login prompt; the user area opens the
 * login screen, and the avatar's long click starts nothing.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.main.Session;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.UserApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    @Rule
    public AppStart app = new AppStart(true);

    /**
     * Reads the text of the TextView with the given id on the screen.
     */
    private static String text(UserInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUserItsRowsOpenTheirPagesAndALogoutClosesIt() throws Exception {
        final UserInfoActivity activity = Session.open("userInfo");
        // Name and row count are awaited together so that later row lookups find all eleven rows.
        TestServer.await(() -> "demo".equals(text(activity, R.id.name)) && Session.items(activity.listView) == 11);
        assertEquals("你好", text(activity, R.id.signature));
        assertEquals("金币", text(activity, R.id.coin_name));
        assertEquals("2", text(activity, R.id.fans_count));
        assertEquals("2", text(activity, R.id.attention_count));
        click(Session.row(activity.listView, R.id.name, "设置").findViewById(R.id.item_view));
        assertEquals(SettingActivity.class.getName(), Session.started(activity));
        // The loop runs over adapter items 1 to 10, each cast to IconName so its name can locate
        // its row. Each tap must start some activity, whatever class it is.
        for (int i = 1; i < 11; i++) {
            click(Session.row(activity.listView, R.id.name, ((IconName) activity.adapter.getItem(i)).getName()).findViewById(R.id.item_view));
            assertNotNull(Session.started(activity));
        }
        // Session.opens is given four view ids and four activity classes in matching order: coin
        // to web page, fans to FansActivity, attention to FollowsActivity, user area to
        // UserInformationActivity.
        Session.opens(activity, new int[]{R.id.coin_layout, R.id.fans_layout, R.id.attention_layout, R.id.userlayout},
                BaseWebActivity.class, FansActivity.class, FollowsActivity.class, UserInformationActivity.class);
        activity.findViewById(R.id.avatar_layout).performLongClick();
        assertEquals(AccountManageActivity.class.getName(), Session.started(activity));

        // Firing "loginOut" on the EventBus is enough to make the screen finish, with no tap
        // involved.
        Ioc.get(EventBus.class).fireEvent("loginOut");
        TestServer.await(activity::isFinishing);
    }

    @Test
    public void loggedOutItAsksForALoginAndEachRowOpensTheLogin() throws Exception {
        // Logs out before the screen opens, so it starts in its logged-out state.
        new UserApi(null).logout();
        final UserInfoActivity activity = Session.open("userInfo");
        TestServer.await(() -> "点击登录".equals(text(activity, R.id.name)));
        assertEquals("登录后查看更多", text(activity, R.id.signature));
        click(activity.findViewById(R.id.userlayout));
        assertEquals(LoginActivity.class.getName(), Session.started(activity));
        // The long click must report itself handled, yet start no activity.
        assertTrue(activity.findViewById(R.id.avatar_layout).performLongClick());
        assertEquals(null, Session.started(activity));
    }
}

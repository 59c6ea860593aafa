/*
 * Drives the merchant home page for user 201 through an app link, as a logged-in user. It waits
 * for the like count, then likes and follows the merchant and checks that each label changes. It
 * then reads the business home page API to confirm that both changes were stored on the server.
 * The like and follow clicks must come before that API read, since the read is what proves them. A
 * tap on the photo area must start PhotoShopActivity carrying the same user id.
 */
package net.duohuo.magappx.circle.business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BusinessHomepageActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void showsTheMerchantTakesALikeAndAFollowAndOpensItsAlbum() throws Exception {
        CircleTests.login();
        Activity activity = CircleTests.openLink("magappx://userBussinessHome?userId=201");
        final TextView likesV = (TextView) activity.findViewById(R.id.click_count);
        // The page fills in asynchronously, so every check on loaded text waits on
        // TestServer.await instead of asserting at once; the count reads '0喜欢' before the like and
        // '1喜欢' after.
        TestServer.await(() -> "0喜欢".equals(likesV.getText().toString()));
        assertEquals("湖边咖啡", CircleTests.text(activity.getWindow().getDecorView(), R.id.store_name));
        CircleTests.click(activity.findViewById(R.id.like_view));
        TestServer.await(() -> "1喜欢".equals(likesV.getText().toString()));

        final TextView followV = (TextView) activity.findViewById(R.id.attention_text);
        assertEquals("关注", followV.getText().toString());
        CircleTests.click(activity.findViewById(R.id.guanzhu_layout));
        TestServer.await(() -> "已关注".equals(followV.getText().toString()));
        // Reads the home page for user 201 straight from the API, so the like count of 1 and the
        // follow flag are checked on the server side, not only in the labels.
        JSONObject home = CircleTests.post(API.Business.businessHomePage, "user_id", "201").getData();
        assertEquals(1, home.getIntValue("likeCount"));
        assertEquals(true, home.getBooleanValue("isFollow"));

        CircleTests.click(activity.findViewById(R.id.photo_layout));
        // Robolectric records started activities instead of running them, so the album intent is
        // taken from the shadow and checked for its target class and userId extra.
        Intent album = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoShopActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("201", album.getStringExtra("userId"));
    }
}

/*
 * Opens PhotoShopActivity with userId 201 and the title '相册'. It waits until picsV holds three
 * photos, then checks that the title extra became the navigation title.
 */
package net.duohuo.magappx.circle.business;

import static org.junit.Assert.assertEquals;
import net.duohuo.core.TestServer;

import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoShopActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void showsThePhotosOfTheMerchantUnderTheTitle() throws Exception {
        PhotoShopActivity activity = CircleTests.open(PhotoShopActivity.class, "userId", "201", "title", "相册");
        TestServer.await(() -> activity.picsV.getChildCount() == 3);
        assertEquals("相册", CircleTests.text(activity.getWindow().getDecorView(), R.id.navi_title));
    }
}

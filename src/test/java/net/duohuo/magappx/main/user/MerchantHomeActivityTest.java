/*
 * Opens the seller service screen and checks that tapping its card record row starts the card
 * record screen.
 */
package net.duohuo.magappx.main.user;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MerchantHomeActivityTest {
    @Rule
    public AppStart app = new AppStart(true);

    @Test
    public void theCardRecordRowOpensTheRecords() throws Exception {
        MerchantHomeActivity activity = Session.open("sellerService");
        Session.opens(activity, new int[]{R.id.cardRecordLayout}, CardRecordActivity.class);
    }
}

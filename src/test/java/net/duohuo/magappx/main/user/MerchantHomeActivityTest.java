package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;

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
        click(activity.findViewById(R.id.cardRecordLayout));
        assertEquals(CardRecordActivity.class.getName(), Session.started(activity));
    }
}

/*
 * Opens the column share screen through Session.open with a JSON share payload in the link. It
 * checks that the title and description land in their text views, that a QR code image was set,
 * and that the navigation action reads "分享".
 */
package net.duohuo.magappx.specialcolumn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColumnShareActivityTest {
    @Rule
    public AppStart app = new AppStart(false);

    @Test
    public void showsTheColumnsShareCard() throws Exception {
        String sharedata = "{\"title\":\"摄影入门\",\"description\":\"从零开始\",\"url\":\"http://mobile.paycolumn.example/1\"}";
        // The payload goes through Uri.encode because its quotes, colons and braces would
        // otherwise break the query string.
        ColumnShareActivity activity = Session.open("columnShare?sharedata=" + Uri.encode(sharedata));
        assertEquals("摄影入门", ((TextView) activity.findViewById(R.id.tips)).getText().toString());
        assertEquals("从零开始", ((TextView) activity.findViewById(R.id.des)).getText().toString());
        // Only the presence of a drawable is checked, not what the code encodes.
        assertNotNull(((ImageView) activity.findViewById(R.id.qrcode)).getDrawable());
        assertEquals("分享", ((TextView) activity.findViewById(R.id.navi_action_text)).getText().toString());
    }
}

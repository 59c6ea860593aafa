/*
 * Builds the share-card screen straight from an intent carrying a topic title, a user id and a
 * link, then reads the card back through its views. The title must show as given, the id gains an
 * "ID:" prefix, the description and topic head are hidden, and the QR code image holds a bitmap.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareCardActivityTest {

    @Test
    public void showsTheTopicCardWithTheQrCodeOfItsLink() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareCardActivity.class)
                .putExtra("topicTitle", "#美食#").putExtra("user_id", "7").putExtra("linkUrl", "http://mobile.app.example/topic/2");
        ShareCardActivity activity = Robolectric.buildActivity(ShareCardActivity.class, intent).setup().get();
        assertEquals("#美食#", ((TextView) activity.findViewById(R.id.topic_title)).getText().toString());
        // The extra "7" is shown as "ID:7", so the screen adds the prefix itself instead of
        // showing the raw extra.
        assertEquals("ID:7", ((TextView) activity.findViewById(R.id.user_id)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.des).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.topic_head).getVisibility());
        // The cast to BitmapDrawable requires the QR image to be set as a bitmap; any other
        // drawable type ends the test with a ClassCastException rather than a failed assertion.
        assertNotNull(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.qr_code)).getDrawable()).getBitmap());
    }
}

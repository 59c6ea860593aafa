package net.duohuo.magappx.video;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.find.AllFindActivity;
import net.duohuo.magappx.find.ToolsActivity;
import net.duohuo.magappx.find.UserToolActivity;
import net.duohuo.magappx.membermakefriends.MysticalPersonActivity;
import net.duohuo.magappx.picspecial.PhotosActivity;
import net.duohuo.magappx.picspecial.PicSpecialDetailActivity;
import net.duohuo.magappx.specialcolumn.ColumnShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoAlbumListActivityTest {
    @Test
    public void anAlbumIsTitledByItsTitleExtra() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoAlbumListActivity.class).putExtra("title", "旅行").putExtra("album_id", "1");
        VideoAlbumListActivity activity = Robolectric.buildActivity(VideoAlbumListActivity.class, intent).setup().get();
        assertEquals("旅行", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        assertEquals("1", activity.albumId);
    }

    /**
     * The other plain screens that the router opens show their bar.
     */
    @Test
    public void thePlainScreensOpen() {
        for (Class<? extends Activity> screen : new Class[]{AllFindActivity.class, ToolsActivity.class, UserToolActivity.class, PhotosActivity.class,
                PicSpecialDetailActivity.class, MysticalPersonActivity.class, AllVideoAlbumActivity.class, ColumnShareActivity.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertEquals(R.id.navigator_bar, activity.findViewById(R.id.navigator_bar).getId());
        }
    }
}

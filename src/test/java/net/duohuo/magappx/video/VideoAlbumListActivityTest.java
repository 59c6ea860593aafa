package net.duohuo.magappx.video;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import net.duohuo.magapp.R;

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
}

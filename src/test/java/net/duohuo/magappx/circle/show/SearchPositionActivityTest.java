package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.common.util.AppPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchPositionActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void asksThePlacesServerAroundTheGivenPosition() throws Exception {
        Ioc.get(AppPreference.class).mapMakers = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchPositionActivity.class)
                .putExtra("latitude", 31.2).putExtra("longitude", 121.4);
        final SearchPositionActivity activity = Robolectric.buildActivity(SearchPositionActivity.class, intent).setup().get();
        activity.contentV.setText("公园");
        activity.findViewById(R.id.search).performClick();
        // the list's own header and footer come around the places
        TestServer.await(() -> activity.listV.getAdapter().getCount() == 2 + 2);
        TextView name = (TextView) activity.listV.getAdapter().getView(1, null, activity.listV).findViewById(R.id.name);
        assertEquals("人民公园", name.getText().toString());
    }
}

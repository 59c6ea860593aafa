package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import net.duohuo.core.TestServer;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.show.model.ShowItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShowMultipleFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    private static ShowMultipleFragment open(String style, String params) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class).putExtra("circleId", "1")).setup().get();
        ShowMultipleFragment fragment = new ShowMultipleFragment();
        Bundle args = new Bundle();
        args.putString("style_type", style);
        args.putString("multiple_params", params);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static String type(DataPageAdapter adapter, int position) {
        return ((TypeBean) adapter.getTItem(position)).getType();
    }

    @Test
    public void listsTheCirclePostsEachInItsStyle() throws Exception {
        final ShowMultipleFragment fragment = open(null, null);
        TestServer.await(() -> fragment.adapter.getCount() == 4);
        assertEquals(null, type(fragment.adapter, 0));
        assertEquals("pintu", type(fragment.adapter, 2));
        assertEquals("show_friends", type(fragment.adapter, 3));
        assertEquals("海边的日落", ((ShowItem) fragment.adapter.getItem(1)).getContent());
    }

    @Test
    public void theWaterfallTopsUpItsLastHalfRowWithTheNextPage() throws Exception {
        final ShowMultipleFragment fragment = open("grid", "{\"step\":\"3\"}");
        TestServer.await(() -> fragment.adapter.getCount() == 2);
        assertEquals(1, ((ShowItem) fragment.adapter.getItem(1)).getWetherFallyItems().size());
        fragment.adapter.next();
        TestServer.await(() -> ((ShowItem) fragment.adapter.getItem(1)).getWetherFallyItems().size() == 2);
        assertEquals(2, fragment.adapter.getCount());
        assertEquals("show_waterfally", type(fragment.adapter, 1));
    }
}

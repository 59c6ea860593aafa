package net.duohuo.magappx.circle.circle;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircleFragmentTreeTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void showsTheGroupsAndTheCirclesOfTheChosenOne() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CircleFragmentTree tree = new CircleFragmentTree();
        tree.setArguments(new Bundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tree).commitNow();
        TestServer.await(() -> tree.groupsV.getChildCount() == 2);
        assertEquals("兴趣", ((TextView) tree.groupsV.getChildAt(0)).getText().toString());
        assertEquals("摄影", name(tree, 0));
        assertEquals("旅行", name(tree, 1));

        tree.groupsV.getChildAt(1).performClick();
        assertEquals(2, tree.adapter.getCount());
        assertEquals("美食", name(tree, 0));
        assertEquals("商家圈", name(tree, 1));
    }

    private static String name(CircleFragmentTree tree, int position) {
        return CircleTests.text(tree.adapter.getView(position, null, new FrameLayout(tree.getActivity())), R.id.name);
    }
}

/*
 * Points the main tab at the staggered video list of circle 1. It checks that the single row pairs
 * two posts, and that an applaud on the first still shows after the adapter refreshes.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;
import net.duohuo.magappx.main.IndexTabActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowStaggeredVideoFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theCirclesVideoPostsShowTwoARowAndTakeAnApplaud() throws Exception {
        standIn.login();
        IndexTabActivity main = ShowMultipleFragmentTest.main(standIn.backend, "magappx://showStaggeredVideolist?circle_id=1");
        final ShowStaggeredVideoFragment fragment = ShowMultipleFragmentTest.tab(main);
        // One adapter item holds two posts, read back from des and des2 of the bound row.
        TestServer.await(() -> fragment.recycleAdapter.getItemCount() == 1);
        // A holder is created and bound by hand, using the adapter's own view type for item 0.
        net.duohuo.magappx.DataPageRecycleAdapter.MagViewHolder holder = fragment.recycleAdapter.createViewHolder(new FrameLayout(main), fragment.recycleAdapter.getItemViewType(0));
        fragment.recycleAdapter.bindViewHolder(holder, 0);
        View row = holder.itemView;
        main.setContentView(row);
        assertEquals("海边的日落", CircleTests.text(row, R.id.des));
        assertEquals("周末骑车环湖", CircleTests.text(row, R.id.des2));

        CircleTests.click(row.findViewById(R.id.applaudbox));
        TestServer.await(() -> "1".equals(CircleTests.text(row, R.id.applauds_count)));
        // After the refresh the same holder is bound again. Its count still reading 1 shows that
        // the applaud is in the reloaded data, not only in the earlier view update.
        fragment.recycleAdapter.refresh();
        TestServer.await(() -> fragment.recycleAdapter.getItemCount() == 1);
        fragment.recycleAdapter.bindViewHolder(holder, 0);
        assertEquals("1", CircleTests.text(row, R.id.applauds_count));
    }
}

/*
 * Drives DataPageAdapter against TestServer. The server reads the page number out of each request
 * and returns two named items for pages 1 and 2 and an empty list after that. The test loads three
 * pages, checks that rows bind through ItemView with an adapter-level value, checks that next()
 * after the empty page sends nothing, and checks that refresh() starts again at page 1 with the
 * same params.
 */
package net.duohuo.core.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataPageAdapterTest {
    public static class Item {
        public String name;
    }

    /**
     * bindView appends the adapter's "tag" value, so the item p2b with tag t shows "p2b/t".
     */
    public static class ItemView extends DataView<Item> {
        public ItemView(Context context) {
            super(context);
            setView(new TextView(context));
        }

        @Override
        public void bindView(Item data) {
            ((TextView) getRootView()).setText(data.name + "/" + get("tag"));
        }
    }

    private TestServer server;
    private final List<Integer> pages = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Ioc.initApplication(RuntimeEnvironment.getApplication());
        // two pages of two items, then an empty page
        server = new TestServer(request -> {
            // Takes the digits after page=, so "GET /list?step=2&page=3 " gives 3 and an empty
            // list.
            int page = Integer.parseInt(request.replaceAll(".*page=(\\d+).*", "$1"));
            return page > 2 ? "{\"success\":true,\"list\":[]}"
                    : "{\"success\":true,\"list\":[{\"name\":\"p" + page + "a\"},{\"name\":\"p" + page + "b\"}]}";
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pagesUntilAnEmptyPageAndRefreshStartsOver() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DataPageAdapter adapter = new DataPageAdapter(context, "http://mobile.forum.example/list", Item.class, ItemView.class);
        adapter.param("step", 2);
        adapter.set("tag", "t");
        adapter.addOnLoadSuccessCallBack((Task task, int page) -> pages.add(page));

        for (int expected = 1; expected <= 3; expected++) {
            adapter.next();
            final int page = expected;
            // Each page's load callback must arrive before the next page is requested.
            TestServer.await(() -> pages.size() == page);
        }
        // Two pages of two items each; the empty third page adds no rows.
        assertEquals(4, adapter.getCount());
        assertEquals("p2b/t", ((TextView) adapter.getView(3, null, new FrameLayout(context))).getText().toString());

        adapter.next();
        // The count stays at three because next() sends no request after the empty page.
        assertEquals(3, server.requests.size());

        adapter.refresh();
        TestServer.await(() -> pages.size() == 4);
        assertEquals("[1, 2, 3, 1]", pages.toString());
        // refresh() replaces the four rows with page 1's two.
        assertEquals(2, adapter.getCount());
        // The example host is not contacted: the request reaches the test server with the param
        // set first and page last.
        assertEquals("GET /list?step=2&page=1 ", server.requests.get(3));
    }
}

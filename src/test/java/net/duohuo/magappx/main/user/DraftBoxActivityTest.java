/*
 * Saves three drafts straight into the local database, two for user 1 and one for user 2. It then
 * opens the draft list and checks that two drafts are shown, the most recently saved first.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.main.Session;
import net.duohuo.magappx.main.user.model.DraftBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DraftBoxActivityTest {
    @Rule
    public AppStart app = new AppStart(true);

    @Test
    public void listsTheUsersDraftsTheLatestFirst() throws Exception {
        // Save order matters: 新开的面馆 is saved last, so it must be the first row after the headers,
        // and 别人的草稿 belongs to user 2 and must not be listed.
        String[][] drafts = {{"1", "周末去爬山"}, {"2", "别人的草稿"}, {"1", "新开的面馆"}};
        for (String[] draft : drafts) {
            DraftBean bean = new DraftBean();
            bean.userid = draft[0];
            bean.content = draft[1];
            Ioc.get(DhDB.class).save(bean);
        }
        DraftBoxActivity activity = Session.open("draftlist");
        ListView list = (ListView) activity.findViewById(R.id.listview);
        assertEquals(2, Session.items(list));
        Session.row(list, R.id.name, "周末去爬山");
        // getChildAt counts header views too, so the first data row sits at index
        // getHeaderViewsCount().
        assertEquals("新开的面馆", ((TextView) list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.name)).getText().toString());
    }
}

/*
 * Round-trips a plain Remind object through DhDB. save fills in the id, queryFrist reads the
 * fields back through a where clause with bound arguments, and delete and deleteAll remove rows.
 */
package net.duohuo.core.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DhDBTest {
    public static class Remind {
        public int id;
        public String circleId;
        public boolean on;
        public long time;
    }

    private static Remind remind(String circleId, boolean on) {
        Remind r = new Remind();
        r.circleId = circleId;
        r.on = on;
        r.time = 1700000000000L;
        return r;
    }

    @Test
    public void savesQueriesUpdatesAndDeletes() {
        DhDB db = new DhDB(RuntimeEnvironment.getApplication());
        Remind a = remind("7", true);
        db.save(a);
        db.save(remind("8", false));
        // save writes the generated id back into the object it was given.
        assertTrue(a.id > 0);

        Remind read = db.queryFrist(Remind.class, "circleId = ?", "7");
        assertEquals(a.id, read.id);
        assertTrue(read.on);
        assertEquals(1700000000000L, read.time);

        read.on = false;
        db.save(read);
        // on is quoted because ON is an SQL keyword, and the boolean is matched as 0; after read
        // is saved with on false, both rows answer.
        assertEquals(2, db.queryList(Remind.class, "\"on\" = ?", 0).size());

        db.delete(read);
        assertNull(db.queryFrist(Remind.class, "circleId = ?", "7"));
        db.deleteAll(Remind.class);
        // A null where clause selects every row.
        assertEquals(0, db.queryList(Remind.class, null).size());
    }
}

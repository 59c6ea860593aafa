/*
 * Hands every caller the DhDB registered with Ioc. The singleton holds no state of its own, and
 * each getDb call asks Ioc again.
 */
package net.duohuo.magapp.chat.database;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;

/**
 * The chat's database: contacts, conversations and messages.
 */
public class DbUtil {
    private static final DbUtil instance = new DbUtil();

    public static DbUtil getInstance() {
        return instance;
    }

    public DhDB getDb() {
        return Ioc.get(DhDB.class);
    }
}

package net.duohuo.magappx;

import android.text.TextUtils;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.user.model.BrowseRecordsDbBean;
import net.duohuo.magappx.video.model.WatchVideoRecordBean;

/**
 * Keeps what the user has looked at, in the database: the pages (shown in the browse history) and
 * the videos (in the watch history). A link looked at again keeps only its latest record.
 */
public class BrowseRecords {

    public static void browseRecords(String title, String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        BrowseRecordsDbBean bean = new BrowseRecordsDbBean();
        bean.title = title;
        bean.url = link;
        keep(bean, "url", link);
    }

    /**
     * duration: the video's length in seconds.
     */
    public static void videoBrowseRecords(String pic, String title, String desc, String link, int duration) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        WatchVideoRecordBean bean = new WatchVideoRecordBean();
        bean.picUrl = pic;
        bean.title = title;
        bean.desc = desc;
        bean.videoTime = duration;
        bean.link = link;
        keep(bean, "link", link);
    }

    private static void keep(Object bean, String linkColumn, String link) {
        DhDB db = Ioc.get(DhDB.class);
        for (Object old : db.queryList(bean.getClass(), linkColumn + " = ?", link)) {
            db.delete(old);
        }
        db.save(bean);
    }
}

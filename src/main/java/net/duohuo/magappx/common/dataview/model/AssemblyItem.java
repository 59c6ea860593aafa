package net.duohuo.magappx.common.dataview.model;

import com.umeng.analytics.MobclickAgent;

import net.duohuo.core.ioc.Ioc;

/**
 * An entry of an index assembly block (a banner, a picture, a card): the link it opens. Its being
 * shown and tapped are counted in Umeng analytics.
 */
public class AssemblyItem {
    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * show: the entry was shown; else it was tapped.
     */
    public void uploadUmengEvent(boolean show) {
        MobclickAgent.onEvent(Ioc.getApplicationContext(), show ? "assembly_show" : "assembly_click", link);
    }
}

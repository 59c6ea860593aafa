package net.duohuo.magappx.common.model;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.SiteConfig;

/**
 * The settings of the app's pages that the site config gives.
 */
public class TabConfig {

    public static TabConfig getInstance() {
        return Ioc.get(TabConfig.class);
    }

    /**
     * The site's default font size, 1 to 4 (2 when the site sets none).
     */
    public int getFont_size() {
        int size = Ioc.get(SiteConfig.class).font_size;
        return size > 0 ? size : 2;
    }
}

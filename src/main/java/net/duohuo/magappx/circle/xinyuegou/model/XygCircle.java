package net.duohuo.magappx.circle.xinyuegou.model;

import net.duohuo.magappx.circle.forum.model.ThreadCircle;

/**
 * A xinyuegou circle, as its list's head shows it: a circle with moderators and fans, and its
 * description.
 */
public class XygCircle extends ThreadCircle {
    public String des;

    public String getDes() {
        return des;
    }
}

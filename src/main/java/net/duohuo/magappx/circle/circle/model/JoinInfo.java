package net.duohuo.magappx.circle.circle.model;

/**
 * What the join bar of a circle's page shows: whether the user has joined the circle, and the
 * kind of page (1 a forum, 4 a show circle).
 */
public class JoinInfo {
    public boolean isjoined;
    public String circleId;
    public int type;

    public JoinInfo(boolean isjoined, String circleId, int type) {
        this.isjoined = isjoined;
        this.circleId = circleId;
        this.type = type;
    }
}

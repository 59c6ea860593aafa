package net.duohuo.magappx.circle.circle.model;

/**
 * The circle a post belongs to.
 */
public class CircleItem {
    public String id;
    public String name;
}

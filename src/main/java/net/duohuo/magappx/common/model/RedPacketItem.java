package net.duohuo.magappx.common.model;

/**
 * A red packet given for sharing a content: its wish, and the content it belongs to (type and
 * type_value, which the grab request names).
 */
public class RedPacketItem {
    public String des;
    public String type;
    public String type_value;
}

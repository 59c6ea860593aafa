/*
 * Holds one icon grid as plain data: its shape, given as rows and entries per row, and the
 * IconName entries to place in it.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A grid of icon entries: line rows of lineItemCount entries each.
 */
public class IconNavigatorScrollItem {
    /**
     * The number of entries in one row. With line rows the grid has room for lineItemCount times
     * line entries; for example, 4 per row over 2 rows gives 8.
     */
    private int lineItemCount;
    private int line;
    private List<IconName> items;

    public int getLineItemCount() {
        return lineItemCount;
    }

    public void setLineItemCount(int lineItemCount) {
        this.lineItemCount = lineItemCount;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public List<IconName> getItems() {
        return items;
    }

    public void setItems(List<IconName> items) {
        this.items = items;
    }
}

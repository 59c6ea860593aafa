package net.duohuo.magappx.circle.circle.model;

import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * A sort of a circle: a child forum, or a sort a thread is posted under ("circle_sort_item").
 */
public class CircleSortItem extends IconName {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

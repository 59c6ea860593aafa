/*
 * Adds an int userId to the fields inherited from User; when unset, it reads 0.
 */
package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A member of a circle.
 */
public class ShowMember extends User {
    private int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}

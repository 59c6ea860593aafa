package net.duohuo.core.util;

import java.util.List;

public class ListUtil {
    /**
     * Adds the items of from to to; a null list on either side adds nothing.
     */
    public static <T> void addAll(List<T> to, List<? extends T> from) {
        if (to != null && from != null) {
            to.addAll(from);
        }
    }
}

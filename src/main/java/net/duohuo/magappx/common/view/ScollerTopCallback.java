package net.duohuo.magappx.common.view;

/**
 * Scrolls a page back to its top (when its navigator bar is tapped).
 */
public interface ScollerTopCallback {
    void scollToTop();
}

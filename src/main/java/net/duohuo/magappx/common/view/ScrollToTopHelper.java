package net.duohuo.magappx.common.view;

/**
 * Something that can scroll its page to the top through a callback.
 */
public interface ScrollToTopHelper {
    void setScollerToTopCallback(ScollerTopCallback scollerTopCallback);
}

package net.duohuo.magappx.common;

/**
 * A screen whose list rows call back to it: setCallback runs when a row has done its job (a swiped
 * row's action), so the screen can put its list back in order.
 */
public interface InterfaceDataView {
    void setCallback();
}

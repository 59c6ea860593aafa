package net.duohuo.core;

public class Const {
    /**
     * Site-owner (developer) mode, toggled on the settings screen.
     */
    public static boolean add_mag_dev = false;
}

/*
 * Holds custom permission names as string constants, each prefixed with the application id used in
 * the build settings.
 */
package net.duohuo.magapp;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "net.duohuo.magapp.dzzx.permission.C2D_MESSAGE";
    public static final String MESSAGE = "net.duohuo.magapp.dzzx.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "net.duohuo.magapp.dzzx.permission.MIPUSH_RECEIVE";
  }
}

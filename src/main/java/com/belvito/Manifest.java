/*
 * Exposes the app's custom push-message permission name as a compile-time string constant.
 */
package com.belvito;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.belvito.permission.JPUSH_MESSAGE";
  }
}

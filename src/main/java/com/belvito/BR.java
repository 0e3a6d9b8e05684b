/*
 * Assigns each binding variable name a fixed integer id, with _all as 0 and the others numbered 1
 * to 6.
 */
package com.belvito;

public class BR {
  public static final int _all = 0;

  public static final int SPUtil = 1;

  public static final int isDebug = 2;

  public static final int owner = 3;

  public static final int ownerDvice = 4;

  public static final int ownerViewModel = 5;

  public static final int ownersViewmodel = 6;
}

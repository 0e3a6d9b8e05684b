package me.jessyan.autosize.internal;

/**
 * Stand-in for AndroidAutoSize's per-screen size setting (the library is not served). A screen
 * that implements it says which side and design size its layout was made for; nothing here
 * rescales, so screens keep the platform's density.
 */
public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}

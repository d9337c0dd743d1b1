package com.pritetix.pandarun;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}

package com.zennora.password.scan.jangoapps;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}

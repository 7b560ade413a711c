package app.config;

import bykvm_19do.bykvm_19do.bykvm_if122.bykvm_new1.e0_2;

public class AppConfig {
    public static final int VERSION = Integer.parseInt("3.1.0.0".replace(".", ""));

    public static boolean enabled = true;
    public static final String buildChannel = e0_2.c();
}

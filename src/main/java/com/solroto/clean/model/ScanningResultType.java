package com.solroto.clean.model;

/** The kinds of junk a scan finds. */
public enum ScanningResultType {
    CACHE_JUNK,
    AD_JUNK,
    UNINSTALL_JUNK,
    APK_JUNK,
    MEMORY_JUNK
}

// Stand-in for the MIIT OAID helper (com.bun.miitmdid).
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}

// Stand-in for the MIIT OAID helper (com.bun.miitmdid).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}

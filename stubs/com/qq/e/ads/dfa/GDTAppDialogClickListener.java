// Stand-in for the GDT (com.qq.e) ad SDK: only the members the app calls.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int which);
}

// Stand-in for Umeng common SDK (com.umeng.commonsdk.listener).
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}

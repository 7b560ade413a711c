/*
 * One scheduled scan time: hour and minute are fixed once constructed, while the on/off switch can
 * be flipped with setSwitch.
 */
package com.solroto.clean.ui.autov.model;

// one automatic scan time (kept as JSON by VirusScanPrefs.saveVirusList)
public final class AutoVirusBean {
    private int hour;
    private int minute;
    private boolean on;

    public AutoVirusBean(int hour, int minute, boolean on) {
        this.hour = hour;
        this.minute = minute;
        this.on = on;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public boolean getSwitch() {
        return on;
    }

    public void setSwitch(boolean on) {
        this.on = on;
    }
}

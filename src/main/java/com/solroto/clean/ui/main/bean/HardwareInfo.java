/*
 * Mutable snapshot of device state: battery level and the three CPU values as text, and charging
 * and radio states as flags. The fields are public and also written by setters whose names differ
 * in case (setGPSOpen writes gpsOpen); no value is validated.
 */
package com.solroto.clean.ui.main.bean;

public class HardwareInfo {
    public String batteryLevel;
    public boolean charge;
    public boolean bluetoothOpen;
    public boolean gpsOpen;
    public boolean wifiOpen;
    public String cpuType;
    public String cpuCore;
    public String cpuLoad;

    public void setBatteryLevel(String batteryLevel) { this.batteryLevel = batteryLevel; }
    public void setCharge(boolean charge) { this.charge = charge; }
    public void setBluetoothOpen(boolean bluetoothOpen) { this.bluetoothOpen = bluetoothOpen; }
    public void setGPSOpen(boolean gpsOpen) { this.gpsOpen = gpsOpen; }
    public void setWiFiOpen(boolean wifiOpen) { this.wifiOpen = wifiOpen; }
    public void setCPUType(String cpuType) { this.cpuType = cpuType; }
    public void setCPUCore(String cpuCore) { this.cpuCore = cpuCore; }
    public void setCPULoad(String cpuLoad) { this.cpuLoad = cpuLoad; }
}

package app.wifi.model;

/**
 * Kind of a Wi-Fi result group, read by ordinal in WifiExpandableAdapter: 0 progress steps,
 * 1 device list, 2 key/value, 3 Wi-Fi profile.
 */
public enum StatusType {
    PROGRESS,
    DEVICES,
    KEY_VALUE,
    PROFILE
}

/*
 * Keeps the ad switches in the static config field. INSTANCE carries no state of its own, so
 * replacing config, or any of its fields, changes what every reader of AdConfig.config sees.
 */
package app.config;

/** The server's ad switches. Until they are set, ads are on and the optional switches are off. */
public final class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();
    /**
     * This field is mutable and static, so a caller that saved a Config reference keeps the old
     * values after this field is given a new Config.
     */
    public static Config config = new Config();

    public static final class Config {
        public boolean totalOpen = true;
        public Switch switchInfo = new Switch();

        public boolean getTotalOpen() {
            return totalOpen;
        }

        public Switch getSwitch() {
            return switchInfo;
        }
    }

    public static final class Switch {
        public int info_tab;
        public int clean_tab;
        public int exit_wp_setting;
        public int wp_keepalive;

        public int getInfo_tab() {
            return info_tab;
        }

        public int getClean_tab() {
            return clean_tab;
        }

        public int getExit_wp_setting() {
            return exit_wp_setting;
        }

        public int getWp_keepalive() {
            return wp_keepalive;
        }
    }
}

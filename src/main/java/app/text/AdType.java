package app.text;

/** Kind of ad a placement asks for; MadStrategyProvider picks the adapter by ordinal. */
public enum AdType {
    SPLASH, TOPON, INTERSTITIAL, FULL_SCREEN_VIDEO, REWARD_VIDEO, BANNER, NATIVE
}

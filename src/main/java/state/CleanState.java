package state;

/** Clean state shared by the home screens (the last temperature text shown). */
public final class CleanState {
    public static final Companion Companion = new Companion();
    private static final CleanState INSTANCE = new CleanState();
    public String temperatureText;

    public static final class Companion {
        public CleanState getInstance() {
            return INSTANCE;
        }
    }
}

package netspeed;

/**
 * Event posted on the bus when the active connection changes.
 */
public final class NetworkState {
    public final InstallPresenter.NetworkType type;

    public NetworkState(InstallPresenter.NetworkType type) {
        this.type = type;
    }
}

package app.clean.bean;

/** Posted when a one-key speed-up or clean is over. */
public class OneKeySpeedEvent {
}

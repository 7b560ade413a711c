// Stand-in for the TopOn mediation module: the app tests for this class to pick TopOn.
package app.topon;

public final class TopOnSdk {
}

package lifecycle;

// posted when the security centre's screen comes back to the front: it refreshes its marks and head
public final class LifecycleEvent {
}

package callback;

/** Marks a listener the list screens hand to their items. */
public interface ItemCallback {
}

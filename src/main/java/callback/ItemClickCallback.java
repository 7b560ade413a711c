package callback;

/**
 * A click on a row of a list; which = the part clicked (0 = its check box).
 */
public interface ItemClickCallback<T> {
    void onItemClick(T item, int which);
}

/*
 * Contract for presenters that attach to and detach from a typed view.
 */
package app.junk;

public interface ViewContract<T extends ActivityView, V> {

    void attachView(T view);

    void detachView();

}

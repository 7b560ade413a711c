package app.junk;

public interface ViewContract<T extends ActivityView, V extends y1.a_2> {

    void attachView(T view);

    void detachView();

}

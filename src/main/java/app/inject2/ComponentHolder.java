package app.inject2;

// what BaseMvpFragment.inject receives
public interface ComponentHolder {
}

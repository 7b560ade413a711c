package app.inject;

// what BaseMvpFragment.inject receives
public interface ComponentHolder {
}

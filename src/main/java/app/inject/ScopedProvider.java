package app.inject;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();

    public volatile Object value = UNINITIALIZED;
    public volatile Provider<T> factory;

  public ScopedProvider(Provider<T> factory) {
    this.factory = factory;
  }

  @SuppressWarnings("unchecked") // Factory's type is always T.
  @Override
  public T get() {
    Object result = value;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = value;
        if (result == UNINITIALIZED) {
          result = factory.get();
          checkSameValue(value, result);
          value = result;
          // Null out the reference to the provider. We are never going to need it again, so we
          // can make it eligible for GC.
          factory = null;
        }
      }
    }
    return (T) result;
  }
  
  public static Object checkSameValue(Object oldValue, Object newValue) {
    if (oldValue != UNINITIALIZED && oldValue != newValue) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning different results: "
              + oldValue
              + " & "
              + newValue
              + ". This is likely due to a circular dependency.");
    }
    return newValue;
  }
}

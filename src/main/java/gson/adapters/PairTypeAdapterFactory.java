/*
 * Factory that serves one adapter for exactly two raw classes, compared by identity, and returns
 * null for any other type so Gson keeps searching.
 */
package gson.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Returns the adapter for either of two raw types.
 */
public class PairTypeAdapterFactory implements TypeAdapterFactory {

  public final Class<?> firstType;
  public final Class<?> secondType;
  public final TypeAdapter<?> adapter;

  public PairTypeAdapterFactory(Class<?> firstType, Class<?> secondType, TypeAdapter<?> adapter) {
    this.firstType = firstType;
    this.secondType = secondType;
    this.adapter = adapter;
  }

  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    // Subclasses of either class do not match; if both fields hold the same class, it behaves like
    // a single exact match.
    return rawType == firstType || rawType == secondType ? (TypeAdapter<T>) adapter : null;
  }

  @Override
  public String toString() {
    return "Factory[type=" + firstType.getName() + "+" + secondType.getName()
        + ",adapter=" + adapter + "]";
  }
}

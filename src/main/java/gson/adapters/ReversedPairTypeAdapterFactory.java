/*
 * Factory that returns one adapter when the raw type is identical to either of two classes and
 * returns null otherwise.
 */
package gson.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Returns the adapter for either of two raw types; the description names the second type first.
 */
public class ReversedPairTypeAdapterFactory implements TypeAdapterFactory {

  public final Class<?> firstType;
  public final Class<?> secondType;
  public final TypeAdapter<?> adapter;

  public ReversedPairTypeAdapterFactory(Class<?> firstType, Class<?> secondType,
      TypeAdapter<?> adapter) {
    this.firstType = firstType;
    this.secondType = secondType;
    this.adapter = adapter;
  }

  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    // Testing secondType first does not change the result, since both matches return the same
    // adapter. Only toString shows the order: with firstType Integer and secondType Long, it
    // begins "Factory[type=java.lang.Long+java.lang.Integer".
    return rawType == secondType || rawType == firstType ? (TypeAdapter<T>) adapter : null;
  }

  @Override
  public String toString() {
    return "Factory[type=" + secondType.getName() + "+" + firstType.getName() + ",adapter="
        + adapter + "]";
  }
}

/*
 * TypeAdapterFactory that offers its adapter for one exact raw class and returns null for any
 * other type, which lets Gson move on to the next factory.
 */
package gson.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Returns the adapter only for types whose raw type is exactly the given class.
 */
public class ExactTypeAdapterFactory implements TypeAdapterFactory {

  public final Class<?> rawType;
  public final TypeAdapter<?> adapter;

  public ExactTypeAdapterFactory(Class<?> rawType, TypeAdapter<?> adapter) {
    this.rawType = rawType;
    this.adapter = adapter;
  }

  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Identity comparison on the raw type: an adapter registered for Number is not used for
    // Integer, while List<String> and List<Integer> both match List.class.
    return type.getRawType() == rawType ? (TypeAdapter<T>) adapter : null;
  }

  @Override
  public String toString() {
    return "Factory[type=" + rawType.getName() + ",adapter=" + adapter + "]";
  }
}

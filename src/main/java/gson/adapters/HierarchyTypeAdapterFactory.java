/*
 * Factory that applies one adapter to a base class and to all of its subtypes. Each matched type
 * gets a fresh wrapper that hands reading and writing to the shared adapter and checks that what
 * was read fits the requested type.
 */
package gson.adapters;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Returns the adapter for the given class and its subtypes, checking read values at runtime.
 */
public class HierarchyTypeAdapterFactory implements TypeAdapterFactory {
  public final Class<?> baseType;
  public final TypeAdapter adapter;

  public HierarchyTypeAdapterFactory(Class<?> baseType, TypeAdapter<?> adapter) {
    this.baseType = baseType;
    this.adapter = adapter;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"}) // we use a runtime check to guarantee that 'T' is either 'baseType' or a subclass
  public <T2> TypeAdapter<T2> create(Gson gson, TypeToken<T2> type) {
    final Class<? super T2> rawType = type.getRawType();

    if ( !baseType.isAssignableFrom(rawType)) {
      return null;
    }

    return (TypeAdapter<T2>) new TypeAdapter<Object>() {
      @Override
      public Object read(JsonReader in) throws IOException {
        Object object = adapter.read(in);
        // The check is against the requested raw type, not baseType. With base Number and a
        // request for Integer, a read that yields a Double throws JsonSyntaxException naming both
        // classes. A null result is returned without a check.
        if (object != null && !rawType.isInstance(object)) {
          throw new JsonSyntaxException("Expected a " + rawType.getName()
          + " but was " + object.getClass().getName());
        }
        return object;
      }
      @Override
      public void write(JsonWriter out, Object value) throws IOException {
        // Writes are not checked; the value goes straight to the shared adapter.
        adapter.write(out, value);
      }
    };
  }

  @Override public String toString() {
    return "Factory[typeHierarchy=" + baseType.getName() + ",adapter=" + adapter + "]";
  }
}

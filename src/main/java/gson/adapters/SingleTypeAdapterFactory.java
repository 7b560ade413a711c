/*
 * Factory that serves its adapter only for a type token equal to the stored one, type arguments
 * included, and returns null otherwise.
 */
package gson.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Returns the adapter only for a type equal to the given type token.
 */
public class SingleTypeAdapterFactory implements TypeAdapterFactory {

  public final TypeToken<?> typeToken;
  public final TypeAdapter<?> adapter;

  public SingleTypeAdapterFactory(TypeToken<?> typeToken, TypeAdapter<?> adapter) {
    this.typeToken = typeToken;
    this.adapter = adapter;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // TypeToken equality compares the full generic type, so a token for List<String> matches
    // neither List<Integer> nor a raw List.
    if (type.equals(typeToken)) {
      return (TypeAdapter<T>) adapter;
    }
    return null;
  }
}

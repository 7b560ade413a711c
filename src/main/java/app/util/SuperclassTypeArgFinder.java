/*
 * Finds a class passed as a generic type argument somewhere up a class's superclass chain, such as
 * the binding type a screen names when it extends a generic base. ViewBindingInflater uses it to
 * locate the binding class to inflate.
 */
package app.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import strings.StringDecoder;

public final class SuperclassTypeArgFinder {

    // Walks up the superclass chain until a type argument assignable to targetType is found.
    public static final Class<?> findSuperclassTypeArg(Class<?> cls, Class<?> targetType) {
        Class<?> superType;
        Class<?> current = cls;
        Class<?> result = null;
        int i = 0;
        while (true) {
            // i becomes 1 only after a match, so the loop stops at the nearest superclass whose
            // type arguments contain one.
            if (i != 0) {
                break;
            }
            Type genericSuperclass = current.getGenericSuperclass();
            // Only a parameterized superclass has arguments to check. Type variables such as T are
            // neither Class nor ParameterizedType and are skipped. For Screen extends
            // Base<FooBinding>, FooBinding is assignable to ViewBinding and is returned.
            if (genericSuperclass instanceof ParameterizedType) {
                Type[] actualTypeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
                int length = actualTypeArguments.length;
                Class<?> found = null;
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        break;
                    }
                    Type type = actualTypeArguments[i2];
                    if (type instanceof Class) {
                        Class<?> typeClass = (Class) type;
                        if (targetType.isAssignableFrom(typeClass)) {
                            found = typeClass;
                            break;
                        }
                    }
                    // A generic argument such as Holder<X> is matched by its raw class.
                    if (type instanceof ParameterizedType) {
                        Type rawType = ((ParameterizedType) type).getRawType();
                        if (rawType instanceof Class) {
                            Class<?> rawClass = (Class) rawType;
                            if (targetType.isAssignableFrom(rawClass)) {
                                found = rawClass;
                                break;
                            }
                        }
                    }
                    i2++;
                }
                // The first matching argument in declaration order wins; a parameterized
                // superclass with no match sets result back to null.
                result = found;
            }
            superType = current.getSuperclass();
            if (superType != null) {
                current = superType;
                i = (result != null ? 1 : 0);
            } else {
                // Reaching a class with no superclass (Object, an interface or a primitive)
                // without a match throws NullPointerException instead of returning null.
                throw new NullPointerException(StringDecoder.decode(""));
            }
        }
        return result;
    }
}

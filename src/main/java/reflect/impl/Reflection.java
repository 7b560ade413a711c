/*
 * Chooses the reflection factory once, when the class loads. It uses the full kotlin.reflect
 * implementation if that class can be loaded and instantiated, and otherwise a plain
 * ReflectionFactory. getOrCreateKotlinClass wraps a Java Class in a JavaClassReference whichever
 * factory was chosen.
 */
package reflect.impl;

import java.util.Objects;

import reflection.ReflectedClass;

@SuppressWarnings({
        "unused", "InstanceVariableMayNotBeInitialized", "CanBeFinal",
        "FieldCanBeLocal", "AnonymousHasLambdaAlternative", "ConstantConditions",
        "NullableProblems", "Unused",
})
public class Reflection {

    public static final ReflectionFactory factory;

    public static final ReflectedClass[] emptyClasses = new ReflectedClass[0];

    static {
        ReflectionFactory impl = null;

        // Uses the full reflection implementation when it is on the classpath.
        try {
            Class<?> implClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            // Each listed failure is swallowed, so impl stays null and the fallback below is used.
            // Exceptions of other types are not caught here.
            impl = (ReflectionFactory) implClass.newInstance();
        } catch (ClassCastException e) {
        } catch (ClassNotFoundException e) {
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        }

        if (impl == null) {
            impl = new ReflectionFactory();
        }

        factory = impl;
    }

    public static ReflectedClass getOrCreateKotlinClass(Class jClass) {
        Objects.requireNonNull(factory);
        // factory must be non-null. A new reference is created on every call, so results are not
        // cached.
        return new JavaClassReference(jClass);
    }
}

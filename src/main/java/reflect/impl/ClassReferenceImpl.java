/*
 * Wraps a Java Class as a class reference for use when full Kotlin reflection is absent. Equality,
 * hashing and text all come from the wrapped Class.
 */
package reflect.impl;

import checks.Preconditions;

public final class ClassReferenceImpl implements JavaClassHolder {
    public final Class<?> jClass;

    public ClassReferenceImpl(Class<?> jClass, String moduleName) {

        // Both arguments must be non-null, or construction fails.
        Preconditions.requireParameterNotNull(jClass, "jClass");
        Preconditions.requireParameterNotNull(moduleName, "moduleName");
        this.jClass = jClass;
    }

    @Override
    public final Class<?> getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object other) {
        // Two references are equal when they wrap equal Class objects. This agrees with hashCode,
        // which also uses only jClass.
        return other instanceof ClassReferenceImpl && Preconditions.areEqual(this.jClass, ((ClassReferenceImpl) other).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}

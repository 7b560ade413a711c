/*
 * Base for references to properties read with no argument, giving access to the getter, setter and
 * delegate. Each accessor casts getReflected to MutableProperty0 and forwards the call to it.
 * computeReflected returns the reference itself. invoke reads the current value through get.
 */
package reflect.impl;

import java.util.Objects;

import reflection.MutableProperty0;
import reflection.Property0;
import reflection.ReflectedCallable;
import reflection.ReflectedFunction;
import reflection.ReflectedProperty;

abstract public class PropertyReference0 extends BoundPropertyReference implements MutableProperty0 {

    public PropertyReference0() {
    }

    /**
     * @param receiver The object from which the callable is obtained.
     */
    public PropertyReference0(Object receiver) {
        super(receiver);
    }

    public PropertyReference0(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public ReflectedCallable computeReflected() {
        // Requires Reflection.factory to be non-null. After that the reference serves as its own
        // reflected form.
        Objects.requireNonNull(Reflection.factory);
        return this;
    }

    @Override
    public Object getDelegate() {
        return ((MutableProperty0) getReflected()).getDelegate();
    }

    // Returns the getter typed as a plain property getter.
    public ReflectedProperty.Getter getGetterRef() {
        return getGetter();
    }

    // Returns the setter typed as a function.
    public ReflectedFunction getSetterRef() {
        return getSetter();
    }

    @Override
    public Property0.Getter getGetter() {
        // The cast requires the reflected object to implement MutableProperty0, and the same holds
        // for getSetter and getDelegate.
        return ((MutableProperty0) getReflected()).getGetter();
    }

    @Override
    public MutableProperty0.Setter getSetter() {
        return ((MutableProperty0) getReflected()).getSetter();
    }

    @Override
    public Object invoke() {
        // Calling the reference with no arguments reads the property's current value.
        return get();
    }
}

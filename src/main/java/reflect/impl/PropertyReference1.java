/*
 * Base for property references read from one receiver argument. computeReflected returns the
 * reference itself, and getGetter casts getReflected to MutableProperty1.
 */
package reflect.impl;

import java.util.Objects;

import reflection.MutableProperty1;
import reflection.Property1;
import reflection.ReflectedCallable;

public abstract class PropertyReference1 extends BoundPropertyReference implements MutableProperty1 {

    public PropertyReference1() {
    }

    public PropertyReference1(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public ReflectedCallable computeReflected() {
        Objects.requireNonNull(Reflection.factory);
        return this;
    }

    @Override
    public Property1.Getter getGetter() {
        return ((MutableProperty1) getReflected()).getGetter();
    }

    @Override
    public Object invoke(Object receiver) {
        // Casts to PropertyReference1Impl, then reads the property from receiver through its
        // getter's call method.
        return ((PropertyReference1Impl) this).getGetter().call(receiver);
    }
}

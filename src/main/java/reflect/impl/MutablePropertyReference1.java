/*
 * Base for mutable property references that are read with one receiver argument. computeReflected
 * returns the reference itself. getGetter and invoke then work through the cast result of
 * getReflected.
 */
package reflect.impl;

import java.util.Objects;

import reflection.Property1;
import reflection.ReflectedCallable;

abstract public class MutablePropertyReference1 extends PropertyReference implements Property1 {

    public MutablePropertyReference1() {
        super();
    }

    public MutablePropertyReference1(Object receiver, Class owner, String name, String signature, int flags) {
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
    public Property1.Getter getGetter() {
        return ((Property1) getReflected()).getGetter();
    }

    @Override
    public Object invoke(Object receiver) {
        // Reads the property from the given receiver through the getter's call method.
        return ((MutablePropertyReference1Impl) this).getGetter().call(receiver);
    }
}

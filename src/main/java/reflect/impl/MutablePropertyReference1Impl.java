/*
 * Concrete one-receiver mutable property reference that is created unbound, using NO_RECEIVER.
 */
package reflect.impl;

public class MutablePropertyReference1Impl extends MutablePropertyReference1 {

    public MutablePropertyReference1Impl(Class owner, String name, String signature, int flags) {
        super(CallableReferenceBase.NO_RECEIVER, owner, name, signature, flags);
    }
}

package reflect.impl;

public abstract class BoundPropertyReference extends PropertyReference {

    public BoundPropertyReference() {
    }

    /**
     * @param receiver The object from which the callable is obtained.
     */
    public BoundPropertyReference(Object receiver) {
        super(receiver);
    }

    public BoundPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

}

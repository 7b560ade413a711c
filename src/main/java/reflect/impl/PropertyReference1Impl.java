/*
 * Unbound one-receiver property reference. CacheSettings builds its property metadata from this
 * class.
 */
package reflect.impl;

public class PropertyReference1Impl extends PropertyReference1 {
    public PropertyReference1Impl(Class owner, String name, String signature, int flags) {
        super(CallableReferenceBase.NO_RECEIVER, owner, name, signature, flags);
    }
}

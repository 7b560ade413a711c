/*
 * Shared base for property references. It adds property queries, equality, hashing and text on top
 * of CallableReferenceBase. isConst and isLateinit pass through to the reflected property.
 * Equality requires owner, name, signature and bound receiver to all match, while the hash uses
 * only the first three.
 */
package reflect.impl;

import builders.StringBuilderFactory;
import checks.Preconditions;
import reflection.ReflectedCallable;
import reflection.ReflectedProperty;

@SuppressWarnings("EqualsAndHashcode")
public abstract class PropertyReference extends CallableReferenceBase implements ReflectedProperty {

    public PropertyReference() {
    }

    /**
     * @param receiver The object from which the callable is obtained.
     */
    public PropertyReference(Object receiver) {
        super(receiver);
    }

    // The lowest flag bit marks a top-level property.
    @SuppressWarnings({"WeakerAccess", "MagicNumber"})
    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 0 of flags is passed on, as a boolean. For example, flags 3 gives true and
        // flags 2 gives false.
        super(receiver, owner, name, signature, (flags & 0b1) == 0b1);
    }

    @Override
    public ReflectedProperty getReflected() {
        return (ReflectedProperty) super.getReflected();
    }

    @Override
    public boolean isConst() {
        return getReflected().isConst();
    }

    @Override
    public boolean isLateinit() {
        return getReflected().isLateinit();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PropertyReference)) {
            if (other instanceof ReflectedProperty) {
                // Another kind of property object is compared by asking it to compare itself with
                // this reference's computed form.
                return other.equals(this.compute());
            } else {
                return false;
            }
        } else {
            CallableReferenceBase o = (PropertyReference) other;
            // True only if owner, name and signature are all equal and the bound receivers match
            // under Preconditions.areEqual.
            return !this.getOwner().equals(o.getOwner()) || !this.getName().equals(o.getName()) || !this.getSignature().equals(o.getSignature()) || !Preconditions.areEqual(this.getBoundReceiver(), o.getBoundReceiver()) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // Combines owner, name and signature with multiplier 31. References that differ only in
        // receiver share a hash but are not equal, which the equals and hashCode contract allows.
        return ((this.getOwner().hashCode() * 31 + this.getName().hashCode()) * 31 + this.getSignature().hashCode());
    }

    @Override
    public String toString() {
        ReflectedCallable reflect = this.compute();
        // When compute returns the reference itself, fallback text is built, such as "property
        // app_channel (Kotlin reflection is not available)". Otherwise the computed object's text
        // is used.
        return reflect != this ? reflect.toString() : StringBuilderFactory.create("property ").append(this.getName()).append(" (Kotlin reflection is not available)").toString();
    }
}

// Stand-in for androidx.databinding:databinding-runtime (not served): the component interface the binders take.
package androidx.databinding;

public interface DataBindingComponent {
}

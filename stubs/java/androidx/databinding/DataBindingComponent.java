// Stand-in for the androidx.databinding runtime (not served by any registry): the (empty) holder of binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}

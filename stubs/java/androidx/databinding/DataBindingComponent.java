// Stand-in for the data binding runtime's DataBindingComponent (the runtime is served in no version
// here): a small replacement written from this app's calls.
package androidx.databinding;

/**
 * Holds the instances behind non-static binding adapters. Every binding adapter that this app's
 * generated code calls is static, so the component has no getters and the default component is null.
 */
public interface DataBindingComponent {
}

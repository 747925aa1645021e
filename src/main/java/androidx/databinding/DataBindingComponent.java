package androidx.databinding;

/**
 * The component that data binding generates for an app whose layouts use no instance binding
 * adapters: it declares no getters.
 */
public interface DataBindingComponent {
}

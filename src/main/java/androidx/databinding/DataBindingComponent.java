package androidx.databinding;

/**
 * Stand-in for the interface the data-binding compiler generates for each app. It lists a getter
 * for every class that declares instance binding adapters; this app's adapters are all static, so
 * it has none.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * What the data-binding compiler generates for an app with no binding adapters: an empty
 * component interface. This build has no such compiler, so the app ships it.
 */
public interface DataBindingComponent {
}

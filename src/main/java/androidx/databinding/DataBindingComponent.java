package androidx.databinding;

/**
 * The binding adapters' component, which the Android Gradle plugin generates; the app declares none.
 */
public interface DataBindingComponent {
}

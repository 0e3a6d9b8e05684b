package androidx.databinding;

/** Stand-in for the data-binding runtime's component interface; the app binds no custom adapters. */
public interface DataBindingComponent {
}

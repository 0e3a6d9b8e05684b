package androidx.databinding;

/** Stand-in for the data-binding runtime: told when a two-way bound view's value changes. */
public interface InverseBindingListener {
    void onChange();
}

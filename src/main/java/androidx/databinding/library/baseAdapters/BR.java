package androidx.databinding.library.baseAdapters;

/**
 * Stand-in for the BR class the data-binding compiler generates for the base adapters library.
 * Id 0 stands for "all properties".
 */
public class BR {
    public static final int _all = 0;
}

// Stand-in for AndroidAutoSize (me.jessyan.autosize.internal.CustomAdapt): an activity that names
// its own design size. Both methods have defaults here (width-based, the global design size),
// since the app's implementer declares neither.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    /** true: the design size is a width; false: a height. */
    default boolean isBaseOnWidth() {
        return true;
    }

    /** The design size in dp; 0 uses the global one. */
    default float getSizeInDp() {
        return 0;
    }
}

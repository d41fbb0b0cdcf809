// Stand-in for flexbox-layout (com.google.android.flexbox.JustifyContent), support-library form.
package com.google.android.flexbox;

public @interface JustifyContent {
    /** Items pack at the start of each line. */
    int FLEX_START = 0;
}

// Stand-in for flexbox-layout (com.google.android.flexbox.FlexDirection), support-library form.
package com.google.android.flexbox;

public @interface FlexDirection {
    /** Items run left to right, lines top to bottom. */
    int ROW = 0;
}

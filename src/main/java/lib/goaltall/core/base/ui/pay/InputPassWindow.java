package lib.goaltall.core.base.ui.pay;

import android.content.Context;

/** Asks for the wallet's payment password. */
public class InputPassWindow extends PassWindow {

    public InputPassWindow(Context context) {
        super(context);
    }
}

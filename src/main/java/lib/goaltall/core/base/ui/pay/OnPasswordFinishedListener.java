package lib.goaltall.core.base.ui.pay;

/** The user has typed the whole payment password (6 digits). */
public interface OnPasswordFinishedListener {
    void onFinish(String password);
}

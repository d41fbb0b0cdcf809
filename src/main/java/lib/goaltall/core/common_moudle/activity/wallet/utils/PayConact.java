package lib.goaltall.core.common_moudle.activity.wallet.utils;

/**
 * Result codes of the payment screens.
 */
public class PayConact {

    /** The payment went through. */
    public static final int PAY_SUCCESS = 0x1001;
    /** The payment screen was left without a payment. */
    public static final int PAGE_EXIT = 0x1002;
}

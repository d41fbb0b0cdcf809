package lib.goaltall.core.conf;

/**
 * Request codes shared by the screens.
 */
public class HandlerCode {

    /** startActivityForResult code of the QR code scanner (QrcodeUtils.qrcodeScan). */
    public static final int REQUEST_CODE_SCAN = 0x0000c0de;
}

// Stand-in for the QR code scanner screen (com.bingoogolapple.qrcode.zxing.QRCodeActivity). A scanner
// reads codes through a camera, a device this machine lacks: the stand-in "scans" the code text that
// whoever runs the app gives in the system property "housingsecurity.qrcode" and, when none is
// given, closes at once like a scan the user cancelled (RESULT_CANCELED, no "data").
package com.bingoogolapple.qrcode.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * QR code scanner. A scanned code comes back with result code 2 and the text in the extra "data".
 */
public class QRCodeActivity extends Activity {

    /** The system property that holds the code text to scan. */
    public static final String CODE_PROPERTY = "housingsecurity.qrcode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = System.getProperty(CODE_PROPERTY);
        if (code == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(2, new Intent().putExtra("data", code));
        }
        finish();
    }
}

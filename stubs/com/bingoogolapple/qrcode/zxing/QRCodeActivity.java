// Stand-in for the QR code scanner screen (com.bingoogolapple.qrcode.zxing.QRCodeActivity). A scanner
// reads codes through a camera, a device this machine lacks: the stand-in reads nothing and closes at
// once, like a scan the user cancelled (RESULT_CANCELED, no "data").
package com.bingoogolapple.qrcode.zxing;

import android.app.Activity;
import android.os.Bundle;

/**
 * QR code scanner. A scanned code would come back with result code 2 and the text in the extra
 * "data"; without a camera no code is scanned.
 */
public class QRCodeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): the request of a bank card recognition.
package com.baidu.ocr.sdk.model;

import java.io.File;

/**
 * What to recognise: the photo of a bank card.
 */
public class BankCardParams {

    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}

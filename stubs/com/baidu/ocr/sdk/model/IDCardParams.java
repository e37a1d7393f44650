// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): the request of an ID card recognition.
package com.baidu.ocr.sdk.model;

import java.io.File;

/**
 * What to recognise: the photo of one side of an ID card and how to read it.
 */
public class IDCardParams {

    /** Side value of the front (portrait) side. */
    public static final String ID_CARD_SIDE_FRONT = "front";
    /** Side value of the back (issuing authority) side. */
    public static final String ID_CARD_SIDE_BACK = "back";

    private File imageFile;
    private String idCardSide;
    private boolean detectDirection;
    private int imageQuality;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    /**
     * @param idCardSide {@link #ID_CARD_SIDE_FRONT} or {@link #ID_CARD_SIDE_BACK}
     */
    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }

    /**
     * @param imageQuality JPEG quality (0-100) the photo is compressed to before upload
     */
    public void setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
    }
}

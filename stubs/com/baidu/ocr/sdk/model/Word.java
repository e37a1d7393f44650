// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): one recognised text field of a result.
package com.baidu.ocr.sdk.model;

/**
 * One recognised field; callers read its text with toString().
 */
public class Word {

    private final String words;

    public Word(String words) {
        this.words = words;
    }

    @Override
    public String toString() {
        return words;
    }
}

// Stand-in for molihuan PathSelector's FontBean (com.molihuan.pathselector.entity.FontBean): a
// text shown by the selector, here the title.
package com.molihuan.pathselector.entity;

/**
 * A text shown by the selector.
 */
public class FontBean {

    private final CharSequence text;

    public FontBean(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }
}

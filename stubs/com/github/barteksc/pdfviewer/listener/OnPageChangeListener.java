// Stand-in for barteksc AndroidPdfViewer's OnPageChangeListener: told the current page and the
// page count of the loaded document.
package com.github.barteksc.pdfviewer.listener;

/**
 * Called when the shown page changes, and once after a document is loaded.
 */
public interface OnPageChangeListener {

    void onPageChanged(int page, int pageCount);
}

// Stand-in for barteksc AndroidPdfViewer's FitPolicy (com.github.barteksc.pdfviewer.util.FitPolicy):
// how a page is scaled to the view. The stand-in viewer records it and renders nothing.
package com.github.barteksc.pdfviewer.util;

/**
 * How a page is fitted to the viewer.
 */
public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}

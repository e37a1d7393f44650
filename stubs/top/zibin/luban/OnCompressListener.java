// Replacement of the Luban image compression library (top.zibin.luban): callbacks of launch().
package top.zibin.luban;

import java.io.File;

/** Callbacks of {@link Luban.Builder#launch()}, all on the main thread. */
public interface OnCompressListener {

    /** Called before compressing starts. */
    void onStart();

    /** Called once per compressed (or kept) file. */
    void onSuccess(File file);

    /** Called when a file could not be compressed. */
    void onError(Throwable e);
}

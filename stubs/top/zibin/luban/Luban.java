// Replacement of the Luban image compression library (top.zibin.luban): a small working version.
// A picture larger than ignoreBy KB is decoded with an inSampleSize that brings its long side near
// 1280 px and re-encoded as JPEG, lowering the quality until it fits under ignoreBy KB; smaller files
// are returned as they are. get() works on the calling thread, launch() on a worker thread with the
// listener called on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Entry point: {@code Luban.with(context).load(paths).ignoreBy(300).get()}. */
public class Luban {

    private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";
    private static final int TARGET_LONG_SIDE = 1280;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Collects the files and settings of one compression. */
    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreSizeKb = 100;
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder load(List<String> list) {
            paths.addAll(list);
            return this;
        }

        /** Files of at most this many KB are not compressed; compressed output aims below it. */
        public Builder ignoreBy(int sizeKb) {
            this.ignoreSizeKb = sizeKb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses every loaded file on the calling thread, in order. */
        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (String path : paths) {
                results.add(compress(path));
            }
            return results;
        }

        /** Compresses on a worker thread; the listener hears of each file on the main thread. */
        public void launch() {
            final Handler handler = new Handler(Looper.getMainLooper());
            if (listener != null) {
                handler.post(listener::onStart);
            }
            new Thread(() -> {
                for (String path : paths) {
                    try {
                        final File file = compress(path);
                        if (listener != null) {
                            handler.post(() -> listener.onSuccess(file));
                        }
                    } catch (final IOException | RuntimeException e) {
                        if (listener != null) {
                            handler.post(() -> listener.onError(e));
                        }
                    }
                }
            }, "luban").start();
        }

        private File compress(String path) throws IOException {
            File source = new File(path);
            if (!source.exists()) {
                throw new IOException("file not found: " + path);
            }
            if (source.length() <= ignoreSizeKb * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int longSide = Math.max(options.outWidth, options.outHeight);
            int sampleSize = 1;
            while (longSide / (sampleSize * 2) >= TARGET_LONG_SIDE) {
                sampleSize *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("not a picture: " + path);
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            while (stream.size() > ignoreSizeKb * 1024L && quality > 10) {
                quality -= 10;
                stream.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            }
            bitmap.recycle();
            File target = new File(cacheDir(), System.currentTimeMillis() + "_"
                    + (int) (Math.random() * 1000) + ".jpg");
            try (FileOutputStream out = new FileOutputStream(target)) {
                stream.writeTo(out);
            }
            return target;
        }

        private File cacheDir() throws IOException {
            File dir;
            if (targetDir != null) {
                dir = new File(targetDir);
            } else {
                File base = context.getExternalCacheDir();
                if (base == null) {
                    base = context.getCacheDir();
                }
                dir = new File(base, DEFAULT_DISK_CACHE_DIR);
            }
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            return dir;
        }
    }
}

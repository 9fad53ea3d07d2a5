// Stand-in for Luban (top.zibin.luban, image compression; not served by any Maven registry).
// Compresses each image file on a background thread: an image larger than the ignoreBy size is decoded at
// a reduced sample size (longest side at most 1920 px) and written as a JPEG into the app's cache dir.
// Smaller files are handed back as they are; paths the filter rejects are skipped. Results arrive on the
// main thread, one onSuccess per file.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Luban {
    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 60;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreByKb = 100;
        private CompressionPredicate filter;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        /** Paths of the images, as Strings or Files. */
        public <T> Builder load(List<T> list) {
            for (T item : list) {
                // Each item becomes its String.valueOf text, so a File gives its path but a
                // content Uri gives its URI text, which compress then reports through onError as
                // no image file; the library's Luban opens a Uri through the content resolver and
                // rejects other types with IllegalArgumentException.
                paths.add(String.valueOf(item));
            }
            return this;
        }

        /** Files of at most this many KB are not compressed. */
        public Builder ignoreBy(int sizeKb) {
            ignoreByKb = sizeKb;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            filter = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            List<String> todo = new ArrayList<>();
            for (String path : paths) {
                // Rejected paths are dropped here and get no callback at all, unlike the library's
                // Luban, which hands them back unchanged through onSuccess.
                if (filter == null || filter.apply(path)) {
                    todo.add(path);
                }
            }
            main.post(() -> {
                if (listener != null) {
                    listener.onStart();
                }
            });
            EXECUTOR.execute(() -> {
                for (String path : todo) {
                    try {
                        File result = compress(new File(path));
                        main.post(() -> {
                            if (listener != null) {
                                listener.onSuccess(result);
                            }
                        });
                    } catch (IOException | RuntimeException e) {
                        main.post(() -> {
                            if (listener != null) {
                                listener.onError(e);
                            }
                        });
                    }
                }
            });
        }

        private File compress(File source) throws IOException {
            if (!source.isFile()) {
                throw new IOException("no image file at " + source.getPath());
            }
            if (source.length() <= ignoreByKb * 1024L) {
                return source;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getPath(), bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("not an image: " + source.getPath());
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
            if (bitmap == null) {
                throw new IOException("cannot decode " + source.getPath());
            }
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File target = new File(dir, System.nanoTime() + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}

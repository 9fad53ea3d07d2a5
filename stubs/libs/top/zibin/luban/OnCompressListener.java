// Stand-in for Luban's top.zibin.luban.OnCompressListener (not served by any Maven registry):
// told on the main thread when compressing starts, for each file done, and on failure.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}

// Stand-in for OkGo 3 (not the real library): no registry here serves it. GET downloads to a file through OkHttp.
package com.lzy.okgo.callback;

import android.os.Handler;
import android.os.Looper;
import com.lzy.okgo.model.Progress;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import okhttp3.ResponseBody;

/** Writes the body to destFileDir/destFileName (the URL's last segment if no name), reporting progress about every 100 ms. */
public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        String name = destFileName;
        if (name == null || name.isEmpty()) {
            // Only the URL's last path segment names the file here, while OkGo first looks for a
            // name in the Content-Disposition header.
            List<String> segments = response.request().url().pathSegments();
            name = segments.get(segments.size() - 1);
        }
        File file = new File(dir, name);
        ResponseBody body = response.body();
        long total = body.contentLength();
        long done = 0;
        long lastPost = System.nanoTime();
        Handler main = new Handler(Looper.getMainLooper());
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (System.nanoTime() - lastPost >= 100_000_000L) {
                    lastPost = System.nanoTime();
                    postProgress(main, total > 0 ? (float) done / total : 0f);
                }
            }
        } catch (IOException e) {
            file.delete();
            throw e;
        }
        postProgress(main, 1f);
        return file;
    }

    private void postProgress(Handler main, float fraction) {
        Progress progress = new Progress();
        // Only the fraction is filled in, while OkGo's Progress also carries the current size,
        // total size and speed.
        progress.fraction = fraction;
        main.post(() -> downloadProgress(progress));
    }
}

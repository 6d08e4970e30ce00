// Stand-in for the ParsAsyncDownloader library: downloads a URL to a file on its own thread (OkHttp), raising <event>_Started, _Update(percent) and _Finished(path) on the main looper.
package com.ParsAsyncDownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.BA;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ParsAsyncDownloader {
    private static final OkHttpClient client = new OkHttpClient();
    private BA ba;
    private String ev;
    private String url;
    private volatile Call call;

    public void Initialize(BA ba, String eventName, String url) {
        this.ba = ba;
        this.ev = eventName.toLowerCase(BA.cul);
        this.url = url;
    }

    /** Sets the target file (`path`, or `path`/`name` when a name is given) and starts the download. */
    public void setPath(String path, String name) {
        final File target = name == null || name.length() == 0 ? new File(path) : new File(path, name);
        call = client.newCall(new Request.Builder().url(url).build());
        new Thread(new Runnable() {
            public void run() {
                download(target);
            }
        }).start();
    }

    /** _Finished follows the last _Update: 100 when the whole file arrived, less when the transfer failed. */
    private void download(File target) {
        ba.raiseEventFromUI(this, ev + "_started");
        try (Response r = call.execute()) {
            if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
            long total = r.body().contentLength(), done = 0;
            int last = -1;
            try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != last) ba.raiseEventFromUI(this, ev + "_update", last = percent);
                }
            }
            if (total <= 0) ba.raiseEventFromUI(this, ev + "_update", 100);
        } catch (IOException e) {
            if (call.isCanceled()) return;
        }
        ba.raiseEventFromUI(this, ev + "_finished", target.getPath());
    }

    /** Stops the transfer; no _Finished follows. The flag is not used (callers delete the file themselves). */
    public void Cancel(boolean deleteFile) {
        if (call != null) call.cancel();
    }
}

// Stand-in for aghajari.retrofit.RequestBodyCreate: makes OkHttp request bodies and multipart parts, one of them reading a file and raising <event>_onProgressUpdate.
package aghajari.retrofit;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.BA;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class RequestBodyCreate {
    public RequestBody WithString(String mime, String value) {
        return RequestBody.create(value, MediaType.parse(mime));
    }

    public MultipartBody.Part WithPartFormData2(String name, String fileName, RequestBody body) {
        return MultipartBody.Part.createFormData(name, fileName, body);
    }

    /** The file dir/fileName as a body; sending it raises <event>_onProgressUpdate(sentBytes, size, percent) on each new percent. */
    public RequestBody WithProgressRequestBodyObservable(final BA ba, String eventName, final String mime, String dir,
                                                         String fileName, final int bufferSize) {
        final String ev = eventName.toLowerCase(BA.cul) + "_onprogressupdate";
        final File file = new File(dir, fileName);
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse(mime);
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = file.length(), done = 0;
                int last = -1;
                byte[] buf = new byte[Math.max(1, bufferSize)];
                try (InputStream in = new FileInputStream(file)) {
                    for (int n; (n = in.read(buf)) != -1; ) {
                        sink.write(buf, 0, n);
                        done += n;
                        int percent = (int) (done * 100 / Math.max(1, total));
                        if (percent == last) continue;
                        last = percent;
                        ba.raiseEventFromUI(this, ev, (float) done, (float) total, (float) percent);
                    }
                }
            }
        };
    }
}

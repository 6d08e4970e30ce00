// Stand-in for aghajari.retrofit.Retrofit: JSON posts, GETs and multipart uploads on OkHttp 4, run off the main thread; the reply raises <event>_onNext(body) or <event>_onError(message[, code]) on the main looper.
package aghajari.retrofit;

import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import anywheresoftware.b4a.BA;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Retrofit {
    private BA ba;
    private Builder builder;
    private OkHttpClient client;

    public void Initialize(BA ba, Builder builder) {
        this.ba = ba;
        this.builder = builder;
        client = builder.build();
    }

    public RetrofitUtils getUtils() {
        return new RetrofitUtils();
    }

    public static class RetrofitUtils {
        public Amir_RetrofitManager GetRetrofitManager(Retrofit retrofit) {
            Amir_RetrofitManager m = new Amir_RetrofitManager();
            m.client = retrofit.client;
            return m;
        }
    }

    /** Maps, lists, strings and numbers as JSON text. */
    public String toJson(Object o) {
        return JSONObject.wrap(o).toString();
    }

    public void Json(String eventName, String url, String json) {
        send(eventName, request(url).post(RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"))));
    }

    @SuppressWarnings("rawtypes")
    public void Get(String eventName, String url, Map query) {
        HttpUrl.Builder u = resolve(url).newBuilder();
        if (query != null) for (Object k : query.keySet()) u.addQueryParameter(String.valueOf(k), String.valueOf(query.get(k)));
        send(eventName, request(url).url(u.build()).get());
    }

    /** Multipart form: each entry of `parts` (name -> RequestBody) and then `file`. */
    @SuppressWarnings("rawtypes")
    public void UploadFileWithPartMap(String eventName, String url, Map parts, MultipartBody.Part file) {
        MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Object k : parts.keySet()) b.addFormDataPart(String.valueOf(k), null, (RequestBody) parts.get(k));
        send(eventName, request(url).post(b.addPart(file).build()));
    }

    private HttpUrl resolve(String url) {
        HttpUrl base = HttpUrl.parse(builder.baseUrl);
        HttpUrl u = base == null ? HttpUrl.parse(url) : base.resolve(url);
        if (u == null) throw new IllegalArgumentException("Bad URL: " + url);
        return u;
    }

    private Request.Builder request(String url) {
        Request.Builder r = new Request.Builder().url(resolve(url));
        for (Map.Entry<String, String> h : builder.headers.entrySet()) r.header(h.getKey(), h.getValue());
        return r;
    }

    private void send(String eventName, Request.Builder request) {
        final String ev = eventName.toLowerCase(BA.cul);
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) error(ev, e.toString(), -1);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    String text = r.body().string();
                    if (!r.isSuccessful()) {
                        error(ev, "HTTP " + r.code() + " " + r.message(), r.code());
                        return;
                    }
                    ba.raiseEventFromUI(Retrofit.this, ev + "_onnext", new Amir_ResponseBody(text));
                    ba.raiseEventFromUI(Retrofit.this, ev + "_oncompleted");
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }

    /** <event>_onError takes (message) or (message, code): raised with as many values as the sub takes. */
    private void error(String ev, String message, int code) {
        HashMap<String, Method> subs = ba.htSubs != null ? ba.htSubs : ba.processBA != null ? ba.processBA.htSubs : null;
        Method m = subs == null ? null : subs.get(ev + "_onerror");
        Object[] p = m != null && m.getParameterCount() == 2 ? new Object[]{message, code} : new Object[]{message};
        ba.raiseEventFromUI(this, ev + "_onerror", p);
    }
}

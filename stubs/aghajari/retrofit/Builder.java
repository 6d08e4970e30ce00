// Stand-in for aghajari.retrofit.Builder: the base URL, headers and timeouts an OkHttp 4 client is built from.
package aghajari.retrofit;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import anywheresoftware.b4a.BA;
import okhttp3.OkHttpClient;

public class Builder {
    String baseUrl = "";
    final LinkedHashMap<String, String> headers = new LinkedHashMap<String, String>();
    private long connectMs = 10000, readMs = 10000, writeMs = 10000;

    public Builder Initialize(BA ba) {
        return this;
    }

    public Builder baseUrl(String url) {
        baseUrl = url;
        return this;
    }

    /** Calls are always cancellable through Amir_RetrofitManager.CancelAll. */
    public Builder WithManager() {
        return this;
    }

    /** Replies are handed over as text (Amir_ResponseBody.getString); the app parses them itself. */
    public Amir_Gson addGsonConverterFactory() {
        return new Amir_Gson();
    }

    /** Headers sent with every request. */
    @SuppressWarnings("rawtypes")
    public void addHeader(Map map) {
        for (Object k : map.keySet()) headers.put(String.valueOf(k), String.valueOf(map.get(k)));
    }

    public void connectTimeout(int ms) {
        connectMs = ms;
    }

    public void readTimeout(int ms) {
        readMs = ms;
    }

    public void writeTimeout(int ms) {
        writeMs = ms;
    }

    OkHttpClient build() {
        return new OkHttpClient.Builder().connectTimeout(connectMs, TimeUnit.MILLISECONDS)
                .readTimeout(readMs, TimeUnit.MILLISECONDS).writeTimeout(writeMs, TimeUnit.MILLISECONDS).build();
    }
}

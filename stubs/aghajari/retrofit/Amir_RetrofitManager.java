// Stand-in for aghajari.retrofit.Amir_RetrofitManager: cancels every pending call of one Retrofit (OkHttp dispatcher).
package aghajari.retrofit;

import anywheresoftware.b4a.BA;
import okhttp3.OkHttpClient;

public class Amir_RetrofitManager {
    OkHttpClient client;

    public void CancelAll(BA ba) {
        if (client != null) client.dispatcher().cancelAll();
    }
}

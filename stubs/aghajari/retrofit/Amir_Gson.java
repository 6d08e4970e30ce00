// Stand-in for aghajari.retrofit.Amir_Gson: the handle Builder.addGsonConverterFactory returns; the app calls nothing on it.
package aghajari.retrofit;

public class Amir_Gson {
}

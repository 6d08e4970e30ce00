// Stand-in for aghajari.retrofit.Amir_ResponseBody: the text of a reply, passed to <event>_onNext.
package aghajari.retrofit;

public class Amir_ResponseBody {
    private final String text;

    Amir_ResponseBody(String text) {
        this.text = text;
    }

    public String getString() {
        return text;
    }
}

// Stand-in for B4A's keywords.Regex: regular expressions (java.util.regex).
package anywheresoftware.b4a.keywords;

public class Regex {
    /** Splits `text` around matches of `pattern`. */
    public static String[] Split(String pattern, String text) {
        return java.util.regex.Pattern.compile(pattern).split(text);
    }
}

// Stand-in for B4A's objects.ContentResolverWrapper: queries the app's ContentResolver.
package anywheresoftware.b4a.objects;

import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class ContentResolverWrapper extends AbsObjectWrapper<android.content.ContentResolver> {
    public void Initialize(String eventName) {
        setObject(BA.applicationContext.getContentResolver());
    }

    public SQL.CursorWrapper Query(UriWrapper uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQL.CursorWrapper c = new SQL.CursorWrapper();
        c.setObject(getObject().query(uri.getObject(), projection, orNull(selection), selectionArgs, orNull(sortOrder)));
        return c;
    }

    /** The app passes Null through ObjectToString, which gives "null": that means no clause. */
    private static String orNull(String s) {
        return s == null || s.equals("null") ? null : s;
    }

    /** An android.net.Uri. */
    public static class UriWrapper extends AbsObjectWrapper<Uri> {
        public void Parse(String uri) {
            setObject(Uri.parse(uri));
        }
    }
}

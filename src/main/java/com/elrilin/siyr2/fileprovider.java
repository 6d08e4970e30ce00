package com.elrilin.siyr2;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The starter's file provider: files copied into _sharedfolder are handed to other apps as
 * content:// Uris served by the Provider below (registered in the manifest), so no file path
 * leaves the app.
 */
public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.fileprovider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
    }

    // The Provider's authority in the manifest
    static final String AUTHORITY = "com.elrilin.siyr2.provider";

public String _sharedfolder = "";

public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_sharedfolder = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"shared");
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"shared");
return "";
}
/**
 * Uri of a file of the shared folder, e.g. content://com.elrilin.siyr2.provider/note.txt
 */
public Object  _getfileuri(String _filename) throws Exception{
return Uri.parse("content://" + AUTHORITY + "/" + Uri.encode(_filename));
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

    /** Serves the files of the shared folder, read-only, by name. */
    public static class Provider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        private File file(Uri uri) throws FileNotFoundException {
            File dir = new File(getContext().getFilesDir(), "shared");
            File f = new File(dir, uri.getLastPathSegment());
            // Only a file right in the shared folder is served (no "../")
            if (!dir.equals(f.getParentFile()) || !f.isFile())
                throw new FileNotFoundException(uri.toString());
            return f;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        // Name and size, which receiving apps ask for before reading
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            File f;
            try {
                f = file(uri);
            } catch (FileNotFoundException e) {
                return null;
            }
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            c.addRow(new Object[]{f.getName(), f.length()});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            String name = uri.getLastPathSegment();
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
            return type == null ? "application/octet-stream" : type;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}

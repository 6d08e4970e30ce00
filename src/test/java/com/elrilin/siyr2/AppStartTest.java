/*
 * Starts the app from main the way the launcher does and checks that the top activity is actbook
 * with _numback at 14. It then reads the language-1, index-1 row of the book table in
 * quransooreh.db and checks that the shown texts include its name and page count.
 */
package com.elrilin.siyr2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** J1: main goes through the starter to actbook's home panel, whose card comes from the databases. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startOpensHomeWithTheBooksCard() {
        Activity a = Host.start();
        assertTrue(a instanceof actbook);
        assertEquals(14, actbook._numback);
        String name;
        int pages;
        // The database is opened read-only from the app's files directory after start, so the test
        // reads the same file the card was built from.
        File db = new File(a.getFilesDir(), "quransooreh.db");
        try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = sql.rawQuery("SELECT name, page FROM book WHERE lang = 1 AND idindex = 1", null)) {
            assertTrue(c.moveToFirst());
            name = c.getString(0);
            pages = c.getInt(1);
        }
        List<String> texts = Host.texts(a);
        assertTrue(texts.toString(), texts.contains(name));
        // The page column is an int, so it is turned back into text before it is compared with the
        // shown labels.
        assertTrue(texts.toString(), texts.contains(String.valueOf(pages)));
    }
}

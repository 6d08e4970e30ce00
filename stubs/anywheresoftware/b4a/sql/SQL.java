// Stand-in for B4A's sql.SQL: an SQLite database (android.database.sqlite) with B4A's cursor wrappers.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.ResultSet;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL extends AbsObjectWrapper<SQLiteDatabase> {
    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        int flags = SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0);
        setObject(SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).toString(), null, flags));
    }

    public void ExecNonQuery(String statement) {
        getObject().execSQL(statement);
    }

    /** Statement with `?` placeholders bound to the list's values. */
    public void ExecNonQuery2(String statement, List args) {
        getObject().execSQL(statement, args.getObject().toArray());
    }

    public ResultSet ExecQuery(String query) {
        return ExecQuery2(query, null);
    }

    /** Runs a query; the result is a java.sql.ResultSet view of the Android cursor (ResultSetWrapper reads the cursor). */
    public ResultSet ExecQuery2(String query, String[] args) {
        return asResultSet(getObject().rawQuery(query, args));
    }

    /** The first column of the query's first row as text, or null when there is no row. */
    public String ExecQuerySingleResult(String query) {
        try (Cursor c = getObject().rawQuery(query, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** The same, with `?` placeholders bound to args. */
    public String ExecQuerySingleResult2(String query, String[] args) {
        try (Cursor c = getObject().rawQuery(query, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public void Close() {
        if (getObjectOrNull() != null) getObject().close();
    }

    /** Cursor seen as a java.sql.ResultSet: next, close, getString/getInt/getLong/getDouble by 1-based index or name. */
    static ResultSet asResultSet(final Cursor c) {
        return (ResultSet) Proxy.newProxyInstance(SQL.class.getClassLoader(), new Class<?>[]{ResultSet.class}, new CursorHandler(c));
    }

    static class CursorHandler implements InvocationHandler {
        final Cursor cursor;

        CursorHandler(Cursor cursor) {
            this.cursor = cursor;
        }

        public Object invoke(Object proxy, Method m, Object[] a) {
            String n = m.getName();
            if (n.equals("next")) return cursor.moveToNext();
            if (n.equals("close")) {
                cursor.close();
                return null;
            }
            if (n.equals("isClosed")) return cursor.isClosed();
            if (n.equals("hashCode")) return System.identityHashCode(proxy);
            if (n.equals("equals")) return proxy == a[0];
            if (n.equals("toString")) return "ResultSet(" + cursor + ")";
            int col = a != null && a.length == 1 ? (a[0] instanceof String ? cursor.getColumnIndexOrThrow((String) a[0]) : (Integer) a[0] - 1) : -1;
            if (n.equals("getString")) return cursor.getString(col);
            if (n.equals("getInt")) return cursor.getInt(col);
            if (n.equals("getLong")) return cursor.getLong(col);
            if (n.equals("getDouble")) return cursor.getDouble(col);
            throw new UnsupportedOperationException(n);
        }
    }

    /** B4A Cursor: a row cursor with a settable position. */
    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        /** The Android cursor, also when this wrapper holds a ResultSet from ExecQuery. */
        Cursor cursor() {
            Object o = ((AbsObjectWrapper<?>) this).getObjectOrNull();
            return o instanceof Proxy ? ((CursorHandler) Proxy.getInvocationHandler(o)).cursor : (Cursor) o;
        }

        public int getRowCount() {
            return cursor().getCount();
        }

        public int getColumnCount() {
            return cursor().getColumnCount();
        }

        public String GetColumnName(int index) {
            return cursor().getColumnName(index);
        }

        public void setPosition(int position) {
            cursor().moveToPosition(position);
        }

        public String GetString(String column) {
            return cursor().getString(cursor().getColumnIndexOrThrow(column));
        }

        public String GetString2(int index) {
            return cursor().getString(index);
        }

        public int GetInt(String column) {
            return cursor().getInt(cursor().getColumnIndexOrThrow(column));
        }

        public void Close() {
            cursor().close();
        }
    }

    /** B4A ResultSet (of ExecQuery/ExecQuery2): a cursor read with NextRow. */
    public static class ResultSetWrapper extends CursorWrapper {
        public boolean NextRow() {
            return cursor().moveToNext();
        }
    }
}

package com.elrilin.siyr2;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The download queue of the audio manager, kept in a table of its own database so it survives a
 * restart. Ids come out in the order they were queued.
 */
public class multidownload extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.multidownload");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", multidownload.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public SQL _sql = null;
public String _table = "";
public String _column = "";

public String  _class_globals() throws Exception{
_sql = new SQL();
_table = "";
_column = "";
return "";
}
/**
 * The table and column names come from the caller's constants ("book", "id_book"); values always go
 * in as parameters.
 */
public String  _initialize(BA _ba,String _tablename,String _columnname) throws Exception{
innerInitialize(_ba);
_table = _tablename;
_column = _columnname;
_sql.Initialize(Common.File.getDirInternal(),"multidownload.db",Common.True);
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS \""+_table+"\" (id INTEGER PRIMARY KEY AUTOINCREMENT, \""+_column+"\" TEXT)");
return "";
}
/** Queues an id once; an id already queued keeps its place. */
public String  _insertbook(String _id) throws Exception{
_sql.ExecNonQuery2("INSERT INTO \""+_table+"\" (\""+_column+"\") SELECT ? WHERE NOT EXISTS (SELECT 1 FROM \""+_table+"\" WHERE \""+_column+"\" = ?)",Common.ArrayToList(new Object[]{_id,_id}));
return "";
}
public String  _delbook(String _id) throws Exception{
_sql.ExecNonQuery2("DELETE FROM \""+_table+"\" WHERE \""+_column+"\" = ?",Common.ArrayToList(new Object[]{_id}));
return "";
}
public String  _deleteallbook() throws Exception{
_sql.ExecNonQuery("DELETE FROM \""+_table+"\"");
return "";
}
public List  _selectall() throws Exception{
List _l = new List();
_l.Initialize();
SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),_sql.ExecQuery("SELECT \""+_column+"\" FROM \""+_table+"\" ORDER BY id"));
while (_rs.NextRow()) {
_l.Add((Object)(_rs.GetString(_column)));
}
_rs.Close();
return _l;
}
/** True when the id is in the queue. */
public boolean  _selbook(String _id) throws Exception{
SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),_sql.ExecQuery2("SELECT id FROM \""+_table+"\" WHERE \""+_column+"\" = ?",new String[]{_id}));
boolean _found = _rs.getRowCount()>0;
_rs.Close();
return _found;
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

/*
 * Uploads one file as a multipart request and reports its progress and outcome back to a caller
 * object by event name. _initialize builds a Retrofit client on the base URL from urls, and
 * _uploadfile sends the file under the "Upload" event prefix. The Upload events then do the
 * reporting: progress updates go on to eventname_onProgressUpdate, and both the server's JSON
 * reply and any transport error end in one call to eventname_completed. Callers tell success from
 * failure only by the status string passed to that sub.
 */
package com.elrilin.siyr2;

import aghajari.retrofit.Builder;
import aghajari.retrofit.RequestBodyCreate;
import aghajari.retrofit.Retrofit;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class classupload extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Shared by every instance and filled by reflection only once.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public Object _mcallback = null;
	public String _meventname = "";
	public Retrofit _retrofit = null;
	public Builder _builder = null;
	public RequestBodyCreate _body = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public func _func = null;
	public actapps _actapps = null;
	public actbook _actbook = null;
	public actguide _actguide = null;
	public actnotific _actnotific = null;
	public myservice _myservice = null;
	public playservicebook _playservicebook = null;
	public playsrds _playsrds = null;
	public starter _starter = null;
	public support _support = null;
	public urls _urls = null;
	public xuiviewsutils _xuiviewsutils = null;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.classupload");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
            
        }
		if (BA.isShellModeRuntimeCheck(ba))
			 {
				this.getClass().getMethod("_class_globals", classupload.class).invoke(this, new Object[] {null});
			}
		else
			ba.raiseEvent2(null, true, "class_globals", false);
    }
public String  _class_globals() throws Exception{
_mcallback = new Object();
_meventname = "";
_retrofit = new aghajari.retrofit.Retrofit();
_builder = new aghajari.retrofit.Builder();
_body = new aghajari.retrofit.RequestBodyCreate();
return "";
}
/**
 * The status is "successfull" on success and starts with "error" otherwise. The caller's sub is
 * skipped when it does not exist.
 */
public String  _complete(String _status) throws Exception{
if (__c.SubExists(ba,_mcallback,_meventname+"_completed")) { 
__c.CallSubNew2(ba,_mcallback,_meventname+"_completed",(Object)(_status));
 };
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
// Reads the base URL once, so a later change in urls affects only instances initialized after it.
_builder.Initialize(ba).baseUrl(_urls._baseurl(getActivityBA()));
_builder.connectTimeout((int) (100000));
_builder.readTimeout((int) (100000));
_builder.writeTimeout((int) (100000));
_retrofit.Initialize(ba,_builder);
return "";
}
/**
 * The percent arrives as text, so the caller must convert it back before using it as a number.
 */
public String  _progressv(String _percent) throws Exception{
if (__c.SubExists(ba,_mcallback,_meventname+"_onProgressUpdate")) { 
__c.CallSubNew2(ba,_mcallback,_meventname+"_onProgressUpdate",(Object)(_percent));
 };
return "";
}
/**
 * Only logs, because the outcome has already been reported by _upload_onnext or _upload_onerror.
 */
public String  _upload_oncompleted() throws Exception{
__c.LogImpl("321168129","Completed",0);
return "";
}
/**
 * The transport message is appended, so the caller gets a status such as "error: " followed by the
 * text.
 */
public String  _upload_onerror(String _error) throws Exception{
__c.LogImpl("321233665",_error,0);
_complete("error: "+_error);
return "";
}
/**
 * Expects a reply shaped like {"response":{"code":200,"message":"successfully"}}. Any other code
 * or message reports a plain "error", and any parse or cast failure also lands in the catch with
 * "error".
 */
public String  _upload_onnext(aghajari.retrofit.Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.Map _response1 = null;
int _code = 0;
String _message = "";
try { 
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_response.getString());
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_response1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = _parser.NextObject();
 // the server wraps its status in a "response" object
_response1 = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map1.Get((Object)("response"))));
_code = (int) (BA.ObjectToNumber(_response1.Get((Object)("code"))));
// A code of 500, for example, is logged as "500", and the caller receives "error".
if (_code==200) { 
_message = BA.ObjectToString(_response1.Get((Object)("message")));
if (_message.equals("successfully")) { 
_complete("successfull");
 }else {
__c.LogImpl("321037072",_message,0);
_complete("error");
 };
 }else {
__c.LogImpl("321037076",BA.NumberToString(_code),0);
_complete("error");
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
_complete("error");
__c.LogImpl("321037081",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return "";
}
public String  _upload_onprogressupdate(float _convertedbytes,float _filesize,float _percentprogress) throws Exception{
// The percent is forwarded, as text, for the caller's 0-100 bar.
_progressv(BA.NumberToString(_percentprogress));
return "";
}
/**
 * The server URL comes from urls on every call, so it can differ from the base URL set up in
 * _initialize.
 */
public String  _uploadfile(String _dir,String _filename,String _mime,String _picname) throws Exception{
String _url = "";
anywheresoftware.b4a.objects.collections.Map _params = null;
_url = _urls._upload(getActivityBA());
_params = __c.createMap(new Object[]{(Object)("imagenameg"),(Object)(_body.WithString("text/plain",_filename))});
// The "Upload" event name binds the upload_ handlers. The source file name goes in the plain-text part
// "imagenameg" and the file goes under "imageg".
_retrofit.UploadFileWithPartMap("Upload",_url,(java.util.Map)(_params.getObject()),_body.WithPartFormData2("imageg",_picname,_body.WithProgressRequestBodyObservable(ba,"Upload",_mime,_dir,_filename,(int) (2048))));
return "";
}
/**
 * All events arrive through the reflected sub table, so this always returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

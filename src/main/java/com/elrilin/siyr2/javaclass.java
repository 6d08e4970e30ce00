/*
 * Exposes a few Android helpers, held in the inner class TestThis, as B4A subs: arrow rotation,
 * text height measuring, HTML tag stripping, seek bar tinting and recursive delete. initialize
 * builds the BA context and then creates one TestThis instance in _jo. Every other sub forwards
 * its arguments to a TestThis method by name through RunMethod, so initialize must be called
 * before any of them.
 */
package com.elrilin.siyr2;

import android.animation.ObjectAnimator;
import android.graphics.PorterDuff;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.io.File;

public class javaclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.javaclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", javaclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

// Helper methods invoked through JavaObject.
public class TestThis{
	/**
	 * Rotates the view over 300 ms: true goes from 0 to 90 degrees, false from 90 to 0, always
	 * starting from these fixed angles rather than the current one.
	 */
	public void StartArrowAnimation(boolean show, View rootView) {
        float targetAngle = 90f;
        float startAngle = 0f;
        if (!show) {
            targetAngle = 0;
            startAngle = 90;
        }

        ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, View.ROTATION, startAngle,
            targetAngle);
        animator.setDuration(300);
        animator.start();
    }
    /**
     * Lays the text out at the layout width minus horizontal padding, using the given spacing
     * multiplier and no extra spacing. The top of the line past the last one equals the total text
     * height in pixels.
     */
    public int MeasureMultilineTextHeight(TextView view, float spacing) {
        StaticLayout sl = new StaticLayout(view.getText(),
            view.getPaint(),
            view.getLayoutParams().width - view.getPaddingLeft() - view.getPaddingRight(),
            Layout.Alignment.ALIGN_NORMAL,
            spacing,
            0,
            true);
        return sl.getLineTop(sl.getLineCount());
    }
    public String removeHtmlTags(String s) {
    	// Newlines become <br> first, because HTML parsing would otherwise collapse them; the
    	// parsed result's plain text then drops the tags.
    	s = s.replaceAll("\\n", "<br>");
       // API level 24 and above use the flags overload; older versions use the one-argument form.
       if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
		   return Html.fromHtml(s,Html.FROM_HTML_MODE_LEGACY).toString();
	   }else {
	   	return Html.fromHtml(s).toString();
	   }
	  
	}
    public void changecolorseek(SeekBar seek,int color1,int color2) {
        // Track and thumb are tinted separately; SRC_IN replaces the drawable's colors while
        // keeping its alpha shape.
        seek.getProgressDrawable().setColorFilter(color1,PorterDuff.Mode.SRC_IN);
        seek.getThumb().setColorFilter(color2,PorterDuff.Mode.SRC_IN);
    }
public void deleteRecursive(String st) {
    File fileOrDirectory = new File(st);
    // Children are removed depth-first before the directory itself. The results of delete are
    // ignored, so a failure passes without notice.
    if (fileOrDirectory.isDirectory() && fileOrDirectory.listFiles() != null) {
        for (File child : fileOrDirectory.listFiles()) {
            deleteRecursive(child.toString());
        }
    }
    fileOrDirectory.delete();
}
}
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the single TestThis instance that initialize creates.
 */
public anywheresoftware.b4j.object.JavaObject _jo = null;
public b4a.example.dateutils _dateutils = null;
public com.elrilin.siyr2.main _main = null;
public com.elrilin.siyr2.func _func = null;
public com.elrilin.siyr2.actapps _actapps = null;
public com.elrilin.siyr2.actbook _actbook = null;
public com.elrilin.siyr2.actguide _actguide = null;
public com.elrilin.siyr2.actnotific _actnotific = null;
public com.elrilin.siyr2.myservice _myservice = null;
public com.elrilin.siyr2.playservicebook _playservicebook = null;
public com.elrilin.siyr2.playsrds _playsrds = null;
public com.elrilin.siyr2.starter _starter = null;
public com.elrilin.siyr2.support _support = null;
public com.elrilin.siyr2.urls _urls = null;
public com.elrilin.siyr2.xuiviewsutils _xuiviewsutils = null;
public String  _changecolorseekbar(anywheresoftware.b4a.objects.ConcreteViewWrapper _seek,int _color1,int _color2) throws Exception{
_jo.RunMethod("changecolorseek", new Object[]{(Object)(_seek.getObject()),(Object)(_color1),(Object)(_color2)});
return "";
}
public String  _class_globals() throws Exception{
_jo = new anywheresoftware.b4j.object.JavaObject();
return "";
}
public String  _hazf(String _adres) throws Exception{
_jo.RunMethod("deleteRecursive", new Object[]{(Object)(_adres)});
return "";
}
public String  _heightview(anywheresoftware.b4a.objects.LabelWrapper _vi,String _str1,int _min) throws Exception{
// The measure uses spacing multiplier 1; text measuring 120 px with _min of 20 gives a label
// height of 140.
double _height = BA.ObjectToNumber(_jo.RunMethod("MeasureMultilineTextHeight", new Object[]{_vi.getObject(),(Object)(1f)}));
_vi.setHeight((int) (_height+_min));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// TestThis is an inner class, so its constructor takes the (null) outer instance.
_jo.InitializeNewInstance(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".javaclass.TestThis",new Object[]{anywheresoftware.b4a.keywords.Common.Null});
return "";
}
public String  _removehtmltags(String _str1) throws Exception{
return BA.ObjectToString(_jo.RunMethod("removeHtmlTags", new Object[]{(Object)(_str1)}));
}
public String  _startarrowanimation(anywheresoftware.b4a.objects.ConcreteViewWrapper _lab,boolean _show) throws Exception{
// Arguments follow StartArrowAnimation's parameter order: the flag first, then the view.
_jo.RunMethod("StartArrowAnimation", new Object[]{(Object)(_show),(Object)(_lab.getObject())});
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// No subs are dispatched here; every name returns SubNotFound.
return BA.SubDelegator.SubNotFound;
}
}

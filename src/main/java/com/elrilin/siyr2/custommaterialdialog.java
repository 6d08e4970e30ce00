/*
 * Draws a modal message card on demand inside the panel given to _initialize and sends button
 * clicks back to a callback object. _initialize must run first, because the cover is sized from
 * that parent. _adddialog removes any open dialog, lays out the title, the measured message and
 * the buttons from top to bottom, then sizes and centres the card. A click removes the cover
 * through _hide before _raise calls the matching sub on the callback.
 */
package com.elrilin.siyr2;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A message dialog drawn over the parent panel: a dimmed cover with a card holding the title, the
 * message and up to three buttons. Positive and negative raise dialog_positive / dialog_negative on
 * the callback; neutral only closes it.
 */
public class custommaterialdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * Shared by every instance: the first innerInitialize fills it from this class's subs, and
     * later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only once, then raises class_globals, which puts fresh wrappers
     * in every field; callers therefore set their fields only after this.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.custommaterialdialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", custommaterialdialog.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Object _mcallback = null;
public PanelWrapper _mparent = null;
/**
 * The cover of the dialog now shown; it is uninitialized when none is shown, which is how
 * _adddialog knows whether to remove one.
 */
public PanelWrapper _pback = null;

public String  _class_globals() throws Exception{
_mcallback = new Object();
_mparent = new PanelWrapper();
_pback = new PanelWrapper();
return "";
}
public String  _initialize(BA _ba,PanelWrapper _parent,Object _callback) throws Exception{
innerInitialize(_ba);
_mparent = _parent;
_mcallback = _callback;
return "";
}
public String  _adddialog(String _title,String _message,String _positive,String _negative,String _neutral) throws Exception{
PanelWrapper _card = null;
LabelWrapper _ltitle = null;
LabelWrapper _lmsg = null;
int _w = 0;
int _pad = 0;
int _y = 0;
// one dialog at a time: a new one replaces the last
if (_pback.IsInitialized()) {
_pback.RemoveView();
}
_pback = new PanelWrapper();
// The cover takes the touches, so nothing under it reacts while the dialog is up.
_pback.Initialize(ba,"pBack");
_mparent.AddView((android.view.View)(_pback.getObject()),(int) (0),(int) (0),_mparent.getWidth(),_mparent.getHeight());
_pback.setColor((int) (0x88000000));
// The 60 dip elevation and BringToFront keep the cover drawn above the parent's other children.
_pback.setElevation((float) (Common.DipToCurrent((int) (60))));
_pback.BringToFront();
_card = new PanelWrapper();
_card.Initialize(ba,"");
// The card is 86% of the parent width with its left edge at 7%, giving equal margins: a 1000 px
// parent gives width 860 at left 70. Its 100 dip height holds only until the buttons are placed.
_w = (int) (_mparent.getWidth()*86/(double)100);
_pad = Common.DipToCurrent((int) (16));
_pback.AddView((android.view.View)(_card.getObject()),(int) (_mparent.getWidth()*7/(double)100),(int) (0),_w,Common.DipToCurrent((int) (100)));
func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(android.view.View) _card.getObject()),Common.Colors.White,Common.DipToCurrent((int) (10)));
_ltitle = new LabelWrapper();
_ltitle.Initialize(ba,"");
_card.AddView((android.view.View)(_ltitle.getObject()),_pad,_pad,(int) (_w-2*_pad),Common.DipToCurrent((int) (30)));
_ltitle.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(func._font3(ba)),Common.Typeface.STYLE_BOLD));
_ltitle.setTextSize((float) (16));
_ltitle.setTextColor(Common.Colors.Black);
_ltitle.setGravity(Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.CENTER_VERTICAL));
_ltitle.setText(BA.ObjectToCharSequence(_title));
_lmsg = new LabelWrapper();
_lmsg.Initialize(ba,"");
// The message starts 36 dip below the padding, 6 dip under the 30 dip title.
_y = (int) (_pad+Common.DipToCurrent((int) (36)));
_card.AddView((android.view.View)(_lmsg.getObject()),_pad,_y,(int) (_w-2*_pad),Common.DipToCurrent((int) (30)));
// Font and size are set before _heightlabel runs, because it measures with the label's own paint
// and current width.
_lmsg.setTypeface(Common.Typeface.LoadFromAssets(func._font3(ba)));
_lmsg.setTextSize((float) (14));
_lmsg.setTextColor(Common.Colors.DarkGray);
_lmsg.setGravity(Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.TOP));
_lmsg.setText(BA.ObjectToCharSequence(_message));
// the message label grows to the height its text needs
_lmsg.setHeight(func._heightlabel(ba,_lmsg,_message));
_y = (int) (_y+_lmsg.getHeight()+Common.DipToCurrent((int) (12)));
// buttons from the right: positive, negative, neutral; an empty text gives no button
_addbutton(_card,"cmdPositive",_positive,(int) (_w-_pad-(_w-2*_pad)/3),_y,(int) ((_w-2*_pad)/3));
_addbutton(_card,"cmdNegative",_negative,(int) (_w-_pad-2*(_w-2*_pad)/3),_y,(int) ((_w-2*_pad)/3));
_addbutton(_card,"cmdNeutral",_neutral,_pad,_y,(int) ((_w-2*_pad)/3));
// Buttons are 44 dip tall, so 52 dip leaves 8 dip below them.
_card.setHeight((int) (_y+Common.DipToCurrent((int) (52))));
// centred in the parent once its height is known
_card.setTop((int) ((_mparent.getHeight()-_card.getHeight())/(double)2));
return "";
}
public String  _addbutton(PanelWrapper _card,String _eventname,String _text,int _left,int _top,int _width) throws Exception{
LabelWrapper _b = null;
if ((_text).equals("")) {
return "";
}
_b = new LabelWrapper();
// The event name routes the label's clicks to cmdpositive_click, cmdnegative_click or
// cmdneutral_click.
_b.Initialize(ba,_eventname);
_card.AddView((android.view.View)(_b.getObject()),_left,_top,_width,Common.DipToCurrent((int) (44)));
_b.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(func._font3(ba)),Common.Typeface.STYLE_BOLD));
_b.setTextSize((float) (14));
_b.setTextColor((int) (0xff3b8061));
_b.setGravity(Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.CENTER_VERTICAL));
_b.setText(BA.ObjectToCharSequence(_text));
func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(android.view.View) _b.getObject()),Common.Colors.White,(int) (0x333b8061),(float) (8));
return "";
}
/**
 * Replacing the wrapper leaves _pback uninitialized, so the next _adddialog does not remove it
 * again.
 */
public String  _hide() throws Exception{
_pback.RemoveView();
_pback = new PanelWrapper();
return "";
}
public String  _cmdpositive_click() throws Exception{
// Hiding comes first, so a callback that opens another dialog from its sub keeps that new dialog.
_hide();
_raise("dialog_positive");
return "";
}
public String  _cmdnegative_click() throws Exception{
_hide();
_raise("dialog_negative");
return "";
}
public String  _cmdneutral_click() throws Exception{
_hide();
return "";
}
public String  _raise(String _sub) throws Exception{
// a callback without the sub is left alone
if (Common.SubExists(ba,_mcallback,_sub)) {
// CallSubNew runs the sub at once, before this click event returns.
Common.CallSubNew(ba,_mcallback,_sub);
}
return "";
}
public String  _pback_touch(int _action,float _x,float _y) throws Exception{
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// No sub is dispatched by name here, so every event goes through the subs map loaded in
// innerInitialize.
return BA.SubDelegator.SubNotFound;
}
}

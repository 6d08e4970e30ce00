package com.elrilin.siyr2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.UUID;

/**
 * Code module of shared helpers: settings, UI texts, styled text, view decoration and the .stg
 * setting files. Every sub is static and takes the caller's BA first.
 */
public class func {
    /** The marker characters that delimit styled spans in the book texts. */
    private static final String MARKS = "\ua784\ua76d\ua7b4\u2c79\uab38\u00cf";
    /** One helper instance of javaclass serves _hazf, _heightview and _changecolorseekbar. */
    private static javaclass jc;

    /** Holds a styled CharSequence; callers only read getObject(). */
    public static class CSWrapper extends AbsObjectWrapper<CharSequence> {
    }

    private static Context ctx(BA _ba) {
        return _ba != null && _ba.context != null ? _ba.context : BA.applicationContext;
    }

    private static SharedPreferences prefs(BA _ba) {
        return ctx(_ba).getSharedPreferences("siyr2", Context.MODE_PRIVATE);
    }

    private static javaclass jc(BA _ba) throws Exception {
        if (jc == null) {
            javaclass j = new javaclass();
            j._initialize(_ba);
            jc = j;
        }
        return jc;
    }

    // ---- settings ----

    public static String _readpfm(BA _ba, String _key) {
        return prefs(_ba).getString(_key, "-1");
    }

    public static String _savepfm(BA _ba, String _key, String _value) {
        prefs(_ba).edit().putString(_key, _value).apply();
        return "";
    }

    public static String _readnis(BA _ba, String _key, String _default) {
        return prefs(_ba).getString(_key, _default);
    }

    /** Puts back the display defaults (the same ones the settings screen shows without its .stg
     *  files) and drops the reading positions, which belong to the previous language's books. */
    public static String _resetsettings(BA _ba) {
        boolean english = "3".equals(_readnis(_ba, "lan2FaEn", "1"));
        SharedPreferences.Editor e = prefs(_ba).edit();
        e.putString("fontFarsi", english ? "en1font.ttf" : "sahel.ttf");
        e.putString("fontArabi", "hezareh.ttf");
        e.putString("colorFarsi", BA.NumberToString(Color.BLUE));
        e.putString("colorArabi", BA.NumberToString(Color.DKGRAY));
        e.putString("colorFaal", BA.NumberToString(0x66fff66e));
        e.putString("sizeFarsi", "18");
        e.putString("sizeArabi", "24");
        for (String k : prefs(_ba).getAll().keySet()) {
            if (k.startsWith("lastSeenBook") || k.equals("lastJBook")) e.remove(k);
        }
        e.apply();
        for (String n : new String[]{"ColorK.stg", "ColorA.stg", "ColorK1.stg", "fontA.stg", "fontK.stg", "sizeK.stg", "sizeA.stg"}) {
            new File(anywheresoftware.b4a.keywords.Common.File.getDirInternal(), n).delete();
        }
        return "";
    }

    // ---- .stg setting files: one list item per line, read back as text ----

    public static boolean _existlist(BA _ba, String _name) {
        return new File(anywheresoftware.b4a.keywords.Common.File.getDirInternal(), _name).exists();
    }

    public static List _readlist(BA _ba, String _name) throws Exception {
        List l = new List();
        l.Initialize();
        for (String s : Files.readAllLines(new File(anywheresoftware.b4a.keywords.Common.File.getDirInternal(), _name).toPath(), StandardCharsets.UTF_8)) {
            l.Add(s);
        }
        return l;
    }

    public static String _writelist(BA _ba, String _name, List _list) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < _list.getSize(); i++) sb.append(BA.ObjectToString(_list.Get(i))).append('\n');
        Files.write(new File(anywheresoftware.b4a.keywords.Common.File.getDirInternal(), _name).toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        return "";
    }

    public static boolean _islist(BA _ba, Object _o) {
        return _o instanceof java.util.List;
    }

    // ---- texts ----

    /** UI text n: the string resource gland_<n>. */
    public static String _gland(BA _ba, int _n) {
        Context c = ctx(_ba);
        int id = c.getResources().getIdentifier("gland_" + _n, "string", c.getPackageName());
        return id == 0 ? "" : c.getString(id);
    }

    /** Asset font of the UI texts. */
    public static String _font3(BA _ba) {
        return "sahel.ttf";
    }

    /** Asset picture of the book cover. */
    public static String _choosepic(BA _ba) {
        return "main_pic_book.png";
    }

    /** The [panel number, caller, text] list that actbook.show_hide_frag reads. */
    public static List _listinitialize(BA _ba, int _n, Object _caller, String _s) {
        List l = new List();
        l.Initialize();
        l.Add(_n);
        l.Add(_caller);
        l.Add(_s);
        return l;
    }

    public static String _toasterror(BA _ba, String _s) {
        Toast.makeText(ctx(_ba), _s, Toast.LENGTH_LONG).show();
        return "";
    }

    public static String _toastsuccess(BA _ba, String _s) {
        Toast.makeText(ctx(_ba), _s, Toast.LENGTH_SHORT).show();
        return "";
    }

    public static String _textshare(BA _ba, String _s) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, _s);
        Intent chooser = Intent.createChooser(i, null);
        Context c = ctx(_ba);
        if (!(c instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(chooser);
        return "";
    }

    /** The device id that names this user to the server; a stored random id where the system has none. */
    public static String _android_id(BA _ba) {
        String id = Settings.Secure.getString(ctx(_ba).getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null) {
            id = _readpfm(_ba, "androidId");
            if (id.equals("-1")) _savepfm(_ba, "androidId", id = UUID.randomUUID().toString());
        }
        return id;
    }

    public static String _persiannumbers(BA _ba, String _s) {
        StringBuilder sb = new StringBuilder(_s);
        for (int i = 0; i < sb.length(); i++) {
            char c = sb.charAt(i);
            if (c >= '0' && c <= '9') sb.setCharAt(i, (char) ('\u06f0' + c - '0'));
        }
        return sb.toString();
    }

    public static String _enumbers(BA _ba, String _s) {
        StringBuilder sb = new StringBuilder(_s);
        for (int i = 0; i < sb.length(); i++) {
            char c = sb.charAt(i);
            if (c >= '\u06f0' && c <= '\u06f9') sb.setCharAt(i, (char) ('0' + c - '\u06f0'));
            else if (c >= '\u0660' && c <= '\u0669') sb.setCharAt(i, (char) ('0' + c - '\u0660'));
        }
        return sb.toString();
    }

    /** Search normalisation of the farsi1/farsi2 columns: one character for one, so offsets found in
     *  a normalised text hold in the shown text too. */
    public static String _ftof1(BA _ba, String _s) {
        StringBuilder sb = new StringBuilder(_enumbers(_ba, _s));
        for (int i = 0; i < sb.length(); i++) {
            switch (sb.charAt(i)) {
                case '\u064a': case '\u0649': sb.setCharAt(i, '\u06cc'); break;
                case '\u0643': sb.setCharAt(i, '\u06a9'); break;
                case '\u0629': sb.setCharAt(i, '\u0647'); break;
                case '\u0623': case '\u0625': case '\u0622': case '\u0671': sb.setCharAt(i, '\u0627'); break;
                case '\u0624': sb.setCharAt(i, '\u0648'); break;
                case '\u200c': sb.setCharAt(i, ' '); break;
            }
        }
        return sb.toString();
    }

    public static int _sint(BA _ba, String _s) {
        return (int) Double.parseDouble(_s.trim());
    }

    public static String _convertmillisecondstostring(BA _ba, long _ms) {
        long s = _ms / 1000;
        if (s >= 3600) return String.format(Locale.US, "%d:%02d:%02d", s / 3600, (s % 3600) / 60, s % 60);
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /** Base folder for exported notes and saved videos: the app's own Download folder on external
     *  storage, which needs no permission. */
    public static String _choose2dir(BA _ba) {
        File d = ctx(_ba).getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return (d != null ? d : ctx(_ba).getFilesDir()).getAbsolutePath();
    }

    // ---- helpers held by javaclass ----

    public static String _hazf(BA _ba, String _path) throws Exception {
        return jc(_ba)._hazf(_path);
    }

    public static String _changecolorseekbar(BA _ba, ConcreteViewWrapper _seek, int _color1, int _color2) throws Exception {
        return jc(_ba)._changecolorseekbar(_seek, _color1, _color2);
    }

    public static String _heightview(BA _ba, LabelWrapper _lab, String _text, int _min) throws Exception {
        return jc(_ba)._heightview(_lab, _text, _min);
    }

    // ---- labels ----

    /** Height in pixels that _text needs at the label's width, font and padding. */
    public static int _heightlabel(BA _ba, LabelWrapper _lab, String _text) {
        TextView tv = _lab.getObject();
        int w = Math.max(1, _lab.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight());
        StaticLayout sl = StaticLayout.Builder.obtain(_text, 0, _text.length(), tv.getPaint(), w)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier())
                .setIncludePad(tv.getIncludeFontPadding()).build();
        return sl.getHeight() + tv.getPaddingTop() + tv.getPaddingBottom();
    }

    /** Lets the text shrink to fit the label, from _max sp down. */
    public static String _minimomfontlabel(BA _ba, LabelWrapper _lab, int _max) {
        _lab.getObject().setAutoSizeTextTypeUniformWithConfiguration(Math.min(6, _max - 1), _max, 1, TypedValue.COMPLEX_UNIT_SP);
        return "";
    }

    public static String _setellipsize(BA _ba, LabelWrapper _lab, String _where) {
        _lab.getObject().setEllipsize(TextUtils.TruncateAt.valueOf(_where));
        return "";
    }

    /** Justified text when the justify setting ("justy", -1 = on) is on. */
    public static String _setjustificationmode(BA _ba, ConcreteViewWrapper _v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && _v.getObject() instanceof TextView) {
            ((TextView) _v.getObject()).setJustificationMode(_readpfm(_ba, "justy").equals("-1")
                    ? Layout.JUSTIFICATION_MODE_INTER_WORD : Layout.JUSTIFICATION_MODE_NONE);
        }
        return "";
    }

    /** Alignment saved for a screen (e.g. "checkBook"): -1 = centre, else right; text from the top. */
    public static int _setgravity1(BA _ba, String _key) {
        return (_readpfm(_ba, _key).equals("-1") ? Gravity.CENTER_HORIZONTAL : Gravity.RIGHT) | Gravity.TOP;
    }

    /** The same alignment, centred vertically. */
    public static int _setgravity(BA _ba, String _key) {
        return (_readpfm(_ba, _key).equals("-1") ? Gravity.CENTER_HORIZONTAL : Gravity.RIGHT) | Gravity.CENTER_VERTICAL;
    }

    // ---- view decoration ----

    private static GradientDrawable shape(int color, float radius, int borderWidth, int borderColor) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(color);
        g.setCornerRadius(radius);
        if (borderWidth > 0) g.setStroke(borderWidth, borderColor);
        return g;
    }

    private static RippleDrawable ripple(int color, int pressed, float radius, int borderWidth, int borderColor) {
        return new RippleDrawable(ColorStateList.valueOf(pressed), shape(color, radius, borderWidth, borderColor),
                shape(Color.WHITE, radius, 0, 0));
    }

    /** Rounded background of _color (corner radius _radius dip) with a _pressed ripple. */
    public static String _setripple(BA _ba, ConcreteViewWrapper _v, int _color, int _pressed, float _radius) {
        View v = _v.getObject();
        v.setBackground(ripple(_color, _pressed, _radius * v.getResources().getDisplayMetrics().density, 0, 0));
        return "";
    }

    /** As _setripple with a border; the radius is in pixels. */
    public static String _setripple1(BA _ba, ConcreteViewWrapper _v, int _color, int _pressed, int _radius, int _borderwidth, int _bordercolor) {
        _v.getObject().setBackground(ripple(_color, _pressed, _radius, _borderwidth, _bordercolor));
        return "";
    }

    /** Rounded background of _color, radius in pixels. */
    public static String _color_border(BA _ba, ConcreteViewWrapper _v, int _color, int _radius) {
        _v.getObject().setBackground(shape(_color, _radius, 0, 0));
        return "";
    }

    public static String _color_border1(BA _ba, ConcreteViewWrapper _v, int _fill, int _radius, int _borderwidth, int _bordercolor) {
        _v.getObject().setBackground(shape(_fill, _radius, _borderwidth, _bordercolor));
        return "";
    }

    /** Vertical gradient of _color, lighter at the top and opaque at the bottom. */
    public static String _setgrv2(BA _ba, ConcreteViewWrapper _v, int _color) {
        _v.getObject().setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{_color, _color | 0xff000000}));
        return "";
    }

    public static String _setrotation(BA _ba, ConcreteViewWrapper _v, float _degrees) {
        _v.getObject().setRotation(_degrees);
        return "";
    }

    public static String _setscrollbarcolor(BA _ba, ScrollViewWrapper _sv) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) _sv.getObject().setVerticalScrollbarThumbDrawable(new ColorDrawable(0xff4c9a7b));
        return "";
    }

    // ---- styled texts ----

    /** Drops every marker and styles each text between a pair of _mark by kind: 0 Arabic colour,
     *  1 bold green, 3 link. */
    private static CSWrapper marked(BA _ba, String _text, String _mark, int kind) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int start = -1;
        for (int i = 0; i < _text.length(); i++) {
            char c = _text.charAt(i);
            if (c == _mark.charAt(0)) {
                if (start < 0) start = sb.length();
                else {
                    style(_ba, sb, start, sb.length(), kind);
                    start = -1;
                }
            } else if (MARKS.indexOf(c) < 0) sb.append(c);
        }
        CSWrapper w = new CSWrapper();
        w.setObject(sb);
        return w;
    }

    private static void style(BA _ba, SpannableStringBuilder sb, int s, int e, int kind) {
        int f = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (kind == 0) {
            // colour only, so the text keeps its metrics and the search overlay lines up
            String c = _readpfm(_ba, "colorArabi");
            sb.setSpan(new ForegroundColorSpan(c.equals("-1") || c.isEmpty() ? Color.DKGRAY : (int) Double.parseDouble(c)), s, e, f);
        } else if (kind == 1) {
            sb.setSpan(new ForegroundColorSpan(0xff3b8061), s, e, f);
            sb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), s, e, f);
        } else {
            sb.setSpan(new ForegroundColorSpan(Color.BLUE), s, e, f);
            sb.setSpan(new UnderlineSpan(), s, e, f);
        }
    }

    /** Book text: spans between \ua784 pairs in the Arabic colour. */
    public static CSWrapper _setthing0(BA _ba, String _text, String _mark) {
        return marked(_ba, _text, _mark, 0);
    }

    /** Contents title: spans between \uab38 pairs bold and green. */
    public static CSWrapper _setthing1(BA _ba, String _text, String _mark) {
        return marked(_ba, _text, _mark, 1);
    }

    /** Chat message: the link between \ua7b4 pairs shown as a link. */
    public static CSWrapper _setthing3(BA _ba, String _text, String _mark) {
        return marked(_ba, _text, _mark, 3);
    }

    /** The plain text that _setthing0 shows. */
    public static String _setthing00(BA _ba, String _text, String _mark) {
        return marked(_ba, _text, _mark, 0).getObject().toString();
    }

    /** The same plain text, as an Object for sharing. */
    public static Object _setthing000(BA _ba, String _text, String _mark) {
        return _setthing00(_ba, _text, _mark);
    }

    /** _text with every occurrence of _query on a yellow background. */
    public static CSWrapper _searchhighlight(BA _ba, String _text, String _query) {
        SpannableStringBuilder sb = new SpannableStringBuilder(_text);
        if (_query.length() > 0) {
            for (int i = _text.indexOf(_query); i >= 0; i = _text.indexOf(_query, i + _query.length())) {
                sb.setSpan(new BackgroundColorSpan(0xaaffeb3b), i, i + _query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        CSWrapper w = new CSWrapper();
        w.setObject(sb);
        return w;
    }
}

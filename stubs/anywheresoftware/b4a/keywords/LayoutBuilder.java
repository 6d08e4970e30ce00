// Stand-in for B4A's LayoutBuilder: loads res/layout/<name>.xml into a panel, binds each view with an id to the module's field _<id>, runs designerscripts.LS_<name>.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    private static double scaleRate = 0.3;

    /** A view of the loaded layout, as the designer script reads and moves it. */
    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    /**
     * This stub stores the rate, but no code here reads it. In B4A the designer script's autoscale
     * uses this value.
     */
    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /**
     * This stub inflates an Android XML resource, res/layout/<lowercased name>.xml, unlike B4A,
     * which loads the designer's .bal layout file. A view's event name is its String tag, falling
     * back to its resource id name, and a layout with no matching resource throws "Layout file not
     * found".
     */
    public static LayoutValues loadLayout(ViewGroup parent, String name, BA ba) throws Exception {
        Context ctx = parent.getContext();
        int id = ctx.getResources().getIdentifier(name.toLowerCase(BA.cul), "layout", ctx.getPackageName());
        if (id == 0) throw new RuntimeException("Layout file not found: " + name);
        ViewGroup root = (ViewGroup) LayoutInflater.from(ctx).inflate(id, null);
        if (root.getBackground() != null) parent.setBackground(root.getBackground());
        ArrayList<View> views = new ArrayList<View>();
        while (root.getChildCount() > 0) {
            View v = root.getChildAt(0);
            root.removeViewAt(0);
            parent.addView(v, v.getLayoutParams());
            views.add(v);
            if (v instanceof ViewGroup) collect((ViewGroup) v, views);
        }
        Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        Map<String, ViewWrapperAndAnchor> anchors = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        for (View v : views) {
            if (v.getId() == View.NO_ID) continue;
            String vname = ctx.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
            String ev = v.getTag() instanceof String ? ((String) v.getTag()).toLowerCase(BA.cul) : vname;
            anchors.put(vname, new ViewWrapperAndAnchor(bind(ba, module, field(module, "_" + vname), v, ev)));
        }
        ConcreteViewWrapper pw = new ConcreteViewWrapper();
        pw.setObject(parent);
        float scale = ctx.getResources().getDisplayMetrics().density;
        LayoutValues lv = new LayoutValues(pw.getWidth(), pw.getHeight(), scale);
        runScript(ba, parent, name, lv, anchors);
        return lv;
    }

    private static void collect(ViewGroup g, ArrayList<View> out) {
        for (int i = 0; i < g.getChildCount(); i++) {
            out.add(g.getChildAt(i));
            if (g.getChildAt(i) instanceof ViewGroup) collect((ViewGroup) g.getChildAt(i), out);
        }
    }

    private static Field field(Object module, String name) {
        for (Class<?> c = module == null ? null : module.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    /** Wraps (or, for custom views and library wrappers, creates in its place) one view; stores it in the module's field. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static ViewWrapper<?> bind(BA ba, Object module, Field f, View v, String ev) throws Exception {
        Class<?> type = f == null ? null : f.getType();
        if (type != null && AbsObjectWrapper.class.isAssignableFrom(type)) {
            AbsObjectWrapper w = (AbsObjectWrapper) type.getDeclaredConstructor().newInstance();
            Class<?> t = objectType(type);
            boolean plain = t != View.class && t != ViewGroup.class || type.getName().startsWith("anywheresoftware.b4a.objects.");
            boolean keep = plain && t.isInstance(v);
            if (keep) w.setObject(v);
            if (w instanceof ViewWrapper) ViewWrapper.initializeFromLayout((ViewWrapper) w, ba, ev, keep);
            else if (!keep) type.getMethod("Initialize", BA.class, String.class).invoke(w, ba, ev);
            if (!keep) replace(v, (View) w.getObject());
            f.set(module, w);
            return asViewWrapper(w.getObject());
        }
        if (type != null && hasMethod(type, "_designercreateview")) {
            Object cv = type.getDeclaredConstructor().newInstance();
            type.getMethod("_initialize", BA.class, Object.class, String.class).invoke(cv, ba,
                    ba.eventsTarget != null ? ba.eventsTarget : module.getClass(), ev);
            PanelWrapper base = new PanelWrapper();
            base.Initialize(ba, "");
            replace(v, base.getObject());
            LabelWrapper lbl = new LabelWrapper();
            if (v instanceof TextView) lbl.setObject((TextView) v);
            else lbl.Initialize(ba, "");
            anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
            props.Initialize();
            f.set(module, cv);
            for (Method m : type.getMethods())
                if (m.getName().equals("_designercreateview")) m.invoke(cv, base.getObject(), lbl, props);
            return base;
        }
        ViewWrapper w = v instanceof EditText ? new EditTextWrapper() : new ConcreteViewWrapper();
        w.setObject(v);
        ViewWrapper.initializeFromLayout(w, ba, ev, true);
        return w;
    }

    private static ViewWrapper<?> asViewWrapper(Object o) {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject((View) o);
        return w;
    }

    private static boolean hasMethod(Class<?> c, String name) {
        for (Method m : c.getMethods()) if (m.getName().equals(name)) return true;
        return false;
    }

    /** Puts `n` where the placeholder `old` was: same parent, index, layout params, visibility and tag. */
    private static void replace(View old, View n) {
        ViewGroup parent = (ViewGroup) old.getParent();
        int index = parent.indexOfChild(old);
        parent.removeViewAt(index);
        if (n.getParent() instanceof ViewGroup) ((ViewGroup) n.getParent()).removeView(n);
        n.setVisibility(old.getVisibility());
        if (old.getTag() != null) n.setTag(old.getTag());
        parent.addView(n, index, old.getLayoutParams());
    }

    /** The class a wrapper type holds: the type argument it gives AbsObjectWrapper. */
    static Class<?> objectType(Class<?> c) {
        HashMap<TypeVariable<?>, Type> bound = new HashMap<TypeVariable<?>, Type>();
        Type arg = null;
        for (; c != null && c != AbsObjectWrapper.class; c = c.getSuperclass()) {
            Type s = c.getGenericSuperclass();
            if (!(s instanceof ParameterizedType)) continue;
            ParameterizedType p = (ParameterizedType) s;
            TypeVariable<?>[] vars = ((Class<?>) p.getRawType()).getTypeParameters();
            for (int i = 0; i < vars.length; i++) {
                Type a = p.getActualTypeArguments()[i];
                bound.put(vars[i], bound.containsKey(a) ? bound.get(a) : a);
            }
            if (p.getRawType() == AbsObjectWrapper.class) arg = bound.get(vars[0]);
        }
        if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
        if (arg instanceof TypeVariable) arg = ((TypeVariable<?>) arg).getBounds()[0];
        return arg instanceof Class ? (Class<?>) arg : View.class;
    }

    private static void runScript(BA ba, View parent, String name, LayoutValues lv, Map<String, ViewWrapperAndAnchor> anchors) throws Exception {
        Class<?> c;
        try {
            c = Class.forName(parent.getContext().getPackageName() + ".designerscripts.LS_" + name);
        } catch (ClassNotFoundException e) {
            return;
        }
        c.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
                .invoke(null, ba, parent, lv, new HashMap<String, Object>(), anchors, lv.Width, lv.Height, lv.Scale);
    }
}

// Stand-in for B4A's JavaObject library: creates objects and calls their methods and fields by name through Java reflection; interface proxies raise `<event>_event`.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;


import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** Loads a class by its dotted name; a nested class may be written Outer.Inner (tried as Outer$Inner). */
    public static Class<?> classForName(String name) throws ClassNotFoundException {
        String n = name;
        while (true) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException e) {
                int dot = n.lastIndexOf('.');
                if (dot < 0) throw new ClassNotFoundException(name);
                n = n.substring(0, dot) + "$" + n.substring(dot + 1);
            }
        }
    }

    public JavaObject InitializeNewInstance(String className, Object[] params) throws Exception {
        Class<?> c = classForName(className);
        ArrayList<Member> all = new ArrayList<Member>();
        for (Constructor<?> k : c.getDeclaredConstructors()) all.add(k);
        Constructor<?> k = (Constructor<?>) find(all, params == null ? new Object[0] : params);
        k.setAccessible(true);
        setObject(k.newInstance(convert(k.getParameterTypes(), params)));
        return this;
    }


    /** The current activity when there is one, else the component's context. */
    public JavaObject InitializeContext(BA ba) {
        BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        setObject(ba.activity != null ? ba.activity : a != null && a.activity != null ? a.activity : ba.context);
        return this;
    }

    private Class<?> targetClass() {
        return getObject().getClass();
    }

    public Object RunMethod(String name, Object[] params) throws Exception {
        if (params == null) params = new Object[0];
        ArrayList<Member> all = new ArrayList<Member>();
        for (Class<?> c = targetClass(); c != null; c = c.getSuperclass())
            for (Method m : c.getDeclaredMethods()) if (m.getName().equals(name)) all.add(m);
        for (Method m : targetClass().getMethods()) if (m.getName().equals(name)) all.add(0, m);
        Method m = (Method) find(all, params);
        if (m == null) throw new NoSuchMethodException(targetClass().getName() + "." + name + " with " + params.length + " parameter(s)");
        m.setAccessible(true);
        try {
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : getObject(), convert(m.getParameterTypes(), params));
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    public JavaObject RunMethodJO(String name, Object[] params) throws Exception {
        JavaObject j = new JavaObject();
        j.setObject(RunMethod(name, params));
        return j;
    }

    private Field field(String name) throws NoSuchFieldException {
        for (Class<?> c = targetClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // try the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    public Object GetField(String name) throws Exception {
        Field f = field(name);
        return f.get(Modifier.isStatic(f.getModifiers()) ? null : getObject());
    }

    public JavaObject GetFieldJO(String name) throws Exception {
        JavaObject j = new JavaObject();
        j.setObject(GetField(name));
        return j;
    }


    /** An object implementing `interfaceName` whose every call raises `<eventName>_event(methodName, args)` later on the main thread and returns `defaultReturn`. */
    public Object CreateEventFromUI(final BA ba, String interfaceName, String eventName, final Object defaultReturn) throws ClassNotFoundException {
        final Class<?> itf = classForName(interfaceName);
        final String ev = eventName.toLowerCase(BA.cul) + "_event";
        return Proxy.newProxyInstance(itf.getClassLoader(), new Class<?>[]{itf}, (proxy, m, args) -> {
            if (m.getDeclaringClass() == Object.class) {
                if (m.getName().equals("equals")) return proxy == args[0];
                if (m.getName().equals("hashCode")) return System.identityHashCode(proxy);
                return itf.getName() + " event " + ev;
            }
            ba.raiseEventFromUI(proxy, ev, m.getName(), args == null ? new Object[0] : args);
            return m.getReturnType() == void.class ? null : defaultReturn;
        });
    }

    /** The first method / constructor whose parameters accept `params` (numbers convert, null fits any object). */
    private static Member find(ArrayList<Member> all, Object[] params) {
        for (Member m : all) {
            Class<?>[] types = m instanceof Method ? ((Method) m).getParameterTypes() : ((Constructor<?>) m).getParameterTypes();
            if (types.length != params.length) continue;
            boolean ok = true;
            for (int i = 0; i < types.length && ok; i++) ok = accepts(types[i], params[i]);
            if (ok) return m;
        }
        return null;
    }

    private static boolean accepts(Class<?> t, Object v) {
        if (v == null) return !t.isPrimitive();
        if (t == boolean.class) return v instanceof Boolean;
        if (t == char.class) return v instanceof Character;
        if (t.isPrimitive()) return v instanceof Number;
        return t.isInstance(v);
    }

    private static Object[] convert(Class<?>[] types, Object[] params) {
        Object[] out = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Object v = params[i];
            Class<?> t = types[i];
            if (v instanceof Number && t.isPrimitive()) {
                Number n = (Number) v;
                v = t == int.class ? (Object) n.intValue() : t == long.class ? (Object) n.longValue() : t == float.class ? (Object) n.floatValue()
                        : t == double.class ? (Object) n.doubleValue() : t == short.class ? (Object) n.shortValue() : t == byte.class ? (Object) n.byteValue() : v;
            }
            out[i] = v;
        }
        return out;
    }

}

// Stand-in for Andrew Graham's B4A Reflection library: calls a method or reads a field of `Target` by name.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    /** Calls `method` with one argument given as text and converted to `type` ("java.lang.boolean", "java.lang.int", "java.lang.String" ...). */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        Class<?> t = typeOf(type);
        Method m = find(Target.getClass(), method, t);
        m.setAccessible(true);
        return m.invoke(Target, parse(arg, t));
    }

    /** The value of field `name` of Target (any visibility, inherited too). */
    public Object GetField(String name) throws Exception {
        for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(Target);
            } catch (NoSuchFieldException e) {
                // try the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static Method find(Class<?> c, String name, Class<?> param) throws NoSuchMethodException {
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                return k.getDeclaredMethod(name, param);
            } catch (NoSuchMethodException e) {
                // try the superclass
            }
        }
        throw new NoSuchMethodException(c.getName() + "." + name);
    }

    private static Class<?> typeOf(String type) throws ClassNotFoundException {
        switch (type) {
            case "java.lang.boolean": return boolean.class;
            case "java.lang.int": return int.class;
            case "java.lang.long": return long.class;
            case "java.lang.float": return float.class;
            case "java.lang.double": return double.class;
            case "java.lang.short": return short.class;
            case "java.lang.byte": return byte.class;
            case "java.lang.char": return char.class;
            default: return Class.forName(type);
        }
    }

    private static Object parse(String s, Class<?> t) {
        if (t == boolean.class) return Boolean.parseBoolean(s);
        if (t == int.class) return (int) Double.parseDouble(s);
        if (t == long.class) return (long) Double.parseDouble(s);
        if (t == float.class) return Float.parseFloat(s);
        if (t == double.class) return Double.parseDouble(s);
        if (t == short.class) return (short) Double.parseDouble(s);
        if (t == byte.class) return (byte) Double.parseDouble(s);
        if (t == char.class) return s.charAt(0);
        return s;
    }
}

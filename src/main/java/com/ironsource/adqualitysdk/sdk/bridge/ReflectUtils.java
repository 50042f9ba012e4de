package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Reflection for the scripts: a method or constructor that takes given arguments, and classes by name.
 */
public final class ReflectUtils {

    private ReflectUtils() {
    }

    /**
     * sel 0 {Class, List args, Class[] parameterTypes} → a new instance made by the constructor of those
     * parameter types.
     */
    public static Object dispatch(Object[] args, int first, int second, int noise) throws Exception {
        Constructor constructor = ((Class) args[0]).getDeclaredConstructor((Class[]) args[2]);
        constructor.setAccessible(true);
        return constructor.newInstance(((List) args[1]).toArray());
    }

    /** A new instance made by the first constructor that takes the arguments. */
    public static Object instantiate(Class cls, List<Object> args) throws Exception {
        for (Constructor constructor : cls.getDeclaredConstructors()) {
            if (accepts(constructor.getParameterTypes(), args)) {
                constructor.setAccessible(true);
                return constructor.newInstance(args.toArray());
            }
        }
        throw new NoSuchMethodException(cls.getName());
    }

    /**
     * The method of that name that takes the arguments (values, or the parameter types themselves), on the
     * class given or on the object's class and their superclasses; null when there is none.
     */
    public static Method findMethod(Object target, String name, List<?> args) {
        Class cls = target instanceof Class ? (Class) target : target.getClass();
        for (Class c = cls; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        return null;
    }

    /** The class of that name, or null when it cannot be loaded. */
    public static Class loadClass(String name, boolean initialize) {
        try {
            return Class.forName(name, initialize, ReflectUtils.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static boolean accepts(Class[] types, List<?> args) {
        if (types.length != args.size()) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Object arg = args.get(i);
            if (arg == null ? types[i].isPrimitive() : arg != types[i] && !box(types[i]).isInstance(arg)) {
                return false;
            }
        }
        return true;
    }

    private static Class box(Class type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == char.class) {
            return Character.class;
        }
        if (type == byte.class) {
            return Byte.class;
        }
        return type == short.class ? Short.class : Void.class;
    }
}

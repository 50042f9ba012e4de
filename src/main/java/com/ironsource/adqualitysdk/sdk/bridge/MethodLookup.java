package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Method lookups for the scripts by a ClassMatcher: return type to find (exact or assignable), parameter
 * types, number of parameters, return types to ignore, modifiers to include and exclude, methods to skip,
 * superclasses to search. Every method it returns is made accessible.
 */
public final class MethodLookup {

    private MethodLookup() {
    }

    public static Method lookup(Class cls, ClassMatcher matcher) {
        List<Method> methods = lookupAll(cls, matcher);
        return methods.isEmpty() ? null : methods.get(0);
    }

    /** The matching methods after the first matcher.getMode() ones (skipMethods). */
    public static List<Method> lookupAll(Class cls, ClassMatcher matcher) {
        List<Method> methods = new ArrayList<>();
        int skip = matcher.getMode();
        int depth = 0;
        for (Class c = cls; c != null && matcher.searches(depth); c = c.getSuperclass(), depth++) {
            for (Method method : c.getDeclaredMethods()) {
                if (!matches(method, matcher)) {
                    continue;
                }
                if (skip > 0) {
                    skip--;
                    continue;
                }
                method.setAccessible(true);
                methods.add(method);
            }
        }
        return methods;
    }

    private static boolean matches(Method method, ClassMatcher matcher) {
        Class type = matcher.getTarget();
        Class returned = method.getReturnType();
        if (type != null && (matcher.isEnabled() ? returned != type : !type.isAssignableFrom(returned))) {
            return false;
        }
        if (matcher.getInterfaces() != null
                && !matcher.getInterfaces().equals(Arrays.asList(method.getParameterTypes()))) {
            return false;
        }
        if (matcher.getIndex() >= 0 && method.getParameterTypes().length != matcher.getIndex()) {
            return false;
        }
        return matcher.matchesModifiers(method) && !matcher.getClasses().contains(returned);
    }
}

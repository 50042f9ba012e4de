/*
 * Contract for a named call, with arguments and a callback, whose lookup may throw checked
 * reflection exceptions.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface ReflectiveInvoker {
    Object invoke3(String str, List<Object> list, EventCallback eventCallback) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}

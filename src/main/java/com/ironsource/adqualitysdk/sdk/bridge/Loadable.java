package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationTargetException;

public interface Loadable {
    void load() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}

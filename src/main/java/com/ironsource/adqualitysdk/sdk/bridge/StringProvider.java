/*
 * Contract for a bridge entry that supplies a name, a class reference, a name pair, a description
 * and a FunctionBridge; only getName and getClassRef may throw reflection exceptions.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationTargetException;

public interface StringProvider {
    String getName() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    Class getClassRef() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    Keys.NamePair getPair();

    String getDescription();

    FunctionBridge getValue();
}

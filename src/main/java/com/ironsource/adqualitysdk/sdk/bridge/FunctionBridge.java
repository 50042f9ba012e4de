package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Base of every ad-network bridge (also called AdFormatType / ContentValue by the providers).
 * A provider builds its bridge with the network key; the bridge tells the network SDK's version,
 * maps class names the scripts use to the SDK's classes, and offers the network's functions to
 * the scripts by name through its Handler2 closures.
 */
public abstract class FunctionBridge implements ReflectiveInvoker {

    /** One network function offered to the scripts. */
    public interface Handler2 {
        Object handle(List<Object> args, EventCallback callback);
    }

    private final String key;
    private Map<String, Handler2> functions;

    public FunctionBridge(String key) {
        this.key = key;
    }

    /** The network key the provider built this bridge with. */
    public final String getKey() {
        return key;
    }

    /** The network SDK's version. */
    abstract String computeName();

    /** The SDK class a script names, or null. */
    abstract Class resolveClass(String name);

    /** The network's functions by name. */
    abstract Map<String, Handler2> createFunctions();

    public boolean isActive() {
        return false;
    }

    /** The SDK's full version string; computeName() may parse it. */
    public String getName2() {
        return computeName();
    }

    /** Runs the network function called name with args; callback receives the events it reports. */
    @Override
    public final Object invoke3(String name, List<Object> args, EventCallback callback) throws NoSuchMethodException {
        if (functions == null) {
            functions = createFunctions();
        }
        Handler2 function = functions.get(name);
        if (function == null) {
            throw new NoSuchMethodException(name);
        }
        return function.handle(args, callback);
    }

    /**
     * sel 0 {bridge, proxy, callback, event, Object[] args}: a proxied SDK object (a map or executor the
     * bridge wrapped) reports the call it received: the callback gets the event with the proxy followed by the call's arguments.
     */
    static Object dispatchCall(Object[] params, int first, int second, int noise) {
        if (first + second != 0) {
            return null;
        }
        EventCallback callback = (EventCallback) params[2];
        List<Object> args = new ArrayList<>();
        args.add(params[1]);
        args.addAll(Arrays.asList((Object[]) params[4]));
        callback.onEvent((String) params[3], args);
        return null;
    }
}

package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A map the bridge wraps reports each put to the script callback (FunctionBridge.dispatchCall), then stores it. */
@RunWith(RobolectricTestRunner.class)
public class FacebookAdBridgeTest {

    @Test
    public void wrappedViewMapReportsPutToCallback() {
        final List<Object> reported = new ArrayList<>();
        EventCallback callback = new EventCallback() {
            @Override
            public void onEvent(String event, List<Object> args) {
                reported.addAll(args);
            }
        };
        WeakHashMap map = FacebookAdBridge.accessCreateViewCache(new FacebookAdBridge("facebook"), new WeakHashMap(), callback);
        View view = new View(RuntimeEnvironment.getApplication());
        WeakReference<Object> ref = new WeakReference<Object>(this);

        map.put(view, ref);

        assertEquals(Arrays.<Object>asList(map, view, ref), reported);
        assertSame(ref, map.get(view));
    }

    // A call through the SDK's proxy reaches the listener, then the wrapped object; what that throws comes out as it is.
    @Test
    public void proxiedCallThrowsTheTargetsOwnException() {
        final IllegalStateException failure = new IllegalStateException("target failed");
        final List<String> seen = new ArrayList<>();
        Runnable target = () -> {
            throw failure;
        };
        Runnable proxy = (Runnable) ProxyFactory.newProxy(Runnable.class, target,
                (object, method, args) -> seen.add(method.getName()));
        try {
            proxy.run();
            fail();
        } catch (IllegalStateException thrown) {
            assertSame(failure, thrown);
        }
        assertEquals(Arrays.asList("run"), seen);
    }
}

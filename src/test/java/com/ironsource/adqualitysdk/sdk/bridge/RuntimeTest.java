package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The in-file string decoders run through ReflectionCache and its helper; each decoder is called
// through its own code (the private ones by reflection, by name, so this file does not wait for them).
@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
    private static final String PKG = "com.ironsource.adqualitysdk.sdk.bridge.";

    private static Object call(String cls, String name, Object... args) throws Throwable {
        for (Method m : Class.forName(PKG + cls).getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                try {
                    return m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(cls + "." + name);
    }

    private static String decoded(String cls, String name, Object... args) throws Throwable {
        Object[] out = new Object[1];
        Object[] all = new Object[args.length + 1];
        System.arraycopy(args, 0, all, 0, args.length);
        all[args.length] = out;
        call(cls, name, all);
        return (String) out[0];
    }

    private static Object create(String cls, Object... args) throws Exception {
        for (Constructor<?> c : Class.forName(PKG + cls).getDeclaredConstructors()) {
            if (c.getParameterCount() == args.length) {
                c.setAccessible(true);
                return c.newInstance(args);
            }
        }
        throw new NoSuchMethodException(cls);
    }

    // grid (a, b, c): all three cases of the pair rule occur in "NOT_SET"
    @Test
    public void gridDecoderGivesSessionConfigDefaultKey() throws Throwable {
        Object config = create("SessionConfig");
        assertEquals("NOT_SET", config.getClass().getMethod("getKey").invoke(config));
        assertEquals("s", decoded("SessionId", "decode", 1, (byte) 24, "\u3601"));
    }

    // table-XOR (d, e, g), with and without the extra key character
    @Test
    public void tableDecoderGivesItemEntryKeys() throws Throwable {
        Object entry = create("ItemEntry", new JSONObject(), false, "id-1");
        JSONObject json = (JSONObject) entry.getClass().getMethod("toJson").invoke(entry);
        assertEquals("id-1", json.getString("uuid"));
        assertTrue(json.has("postData"));
        assertEquals("ENABLED", decoded("ReflectiveNameResolver", "decodeChars", (char) 0, 7, 0));
    }

    // pair cipher (B, G) and XOR-stream (u, D)
    @Test
    public void pairAndStreamDecodersGiveText() throws Throwable {
        assertEquals("gwcc", decoded("FlagReader", "decode", "\ufae0\u7e15\u6203\u000b", 4));
        call("EmptyValue", "initKey");
        assertEquals("null", decoded("EmptyValue", "decode", "\u0d0b\ub707\u7927\u234c", 47639));
    }

    // blanked payloads: the XOR stream gives "", the grid fails in its own indexing, not in the runtime
    @Test
    public void blankedPayloadsBehaveAsTheirOwnCode() throws Throwable {
        assertEquals("", decoded("Variant", "decodeString", "", 27361));
        try {
            decoded("SessionId", "decode", 3, (byte) 55, "");
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
            assertEquals(PKG + "SessionId", expected.getStackTrace()[0].getClassName());
        }
    }
}

package com.ironsource.adqualitysdk.sdk.bridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.lang.reflect.*;

@RunWith(RobolectricTestRunner.class)
public class H6ProbeTest {
    static void tryRun(String what, java.util.concurrent.Callable<Object> c) {
        try { Object o = c.call(); System.out.println("PROBE " + what + " -> " + o + (o != null ? " (" + o.getClass().getName() + ")" : "")); }
        catch (Throwable t) { Throwable r = t; System.out.println("PROBE " + what + " !! " + t); while (r.getCause() != null && r.getCause() != r) { r = r.getCause(); System.out.println("PROBE    cause " + r); } StackTraceElement[] st = r.getStackTrace(); for (int i = 0; i < Math.min(3, st.length); i++) System.out.println("PROBE      at " + st[i]); }
    }
    @Test
    public void probe() throws Exception {
        String[] provs = {"AdColonyNetworkAdapter","AmazonNetworkAdapter","AppLovinStringDecoder","AwesomeAdsSource","FairBidInfo","FiveAdProvider","GdtStrings","InMobiProvider","MaioProvider","MyTargetSource","ObfuscatedStringDecoder","OfferWallInfo","PlacementProvider","PresageProbe","SmaatoProbe","TapjoyStrings","StringDecoderA","StringDecoderB","StringDecoders$MBridgeStrings","StringDecoders$MIntegralStrings","InneractiveStringProvider","ObfuscatedStringProvider","LastSource","DefaultCheck"};
        for (String p : provs) {
            final String n = "com.ironsource.adqualitysdk.sdk.bridge." + p;
            tryRun(p + ".new", () -> Class.forName(n).getDeclaredConstructor().newInstance());
            tryRun(p + ".getClassRef", () -> { Object o = Class.forName(n).getDeclaredConstructor().newInstance(); Method m = Class.forName(n).getMethod("getClassRef"); m.setAccessible(true); return m.invoke(o); });
            tryRun(p + ".getName", () -> { Object o = Class.forName(n).getDeclaredConstructor().newInstance(); Method m = Class.forName(n).getMethod("getName"); m.setAccessible(true); return m.invoke(o); });
            tryRun(p + ".getValue", () -> { Object o = Class.forName(n).getDeclaredConstructor().newInstance(); Method m = Class.forName(n).getMethod("getValue"); m.setAccessible(true); return m.invoke(o); });
        }
        String[] bridges = {"FacebookAdBridge","AmazonAdapter","InneractiveAdapter","YasFunctionBridge","TapjoyPlacementBridge","MaioAdsBridge","FyberClassResolver","ReflectiveNameResolver"};
        for (String b : bridges) {
            final String n = "com.ironsource.adqualitysdk.sdk.bridge." + b;
            tryRun(b + ".new", () -> Class.forName(n).getConstructor(String.class).newInstance("k"));
            tryRun(b + ".computeName", () -> { Object o = Class.forName(n).getConstructor(String.class).newInstance("k"); Method m = FunctionBridge.class.getDeclaredMethod("computeName"); m.setAccessible(true); return m.invoke(o); });
            tryRun(b + ".createFunctions", () -> { Object o = Class.forName(n).getConstructor(String.class).newInstance("k"); Method m = FunctionBridge.class.getDeclaredMethod("createFunctions"); m.setAccessible(true); return m.invoke(o); });
        }
        tryRun("DetectorRegistry.getNames", () -> Class.forName("com.ironsource.adqualitysdk.sdk.bridge.DetectorRegistry").getDeclaredMethod("getNames").invoke(null));

        tryRun("AdInfo2keys", () -> {
            Method d = AdInfo2.class.getDeclaredMethod("decode", short.class, int.class, int.class, byte.class, int.class, Object[].class);
            d.setAccessible(true);
            StringBuilder sb = new StringBuilder();
            Object[] o = new Object[1];
            d.invoke(null, (short) android.graphics.drawable.Drawable.resolveOpacity(0, 0), 492576436 - (android.view.ViewConfiguration.getTapTimeout() >> 16), 0 - 1273782117, (byte) 0, android.text.TextUtils.getOffsetAfter("", 0) - 94, o); sb.append("title=" + o[0] + ";");
            d.invoke(null, (short) 0, 492576417 - (android.view.ViewConfiguration.getTapTimeout() >> 16), -1273782113 - (android.view.KeyEvent.getMaxKeyCode() >> 16), (byte) 0, -46 - android.text.AndroidCharacter.getMirror('0'), o); sb.append("type=" + o[0] + ";");
            d.invoke(null, (short) 0, 492576432 - (android.os.Process.myTid() >> 22), -1273782107, (byte) (android.view.KeyEvent.getMaxKeyCode() >> 16), -94, o); sb.append("settings=" + o[0] + ";");
            long cpu = android.os.Process.getElapsedCpuTime();
            d.invoke(null, (short) (android.view.ViewConfiguration.getKeyRepeatDelay() >> 16), (android.view.ViewConfiguration.getDoubleTapTimeout() >> 16) + 492576417, -1273782101, (byte) (-1 - android.text.TextUtils.lastIndexOf("", '0')), -93 - (cpu < 0L ? -1 : cpu == 0L ? 0 : 1), o); sb.append("tags=" + o[0] + ";");
            d.invoke(null, (short) (android.view.ViewConfiguration.getEdgeSlop() >> 16), 492576438, -1273782091, (byte) 0, -94, o); sb.append("url=" + o[0] + ";");
            long g = android.view.ViewConfiguration.getGlobalActionKeyTimeout(); long e = android.os.SystemClock.elapsedRealtime();
            d.invoke(null, (short) ((g < 0L ? -1 : g == 0L ? 0 : 1) - 1), 492576439, -1273782081, (byte) (1 - (e < 0L ? -1 : e == 0L ? 0 : 1)), -94, o); sb.append("token=" + o[0] + ";");
            return sb.toString();
        });

        tryRun("AdInfo2rec", () -> {
            final StringBuilder sb = new StringBuilder();
            org.json.JSONObject rec = new org.json.JSONObject() {
                @Override public String optString(String k) { sb.append("S[" + k + "]"); return ""; }
                @Override public org.json.JSONObject optJSONObject(String k) { sb.append("O[" + k + "]"); return null; }
                @Override public org.json.JSONArray optJSONArray(String k) { sb.append("A[" + k + "]"); return null; }
            };
            new AdInfo2(rec);
            return sb.toString();
        });
        tryRun("AdInfo2", () -> { Object o = Class.forName("com.ironsource.adqualitysdk.sdk.bridge.AdInfo2").getConstructor(org.json.JSONObject.class).newInstance(new org.json.JSONObject("{}")); return o; });
    }
}

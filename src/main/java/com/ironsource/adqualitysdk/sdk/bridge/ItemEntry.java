package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.os.Process;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class ItemEntry {

    // Counters updated on every call; toJson branches on the parity of flowCursor.
    private static int flowCounter;
    private static int flowCursor;
    private static long obfuscationKey;
    private static char[] charMap;
    private static int flowSeed;
    private static int flowSlot;

    static {
        flowSeed = 1;
        flowCounter = 1;
        flowCursor = 0;
        charMap = new char[]{'\u190c', '\udca3', '\u926f', '\u4818', '\u0ff8', '\uc56d', '\ubb28', '\u7ecd', '\u8958', '\u4ce8', '\u0224', '\ud859'};
        obfuscationKey = -5067608555138715993L;
    }

    private JSONObject payload;
    private String uniqueId;
    private boolean flag;

    ItemEntry(JSONObject payload) {
        this(payload, false, UUID.randomUUID().toString());
    }

    public ItemEntry(JSONObject payload, boolean z, String uniqueId) {
        this.payload = payload;
        this.flag = z;

        this.uniqueId = uniqueId;
    }


    public final JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        Object[] firstKey = new Object[1];
        decodeString((char) (Gravity.getAbsoluteGravity(0, 0) + 12907),
                (ViewConfiguration.getTapTimeout() >> 16) + 8,
                TextUtils.indexOf("", "", 0), firstKey);
        object.put(((String) firstKey[0]).intern(), this.payload);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] secondKey = new Object[1];
        decodeString((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 41529),
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4,
                MotionEvent.axisFromString("") + 9, secondKey);
        object.put(((String) secondKey[0]).intern(), this.uniqueId);
        int next = flowCursor + 87;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            return object;
        }
        int length = ((Object[]) null).length;
        return object;
    }

    public final JSONObject getPayload() {
        int cursor = flowCursor = (flowCounter + 113) % 128;
        JSONObject object = this.payload;
        flowCounter = (cursor + 53) % 128;
        return object;
    }

    public final String getId() {
        flowCursor = (flowCounter + 23) % 128;
        String str = this.uniqueId;
        flowCursor = (flowCounter + 115) % 128;
        return str;
    }

    // Decodes a string from charMap through helper methods loaded by reflection.
    private static void decodeString(char seed, int length, int charIndex, Object[] resultHolder) {
        try {
            IndexHolder2 index = new IndexHolder2();
            long[] rawValues = new long[length];
            index.index = 0;
            flowSlot = (flowSeed + 29) % 128;
            while (index.index < length) {
                flowSlot = (flowSeed + 25) % 128;
                int position = index.index;
                char key = charMap[charIndex + index.index];

                Object charMethod = ReflectionCache.methodCache.get(-881456928);
                if (charMethod == null) {
                    float pointLength = PointF.length(0.0F, 0.0F);
                    charMethod = ((Class<?>) ReflectionCache.loadClass(
                            pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                            (char) (Process.getThreadPriority(0) + 20 >> 6),
                            41 - (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("d", int.class);
                    ReflectionCache.methodCache.put(-881456928, charMethod);
                }
                long charValue = (Long) ((Method) charMethod).invoke(null, new Object[]{(int) key});

                Object mixMethod = ReflectionCache.methodCache.get(1751674375);
                if (mixMethod == null) {
                    int mode = View.MeasureSpec.getMode(0);
                    char fadingEdge = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    mixMethod = ((Class<?>) ReflectionCache.loadClass(mode, fadingEdge,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40))
                            .getMethod("e", long.class, long.class, long.class, int.class);
                    ReflectionCache.methodCache.put(1751674375, mixMethod);
                }
                rawValues[position] = (Long) ((Method) mixMethod).invoke(null,
                        new Object[]{charValue, (long) index.index, obfuscationKey, (int) seed});

                Object advanceMethod = ReflectionCache.methodCache.get(-1520726776);
                if (advanceMethod == null) {
                    int trimmedLength = TextUtils.getTrimmedLength("");
                    float pointLength = PointF.length(0.0F, 0.0F);
                    advanceMethod = ((Class<?>) ReflectionCache.loadClass(trimmedLength,
                            (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                            View.MeasureSpec.getMode(0) + 41)).getMethod("g", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-1520726776, advanceMethod);
                }
                ((Method) advanceMethod).invoke(null, new Object[]{index, index});
            }
            char[] outputChars = new char[length];
            index.index = 0;
            while (index.index < length) {
                outputChars[index.index] = (char) rawValues[index.index];
                Object advanceMethod = ReflectionCache.methodCache.get(-1520726776);
                if (advanceMethod == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    advanceMethod = ((Class<?>) ReflectionCache.loadClass(
                            -1 - TextUtils.indexOf("", '0', 0),
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40))
                            .getMethod("g", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-1520726776, advanceMethod);
                }
                ((Method) advanceMethod).invoke(null, new Object[]{index, index});
            }
            String output = new String(outputChars);
            resultHolder[0] = output;
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            throw sneakyThrow(cause != null ? cause : throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

/*
 * Exposes script-callable string helpers that read typed arguments from a list and delegate either
 * to TextOrder or to the cache reached through ServiceLocator. The helpers are a version
 * comparison, a candidate lookup, and two pattern searches that accept either one String pattern
 * or a List of patterns, which is turned into a JSONArray. stateCounter and stateCounterB are
 * shared and rewritten on each call, and in compareStrings and listCandidates their parity selects
 * which argument indexes are read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONArray;

public final class StringJsonFunctions extends ArgumentReader {

    private static int keyInt;
    private static char keyChar;
    private static long keyLong;
    /**
     * The static initializer replaces stateCounterB's 1 with 15. The first compareStrings call
     * then computes 15 + 71 = 86, which is even, and reads the first operand from index 0.
     */
    private static int stateCounter, stateCounterB = 1;

    /**
     * Returns TextOrder.compareVersions on two String arguments. The second is always args[1], and
     * the parity of stateCounterB + 71 picks index 0 or index 1 for the first.
     */
    public static int compareStrings(List<Object> args) {
        String str;
        int i = stateCounterB + 71;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            str = getArgument(args, 1, String.class);
        } else {
            str = getArgument(args, 0, String.class);
        }
        int comparison = TextOrder.compareVersions(str, getArgument(args, 1, String.class));
        int exitStep = stateCounterB + 39;
        stateCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            int trap = 3 / 0;
        }
        return comparison;
    }

    /**
     * Reads a value, a List and an int from args and returns the candidates found by the cache.
     * When stateCounterB + 9 is even, indexes 0, 1 and 2 are read. When it is odd, indexes 1, 1
     * and 5 are read.
     */
    public static List<String> listCandidates(List<Object> args) {
        Object candidates;
        List list;
        int i;
        int step = stateCounterB + 9;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            candidates = getArgument(args, 0, Object.class);
            list = getArgument(args, 1, List.class);
            i = getArgument(args, 2, Integer.class).intValue();
        } else {
            candidates = getArgument(args, 1, Object.class);
            list = getArgument(args, 1, List.class);
            i = getArgument(args, 5, Integer.class).intValue();
        }
        List<String> matches = ServiceLocator.getInstance().getCache().findCandidates(candidates, list, i);
        int exitStep = stateCounterB + 109;
        stateCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
        }
        return matches;
    }

    /**
     * args needs at least two elements because args.get(1) is called directly. A String at index 1
     * goes to TextOrder.findAll. Otherwise index 1 is read as a List, wrapped in a JSONArray and
     * searched with findAllInArray. Both parity branches do the same work.
     */
    public static List<String> parseJsonList(List<Object> args) {
        String text;
        int i = stateCounterB + 15;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            text = getArgument(args, 0, String.class);
            if (args.get(1) instanceof String) {
                int branchStep = stateCounter + 7;
                stateCounterB = branchStep % 128;
                int parity = branchStep % 2;
                return TextOrder.findAll(text, getArgument(args, 1, String.class));
            }
        } else {
            text = getArgument(args, 0, String.class);
            if (args.get(1) instanceof String) {
                int branchStep = stateCounter + 7;
                stateCounterB = branchStep % 128;
                int parity = branchStep % 2;
                return TextOrder.findAll(text, getArgument(args, 1, String.class));
            }
        }
        return TextOrder.findAllInArray(text, new JSONArray(getArgument(args, 1, List.class)));
    }

    /**
     * The flag defaults to true with two arguments and is read from args[2] as a Boolean
     * otherwise, so [text, "a"] calls firstGroup(text, "a", true). A non-String second argument
     * instead goes to TextOrder.dispatch, packed as text, JSONArray and flag with fixed constants
     * and a timestamp, and the result is cast to String.
     */
    public static String formatString(List<Object> args) {
        String text = getArgument(args, 0, String.class);
        boolean flag;
        if (args.size() <= 2) {
            flag = true;
        } else {
            int i = stateCounterB + 83;
            stateCounter = i % 128;
            int parity = i % 2;
            flag = getArgument(args, 2, Boolean.class).booleanValue();
        }
        if (!(args.get(1) instanceof String)) {
            String result = (String) TextOrder.dispatch(new Object[]{text, new JSONArray(getArgument(args, 1, List.class)), Boolean.valueOf(flag)}, -1631281376, 1631281376, (int) System.currentTimeMillis());
            int i = stateCounterB + 123;
            stateCounter = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
            return result;
        }
        String result = TextOrder.firstGroup(text, getArgument(args, 1, String.class), flag);
        int i = stateCounter + 43;
        stateCounterB = i % 128;
        int parity = i % 2;
        return result;
    }

    static {
        // Runs initKeys before the platform calls, so the key fields hold their values once the
        // class is loaded.
        initKeys();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getKeyRepeatTimeout();
        KeyEvent.getDeadChar(0, 0);
        TypedValue.complexToFloat(0);
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getLongPressTimeout();
        ExpandableListView.getPackedPositionType(0L);
        // stateCounter is still 0 here, so stateCounterB becomes 15 before any method runs.
        int i = stateCounter + 15;
        stateCounterB = i % 128;
        int parity = i % 2;
    }

    /**
     * Assigns the three key fields. It is called from the static initializer.
     */
    static void initKeys() {
        keyInt = -179637512;
        keyLong = 1069180598616781560L;
        keyChar = '\u5314';
    }
}

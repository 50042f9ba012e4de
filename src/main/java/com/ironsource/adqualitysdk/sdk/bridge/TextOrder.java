package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers for the scripts: version order and regular-expression matches.
 */
public final class TextOrder {

    private TextOrder() {
    }

    /** sel 0 {String text, JSONArray patterns, Boolean flag} → firstGroup of the first pattern that matches. */
    public static Object dispatch(Object[] args, int first, int second, int noise) {
        JSONArray patterns = (JSONArray) args[1];
        for (int i = 0; i < patterns.length(); i++) {
            String group = firstGroup((String) args[0], patterns.optString(i), (Boolean) args[2]);
            if (group != null) {
                return group;
            }
        }
        return null;
    }

    /** Compares dotted versions part by part as numbers: negative, zero or positive. */
    public static int compareVersions(String first, String second) {
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Every match of the pattern in the text. */
    public static List<String> findAll(String text, String regex) {
        List<String> matches = new ArrayList<>();
        Matcher matcher = Pattern.compile(regex).matcher(text);
        while (matcher.find()) {
            matches.add(matcher.group());
        }
        return matches;
    }

    /** Every match of each of the patterns in the text. */
    public static List<String> findAllInArray(String text, JSONArray patterns) {
        List<String> matches = new ArrayList<>();
        for (int i = 0; i < patterns.length(); i++) {
            matches.addAll(findAll(text, patterns.optString(i)));
        }
        return matches;
    }

    /**
     * The first group of the pattern's first match (the whole match when it has no group), or null; the
     * pattern ignores case unless caseSensitive.
     */
    public static String firstGroup(String text, String regex, boolean caseSensitive) {
        Matcher matcher = Pattern.compile(regex, caseSensitive ? 0 : Pattern.CASE_INSENSITIVE).matcher(text);
        if (!matcher.find()) {
            return null;
        }
        return matcher.groupCount() > 0 ? matcher.group(1) : matcher.group();
    }
}

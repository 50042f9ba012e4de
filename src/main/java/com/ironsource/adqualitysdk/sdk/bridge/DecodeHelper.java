package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

// The helper class ReflectionCache.loadClass returns: the static steps the in-file string decoders
// look up by cache key. Only the steps whose formula the decoders' own code and surviving data fix
// are here (see ReflectionCache). The decoders hand in their own state objects, whose fields carry
// different names from file to file, so each role below lists the names it goes by.
public final class DecodeHelper {
    private static final String[] FIRST = {"first", "charA", "c1", "firstChar", "left", "dist"};
    private static final String[] SECOND = {"second", "charB", "c2", "secondChar", "right", "col"};
    private static final String[] FIRST_ROW = {"firstRow", "rowA", "row1", "row"};
    private static final String[] FIRST_COLUMN = {"firstColumn", "colA", "col1", "rowOffset"};
    private static final String[] SECOND_ROW = {"secondRow", "rowB", "row2"};
    private static final String[] SECOND_COLUMN = {"secondColumn", "colB", "col2", "split"};
    private static final String[] INDEX = {"index", "pos", "position"};
    private static final String[] COUNTER = {"index", "pos", "position", "number", "value"};
    private static final String[] KEY = {"key", "seed", "base"};
    private static final String[] CURRENT = {"current", "decodeCurrent"};

    private DecodeHelper() {
    }

    // grid decoders: table characters and the grid width
    public static char a(int value) {
        return (char) (value ^ 0x8ecd);
    }

    // grid decoders: row and column of both characters of the pair; returns the first column
    public static int b(Object s0, Object s1, int width, Object s3, Object s4, int w5, Object s6, Object s7, int w8,
            Object s9, Object s10, int w11, Object s12) {
        int first = read(s0, FIRST);
        int second = read(s0, SECOND);
        write(s0, FIRST_ROW, first / width);
        write(s0, FIRST_COLUMN, first % width);
        write(s0, secondRow(s0), second / width);
        write(s0, SECOND_COLUMN, second % width);
        return first % width;
    }

    // grid decoders, both characters in one column: both rows step back; returns the first table index
    public static int c(Object s0, Object s1, int width, int w3, Object s4, Object s5, int w6, int w7, Object s8,
            int w9, Object s10) {
        int firstRow = (read(s0, FIRST_ROW) + width - 1) % width;
        write(s0, FIRST_ROW, firstRow);
        write(s0, secondRow(s0), (read(s0, secondRow(s0)) + width - 1) % width);
        return firstRow * width + read(s0, FIRST_COLUMN);
    }

    // XOR-stream decoders: one character against index times key
    public static long u(int value, Object s1, Object s2) {
        return value ^ (long) read(s1, INDEX) * read(s1, KEY);
    }

    // XOR-stream decoders: next character
    public static void D(Object s0, Object s1) {
        advance(s0, 1);
    }

    // table-XOR decoders: one table character
    public static long d(int value) {
        return value ^ 0x2b17;
    }

    // table-XOR decoders: one character against index times key, and the extra key character
    public static long e(long value, long index, long key, int extra) {
        return value ^ index * (key ^ 0x2b17) ^ extra;
    }

    // table-XOR decoders: next character
    public static void g(Object s0, Object s1) {
        advance(s0, 1);
    }

    // pair decoders: one half-round of the 16 rounds run backwards
    public static char B(int half, int mixed, int shifted, int keyPart) {
        return (char) (half - (mixed ^ shifted + (char) (int) (keyPart ^ 0x27a9b000c0cd3254L)));
    }

    // pair decoders: next pair
    public static void G(Object s0, Object s1) {
        advance(s0, 2);
    }

    // byte-table decoders: one table byte
    public static byte i(int value) {
        return (byte) (int) (value ^ 0x6ed78f9bdace2L);
    }

    // byte-table decoders: an offset or length against its key
    public static int j(int value, int key) {
        return value + (int) (key ^ 0x6ed78f9bdace2L);
    }

    // byte-table decoders: the first character, from the entry's seed; returns the builder it goes to
    public static Object f(Object state, int seed, int key, Object builder) {
        write(state, CURRENT, (char) (seed + (int) (key ^ 0x6ed78f9bdace2L)));
        return builder;
    }

    // MaioAdsBridge keeps the second row of its DecodeState in "index"; no other grid decoder counts in it
    private static String[] secondRow(Object state) {
        return state instanceof DecodeState ? new String[]{"secondRow", "rowB", "row2", "index"} : SECOND_ROW;
    }

    private static void advance(Object state, int step) {
        for (String name : COUNTER) {
            Field field = field(state, name);
            if (field != null && field.getType() == int.class) {
                set(field, state, get(field, state) + step);
            }
        }
    }

    // the name a decoder uses is the one it wrote; the others stay 0
    private static int read(Object state, String[] names) {
        for (String name : names) {
            Field field = field(state, name);
            if (field != null && get(field, state) != 0) {
                return get(field, state);
            }
        }
        return 0;
    }

    private static void write(Object state, String[] names, int value) {
        for (String name : names) {
            Field field = field(state, name);
            if (field != null) {
                set(field, state, value);
            }
        }
    }

    private static Field field(Object state, String name) {
        try {
            return state.getClass().getField(name);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    private static int get(Field field, Object state) {
        try {
            Object value = field.get(state);
            return value instanceof Character ? (Character) value : ((Number) value).intValue();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object state, int value) {
        try {
            Class<?> type = field.getType();
            if (type == char.class) {
                field.setChar(state, (char) value);
            } else if (type == long.class) {
                field.setLong(state, value);
            } else {
                field.setInt(state, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

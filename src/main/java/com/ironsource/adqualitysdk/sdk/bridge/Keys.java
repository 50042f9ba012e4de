package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Locale;

// Two strings under one name: the head and tail of a ClickTracker request (ByteStringDecoder) and
// the name pair a network provider reports (NamePair). How the first commit joined them for the URL
// is not in the tree; compose() joins them with '/', composeNormalized() in lower case for the cache.
public abstract class Keys {
    private final String head;
    private final String tail;

    Keys(String head, String tail) {
        this.head = head;
        this.tail = tail;
    }

    public final String getHead() {
        return head;
    }

    public final String getTail() {
        return tail;
    }

    public final String compose() {
        return head + "/" + tail;
    }

    public final String composeNormalized() {
        return compose().toLowerCase(Locale.ROOT);
    }

    // FetchTask calls this (selector 0) on a 403/404 before it fetches the keys again; nothing in the
    // first commit shows state that it cleared, so it only hands back the keys.
    public static Object invalidate(Object[] args, int first, int second, int identity) {
        return args[0];
    }

    public static final class NamePair extends Keys {
        public NamePair(String name, String value) {
            super(name, value);
        }
    }

    public static final class ByteStringDecoder extends Keys {
        public ByteStringDecoder(String head, String tail) {
            super(head, tail);
        }
    }
}

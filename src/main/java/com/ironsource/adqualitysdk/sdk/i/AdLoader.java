package com.ironsource.adqualitysdk.sdk.i;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.bridge.ErrorReporter;
import com.ironsource.adqualitysdk.sdk.bridge.ItemEntry;
import com.ironsource.adqualitysdk.sdk.bridge.SecureStorage;

import java.util.List;

import org.json.JSONException;

/**
 * Keeps the events not yet sent in encrypted storage, one row per event under a common key prefix.
 * The list key was a decoded string in the loading tasks; it is blank in this copy.
 */
public final class AdLoader {
    private static final String LIST_KEY = "";
    private final SecureStorage store;
    private final String tag;
    private final String prefix;

    public AdLoader(Context context, String name, String secret, String prefix) {
        this.store = new SecureStorage(context, name, secret);
        this.tag = AdLoader.class.getSimpleName();
        this.prefix = prefix;
    }

    static SecureStorage getStore(AdLoader loader) {
        return loader.store;
    }

    static String getTag(AdLoader loader) {
        return loader.tag;
    }

    // The storage key for a list key: the loader's prefix before it.
    static Object dispatch(Object[] args, int first, int second, int seed) {
        AdLoader loader = (AdLoader) args[0];
        return loader.prefix + args[1];
    }

    public final void addHolder(ItemEntry entry) {
        try {
            store.putString(prefix + LIST_KEY + entry.getId(), entry.toJson().toString());
        } catch (JSONException e) {
            ErrorReporter.logErrorWithCause(tag, entry.getId(), e);
        }
    }

    public final void removeHolder(ItemEntry entry) {
        store.remove(prefix + LIST_KEY + entry.getId());
    }

    public final void loadCount(CountCallback callback) {
        ThreadPoster.postToBackground(new CountLoadTask(this, callback));
    }

    public final void loadItems(int count, ItemsCallback callback) {
        ThreadPoster.postToBackground(new ItemsLoadTask(this, count, callback));
    }

    public interface CountCallback {
        void notifyIndex(int count);
    }

    public interface ItemsCallback {
        void onPayloadsReceived(List<ItemEntry> items);
    }
}

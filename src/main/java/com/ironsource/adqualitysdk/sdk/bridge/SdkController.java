package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The engine: finds the ad networks the app ships (DetectorRegistry), keeps their bridges and
 * ad-unit rules, and hands them the SDK's events.
 */
public final class SdkController {
    private static SdkController instance;
    private final Context context;
    private final Map<String, List<StringProvider>> detectors = new HashMap<>();
    private final Map<String, AdData2> scripts = new HashMap<>();
    private Map adUnits = new HashMap();
    private boolean started;

    SdkController(Context context) {
        this.context = context;
        instance = this;
    }

    static synchronized SdkController instance() {
        return instance;
    }

    // Sets the engine going: SdkStartTask maps the ad-unit rules and loads the detectors.
    final void start() {
        ThreadPoster.runInBackground(new SdkStartTask(this, context));
    }

    // The server asked for a refresh: re-check the detectors on the main thread.
    final void refresh() {
        ThreadPoster.runInBackground(new PostRunTask(this));
    }

    // Selector 6: hand a named event to every detector bridge; 7: keep the ad-unit rules;
    // 8: start detection; 9: the parsed detector script.
    static Object dispatch(Object[] args, int first, int second, int seed) {
        SdkController sdk = (SdkController) args[0];
        switch (first + second) {
            case 6:
                sdk.sendToDetectors((String) args[1], (List<Object>) args[2]);
                return null;
            case 7:
                sdk.adUnits = new HashMap((Map) args[1]);
                return sdk.adUnits;
            case 8:
                sdk.startDetection();
                return null;
            default:
                // AdData2 (H4) has no builder from script text in this copy.
                return null;
        }
    }

    private synchronized void sendToDetectors(String name, List<Object> args) {
        for (List<StringProvider> providers : detectors.values()) {
            for (StringProvider provider : providers) {
                try {
                    provider.getValue().invoke3(name, args, null);
                } catch (NoSuchMethodException e) {
                    ErrorReporter.logWarningWithCause(SdkController.class.getSimpleName(), name, e);
                }
            }
        }
    }

    private synchronized void startDetection() {
        started = true;
    }

    // Loads the checks available for each network name, then runs the task.
    static void loadDetectors(SdkController sdk, Context context, List<String> names, Task task) {
        synchronized (sdk) {
            for (String name : names) {
                sdk.detectors.put(name, DetectorRegistry.getAvailableChecks(name));
            }
        }
        task.run();
    }

    static synchronized boolean isStarted(SdkController sdk) {
        return sdk.started;
    }

    // The config changed: re-check the detectors.
    static void refreshDetectors(SdkController sdk) {
        sdk.refresh();
    }

    // Detection is already running: re-apply the ad-unit rules of the current config.
    static void reapplyAdUnits(SdkController sdk) {
        dispatch(new Object[]{sdk, AdQualityConfig.getInstance().getAdUnits()}, 1386642079, -1386642072, 0);
    }

    // Keeps the parsed script of an ad and runs the task that waited for it.
    static void storeScript(SdkController sdk, Context context, String url, String adId, StringProvider provider,
            AdData2 adData, boolean reload, FunctionBridge settings, Task task) {
        synchronized (sdk) {
            sdk.scripts.put(adId, adData);
        }
        task.run();
    }
}

package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.i.AdLoader;
import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

/**
 * The manager the host's start creates: it owns the session, storage, network, events, engine and
 * ad-event dispatcher, starts the config load and follows the app to the background and back.
 * Storage names, the event path and the event-store key were decoded strings; they are blank in this copy.
 */
public final class AdConfig2 implements AdQualityConfig.ConfigListener, ActivityLifecycleListener {
    private static final String TAG = AdConfig2.class.getSimpleName();
    private static final String BLANK = "";
    private final Context context;
    private final SessionConfig session;
    private final StringDecoder decoder;
    private final NetworkDispatcher network;
    private final AsyncStorage storage;
    private final EventManager eventManager;
    private final SdkController sdk;
    private final AdEventDispatcher adEvents;

    public AdConfig2(Context context, String appKey, ISAdQualityAdListener adListener) throws Exception {
        this.context = context.getApplicationContext();
        ActivityTracker2.getInstance().init(this.context);
        FrameDispatcher.getInstance().register();
        this.session = new SessionConfig();
        this.session.setKey(appKey);
        this.decoder = new StringDecoder();
        this.network = new NetworkDispatcher(this.context);
        this.storage = new AsyncStorage(this.context, BLANK, BLANK);
        AdQualityConfig config = AdQualityConfig.getInstance();
        config.init(this.context, network, decoder, this, false);
        SessionId sessionId = new SessionId(config.getProvider());
        sessionId.setConfig(config.getConfig());
        this.eventManager = new EventManager(this.context, session, network, decoder, BLANK,
                new AdLoader(this.context, BLANK, BLANK, BLANK), sessionId.getSessionId(),
                new AdEventForwarder(new AdEventSource(this)));
        this.sdk = new SdkController(this.context);
        this.adEvents = new AdEventDispatcher(new Handler(Looper.getMainLooper()), eventManager);
        this.adEvents.setAdListener(adListener);
        ErrorReporter2.setListener(adEvents);
        new ActivityWatcher(this);
    }

    // Loads the server config, sets the engine going and sends the init event.
    public final void start() {
        AdQualityConfig.getInstance().load(context, session, true);
        sdk.start();
        ThreadPoster.runInBackground(new DecodingTask(this, false, null, true));
    }

    @Override
    public final void onConfigLoaded() {
        ErrorReporter.logInfo(TAG, session.getKey());
    }

    @Override
    public final void onConfigFailed() {
        ErrorReporter.logWarning(TAG, session.getKey());
    }

    @Override
    public final void onForeground(Activity activity) {
        setActive(true);
    }

    // The app went to the background: mark the session inactive and send what is stored.
    @Override
    public final void onBackground(Activity activity) {
        setActive(false);
        eventManager.reportEnd();
    }

    private void setActive(boolean active) {
        try {
            session.setActive(active);
        } catch (ReflectiveOperationException e) {
            ErrorReporter2.report(TAG, String.valueOf(active), e, false);
        }
    }

    // Selector 3: the app context.
    static Object resolveContext(Object[] args, int first, int second, int seed) {
        return ((AdConfig2) args[0]).context;
    }

    static AsyncStorage getStorage(AdConfig2 manager) {
        return manager.storage;
    }

    static EventManager getEventManager(AdConfig2 manager) {
        return manager.eventManager;
    }

    static SdkController getSdk(AdConfig2 manager) {
        return manager.sdk;
    }

    static SessionConfig getSession(AdConfig2 manager) {
        return manager.session;
    }

    static Context getContext(AdConfig2 manager) {
        return manager.context;
    }
}

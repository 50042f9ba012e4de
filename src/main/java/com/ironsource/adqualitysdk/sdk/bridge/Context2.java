package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.app.Activity;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

/**
 * The running script's context (also called ResolveContext, EvalContext, AdQualityContext, ExecutionContext):
 * its name, its script class with the functions in it, its built-ins, its global scope, the ad and data it
 * runs for, and the paths by which native events reach the script and the script's events leave it.
 */
public final class Context2 {
    private final String name;
    private final String packageName;
    private final ClassHierarchy rules;
    private final ObjectInvoker dataStore;
    private final ConfigNode id;
    private final AdData2 adData;
    private final JSONObject data;
    private final EventReporter.EventListener sink;
    private final EventCallback events;

    public Context2(String name, String packageName, ClassHierarchy rules, ObjectInvoker dataStore, AdData2 adData,
            JSONObject data, EventReporter.EventListener sink) {
        this.name = name;
        this.packageName = packageName;
        this.rules = rules;
        this.dataStore = dataStore;
        this.id = new ConfigNode(null);
        this.adData = adData;
        this.data = data;
        this.sink = sink;
        this.events = new ScriptEventListener(this);
    }

    /**
     * sel 0 {ctx} → the AdData2 the context runs for; sel 1 {ctx, ActivityEventType, List args} → the activity
     * event to the script; sel 3 {ctx} → the EventCallback that hands native events to the script;
     * sel 10 {ctx} → the context's JSON data.
     */
    public static Object dispatch(Object[] args, int first, int second, int noise) {
        Context2 ctx = (Context2) args[0];
        switch (first + second) {
            case 0:
                return ctx.adData;
            case 1:
                deliverEvent(ctx, ((ActivityEventType) args[1]).name(), true, false, (List) args[2]);
                return null;
            case 3:
                return ctx.events;
            default:
                return ctx.data;
        }
    }

    /** The name scripts log under (also called getLabel/getTag). */
    public final String getName() {
        return this.name;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    /** The script class whose functions a call may name. */
    public final ClassHierarchy getRules() {
        return this.rules;
    }

    /** The built-in functions. */
    public final ObjectInvoker getDataStore() {
        return this.dataStore;
    }

    /** Called before every built-in call; the context keeps no per-call state in this copy. */
    public final void reset() {
    }

    /** The global scope. */
    public final ConfigNode getId() {
        return this.id;
    }

    /** A script reads a field of the context: a global variable. */
    public final Object lookup(String field) {
        return this.id.lookup(field);
    }

    /** A script sends an event out. */
    public final void send(JSONObject event) {
        this.sink.onEventGenerated(event);
    }

    /** Whether the activity's class is one of those listed. */
    static boolean isListedActivity(Activity activity, List list) {
        return list.contains(activity.getClass().getName());
    }

    /** The arguments an activity event hands to the script. */
    static List activityEventArgs(Context2 ctx, Activity activity) {
        return Collections.singletonList(activity);
    }

    /**
     * Hands the event to the script function of that name. The event comes inline once (inline = true),
     * then from the tasks posted to the background (onMain = false) and to the main thread (onMain = true);
     * the function runs on the inline call.
     */
    static void deliverEvent(Context2 ctx, String event, boolean inline, boolean onMain, List args) {
        ConfigRule rule = ctx.rules.findField(event);
        if (inline && rule != null) {
            rule.evaluate(new ConfigNode(ctx.id), ctx, args);
        }
    }

    /** Posts the task to the main thread (onMain) or to the background. */
    static void postTask(Context2 ctx, Task task, boolean onMain) {
        if (onMain) {
            ThreadPoster.postToMain(task);
        } else {
            ThreadPoster.postToBackground(task);
        }
    }

    /** Owners of the *CallbackTask tasks (ImpressionCallbackTask, ClickCallbackTask, ...) that hand a Callback2 event on; nothing in this copy creates them. */
    static final class HandleACommand {
    }

    static final class HandleBCommand {
    }

    static final class HandleCCommand {
    }

    static final class HandleDCommand {
    }

    static final class HandleECommand {
    }

    static final class HandleFCommand {
    }

    static final class HandleGCommand {
    }

    static final class HandleHCommand {
    }
}

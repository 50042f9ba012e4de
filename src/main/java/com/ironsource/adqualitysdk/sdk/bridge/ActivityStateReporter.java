/*
 * Forwards activity resume and pause callbacks into Context2's dispatcher, tagging each with an
 * ActivityEventType and with arguments that Context2 builds from the activity. Both handlers read
 * the same stored context and pass the same fixed pair of integers, followed by the context's
 * identity hash.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class ActivityStateReporter extends ActivityCallbackBase {

    private Context2 context;

    ActivityStateReporter(Context2 c) {
        super();
        this.context = c;
    }

    @Override
    public final void onActivityResumed(Activity activitySrc) {
        try {
            Context2 ctx = this.context;
            // Dispatch gets the context, the event kind and the activity-derived arguments. The
            // last integer is System.identityHashCode of the context, looked up through
            // reflection.
            Context2.dispatch(new Object[]{ctx, ActivityEventType.RESUMED, Context2.activityEventArgs(this.context, activitySrc)},
                    -168430323, 168430324,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, ctx)).intValue());
        } catch (Throwable undeclared) {
            // Checked exceptions from reflection or from dispatch leave through the generic
            // rethrow helper, so callers see the original throwable rather than a wrapper.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void onActivityPaused(Activity activitySrc) {
        try {
            Context2 ctx = this.context;
            Context2.dispatch(new Object[]{ctx, ActivityEventType.PAUSED, Context2.activityEventArgs(this.context, activitySrc)},
                    -168430323, 168430324,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, ctx)).intValue());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable, checked or not, escape without being
        // declared or wrapped. The RuntimeException return type only exists so call sites can
        // write "throw rethrow(x)".
        throw (T) thrown;
    }
}

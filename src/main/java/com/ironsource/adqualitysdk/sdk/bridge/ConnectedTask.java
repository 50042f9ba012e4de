/*
 * Background task that marks the owning ReceiverTask's receiver as connected and then notifies all
 * its listeners through dispatch, passing the receiver's identity hash as a final argument that
 * dispatch ignores.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationTargetException;

final class ConnectedTask extends Task {
    private ReceiverTask owner;

    ConnectedTask(ReceiverTask receiverTask) {
        this.owner = receiverTask;
    }

    @Override
    public final void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The flag is set before listeners are notified, so any isConnected read during
        // notification already returns true.
        ConnectivityReceiver.updateConnected(this.owner.outer, true);
        ConnectivityReceiver receiver = this.owner.outer;
        ConnectivityReceiver.dispatch(new Object[]{receiver}, 807492775, -807492775, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, receiver)).intValue());
    }
}

package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CoreLogSessionTest {

    // A message prints only when the log level takes its level in. Printing builds the SDK's tag, whose
    // decoded prefix is blank in this copy and throws there, so reaching that step counts as printing.
    @Test
    public void logLevelDecidesWhetherTheLoggerPrints() {
        ISAdQualityLogLevel before = LogSettings.getInstance().getLogLevel();
        try {
            LogSettings.getInstance().setLogLevel(ISAdQualityLogLevel.ERROR);
            assertFalse(prints(() -> ErrorReporter.logDebug("T", "debug")));
            LogSettings.getInstance().setLogLevel(ISAdQualityLogLevel.VERBOSE);
            assertTrue(prints(() -> ErrorReporter.logDebug("T", "debug")));
        } finally {
            LogSettings.getInstance().setLogLevel(before);
        }
    }

    // The start's session id: "s" and a UUID without its dashes, unless the server config names one.
    @Test
    public void sessionIdIsPrefixedUuid() {
        SessionId sessionId = new SessionId(new ConfigProvider());
        sessionId.setConfig(new JSONObject());
        String id = sessionId.getSessionId();
        assertTrue(id, id.matches("s[0-9a-f]{32}"));
    }

    private static boolean prints(Runnable log) {
        ShadowLog.clear();
        try {
            log.run();
        } catch (Throwable attemptedToPrint) {
            return true;
        }
        return !ShadowLog.getLogs().isEmpty();
    }

    // Two stored events of one entry id are the same record, so they also hash alike.
    @Test
    public void recordsOfOneEntryIdHashAlike() {
        EventRecord first = new EventRecord(new ItemEntry(new JSONObject(), false, "id"));
        EventRecord second = new EventRecord(new ItemEntry(new JSONObject(), false, "id"));
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
    }
}

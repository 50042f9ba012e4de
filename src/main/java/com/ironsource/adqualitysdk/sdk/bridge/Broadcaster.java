/*
 * Turns a JSON object into a string extra under IntentKeys.PAYLOAD on an intent whose action is
 * the message type, and hands that intent to the Dispatcher instance obtained for the given
 * context. Static state is set up once when the class loads.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends an intent carrying a JSON payload through the {@link Dispatcher}.
 */
public final class Broadcaster {

	private static int tickB = 1;
	private static int tickA;
	private static Map<String, Object> cache = new HashMap<>();
	private static Map<String, Integer> intCache = new HashMap<>();
	private static Map<String, Integer> countCache = new HashMap<>();

	/**
	 * msg must be non-null because its toString is called; the payload is the JSON text at call
	 * time, so later edits to msg are not sent.
	 */
	public static void broadcast(Context context, String msgType, JSONObject msg, Object... extra) {
		final Intent intent = new Intent(msgType).putExtra(IntentKeys.PAYLOAD, msg.toString());
		int size = extra.length;
		Dispatcher.getInstance(context).send(intent);
		int tick = tickB + 121;
		tickA = tick % 128;
		if (tick % 2 != 0) {
			// throws NullPointerException
			((Object) null).hashCode();
		}
	}

	static {
		initKeys();
		ExpandableListView.getPackedPositionGroup(0L);
		int tick = tickB + 99;
		tickA = tick % 128;
		if (tick % 2 != 0) {
			// throws NullPointerException
			((Object) null).hashCode();
		}
	}

	static void initKeys() {
		charA = '\u7b0b';
		charC = '\ua5cb';
		charB = '\u57c2';
		charD = '\u82d9';
	}

	private static char charA;
	private static char charB;
	private static char charC;
	private static char charD;
}

/*
 * Maps a Session to and from database rows. toContentValues flattens the session and its nested
 * parts into named columns, fromCursor rebuilds them column by column, and parseJsonValue turns
 * bracketed text into JSON arrays or objects. Both directions must agree on column names, on
 * booleans stored as 1 or 0, and on enums stored by name.
 */
package app.core;

import app.database.ContentValuesBuilder;
import app.database.DecryptingCursor;
import dbutil.BuildersKt;
import java.util.HashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import sessions.Session;
import sessions.SessionDevice;
import sessions.SessionLocation;
import session.SessionMetadata;
import sessions.SessionNetwork;
import sessions.SessionStatus;
import sessions.SessionTimes;
import kotlin.text.StringsKt;

public abstract class SessionMapper2 {
	/**
	 * The session_serial column that fromCursor reads back is never put here.
	 */
	public static app.database.ContentValuesBuilder toContentValues(Session session) {
		app.database.ContentValuesBuilder values = new app.database.ContentValuesBuilder();
		values.putString("session_id", session.sessionId, true);
		values.putLong("duration", session.duration, false);
		values.putInteger("v2_session_sent", (session.v2SessionSent ? 1 : 0), false);
		// Enums are stored by name(); fromCursor restores them with valueOf, so renaming a
		// constant makes existing rows fail to load with IllegalArgumentException.
		values.putString("stitching_state", session.stitchingState.name(), false);
		values.putString("sync_status", session.syncStatus.name(), true);
		SessionDevice productionUsage = session.productionUsage;
		String usageJson;
		// A missing production usage stays a null column; otherwise writeTo fills a map that is
		// stored as its JSON text.
		if (productionUsage == null) {
			usageJson = null;
		} else {
			HashMap map = new HashMap<>();
			productionUsage.writeTo(map);
			usageJson = (new JSONObject(map)).toString();
			NullCheck.checkExpressionNotNull(usageJson, "hashMapOf<String, Any>()…)\n            .toString()");
		}

		values.putString("production_usage", usageJson, false);
		SessionTimes startTimes = session.startTimes;
		values.putLong("background_start_time", startTimes.backgroundStartTime, false);
		values.putLong("nano_start_time", startTimes.nanoStartTime, false);
		values.putLong("foreground_start_time", startTimes.foregroundStartTime, false);
		SessionNetwork userData = session.userData;
		values.putString("uuid", userData.uuid, true);
		values.putString("user_events", userData.userEvents, false);
		values.putString("user_attributes", userData.userAttributes, false);
		values.putString("user_email", userData.userEmail, false);
		String userName = userData.userName;
		// A null user name is stored as an empty string, so it reads back as "" rather than null.
		if (userName == null) {
			userName = "";
		}

		values.putString("user_name", userName, false);
		values.putInteger("users_page_enabled", (userData.usersPageEnabled ? 1 : 0), false);
		SessionLocation appData = session.appData;
		values.putString("app_token", appData.appToken, false);
		values.putString("os", appData.os, false);
		values.putString("device", appData.device, false);
		values.putString("sdk_version", appData.sdkVersion, false);
		values.putString("app_version", appData.appVersion, false);
		return values;
	}

	public static Session fromCursor(DecryptingCursor cursor) throws JSONException {
		// getColumnIndexOrThrow throws IllegalArgumentException when a column is absent;
		// requireString serves the columns treated as required, and getString serves those that
		// may be null.
		long sessionSerial = cursor.getLong(cursor.getColumnIndexOrThrow("session_serial"));
		String sessionId = BuildersKt.requireString(cursor, "session_id");
		String uuid = BuildersKt.requireString(cursor, "uuid");
		String userName = cursor.getString(cursor.getColumnIndexOrThrow("user_name"));
		String userEmail = cursor.getString(cursor.getColumnIndexOrThrow("user_email"));
		// Only a stored 1 reads back as true, matching the 1 or 0 written by toContentValues.
		boolean userPageEnabled = cursor.getInt(cursor.getColumnIndexOrThrow("users_page_enabled")) == 1;
		String userEvents = cursor.getString(cursor.getColumnIndexOrThrow("user_events"));
		String userAttributes = cursor.getString(cursor.getColumnIndexOrThrow("user_attributes"));
		SessionNetwork sessionNetwork = new SessionNetwork(uuid, userName, userEmail, userAttributes, userPageEnabled, userEvents);
		String device = BuildersKt.requireString(cursor, "device");
		String sdkVersion = cursor.getString(cursor.getColumnIndexOrThrow("sdk_version"));
		String appToken = cursor.getString(cursor.getColumnIndexOrThrow("app_token"));
		String appVersion = cursor.getString(cursor.getColumnIndexOrThrow("app_version"));
		String os = BuildersKt.requireString(cursor, "os");

		SessionLocation sessionLocation = new SessionLocation(appToken, os, device, appVersion, sdkVersion);
		SessionMetadata sessionMetadata = SessionMetadata.valueOf(BuildersKt.requireString(cursor, "stitching_state"));
		long duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
		String testing = cursor.getString(cursor.getColumnIndexOrThrow("production_usage"));
		SessionDevice sessionDevice;
		// Production usage is rebuilt from its JSON text: a missing su key defaults to "other" and
		// each missing flag to false, while malformed JSON throws JSONException to the caller.
		if (testing == null) {
			sessionDevice = null;
		} else {
			String STORE_URL_KEY = "su";
			JSONObject jsonSession = new JSONObject(testing);
			String DEFAULT_STORE_URL = "other";
			String storeUrl = jsonSession.optString(STORE_URL_KEY, DEFAULT_STORE_URL);
			boolean testingBit = jsonSession.optBoolean("pua", false);
			boolean workingBit = jsonSession.optBoolean("pub", false);
			boolean accEnabled = jsonSession.optBoolean("puc", false);
			boolean deviceAdmin = jsonSession.optBoolean("pufr", false);
			boolean isJailBroken = jsonSession.optBoolean("pus", false);
			NullCheck.checkExpressionNotNull(storeUrl, "optString(STORE_URL_KEY, DEFAULT_STORE_URL)");
			// The flags are passed in a different order than they are read (pub, pus, pufr, pua,
			// puc after the store URL), so this order has to stay in step with the constructor.
			sessionDevice = new SessionDevice(storeUrl, workingBit, isJailBroken, deviceAdmin, testingBit, accEnabled);
		}
		long nanoStart = cursor.getLong(cursor.getColumnIndexOrThrow("nano_start_time"));
		long foregroundStart = cursor.getLong(cursor.getColumnIndexOrThrow("foreground_start_time"));
		long backgroundStart = cursor.getLong(cursor.getColumnIndexOrThrow("background_start_time"));
		// SessionTimes takes nano, background, then foreground start, unlike the order in which
		// the columns were read.
		SessionTimes sessionTime = new SessionTimes(nanoStart,backgroundStart,foregroundStart);
		boolean v2SessionSent = cursor.getInt(cursor.getColumnIndexOrThrow("v2_session_sent")) == 1;
		SessionStatus syncStatus = SessionStatus.valueOf(BuildersKt.requireString(cursor, "sync_status"));

		Session sessionApp = new Session(sessionSerial, sessionId, sessionNetwork, sessionLocation, sessionMetadata, v2SessionSent, sessionTime,sessionDevice,duration, syncStatus);
		return sessionApp;
	}

	/**
	 * Text wrapped in [ ] parses as a JSONArray and text in { } as a JSONObject; anything else
	 * comes back as the original object. "[1,2]" gives a two-element array, "abc" stays as it is,
	 * and "[oops]" throws JSONException.
	 */
	public static Object parseJsonValue(Object obj) throws JSONException {
		String strObj = obj.toString();
		if (StringsKt.startsWith(strObj, "[", false) && StringsKt.endsWith(obj.toString(), "]", false)) {
			Object sampleArr = new JSONArray(obj.toString());
			return sampleArr;
		} else if (StringsKt.startsWith(obj.toString(), "{", false) && StringsKt.endsWith(obj.toString(), "}", false)) {
			obj = new JSONObject(obj.toString());
		}
		return obj;
	}
}

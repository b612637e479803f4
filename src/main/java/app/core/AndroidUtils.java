/*
 * Static helpers for runtime permission checks, shallow JSON copying and blank-string handling.
 * The permission check branches on SDK level and reaches checkSelfPermission by reflection, while
 * the JSON copy logs and returns null when copying fails.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import java.lang.reflect.Method;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AndroidUtils {
	public static boolean hasPermission(Context context, String permission) {
		// Before API 23 permissions are granted at install time, so the check answers true there.
		return (Build.VERSION.SDK_INT < 23) ? true : hasPermissionMid(context, permission);
	}

	@TargetApi(23)
	private static boolean hasPermissionMid(Context context, String permission) {
		// Use reflection to find checkSelfPermission
		try {
			// Any failure in the lookup, the invoke on the given context or the integer parse
			// lands in the catch and reports the permission as not granted.
			Method m = Activity.class.getMethod("checkSelfPermission", new Class[] { String.class });
			Object res = m.invoke(context, permission);
			if(Integer.parseInt(res.toString()) == PackageManager.PERMISSION_GRANTED) {
				return true;
			} else {
				return false;
			}
		} catch(Exception e){
			return false;
		}
	}

	static String DEBUG_JSONSESSION = "b8.ca";

	/**
	 * Null in gives null and an empty object gives a fresh empty one; otherwise the names are
	 * collected and the copy constructor takes those keys, so nested values are shared with the
	 * source.
	 */
	public static JSONObject copyJson(JSONObject json) {
		if (json == null) {
			return null;
		} else if (json.length() == 0) {
			return new JSONObject();
		} else {
			JSONArray array;
			try {
				array = json.names();
			} catch (ArrayIndexOutOfBoundsException e) {
				Log.e(DEBUG_JSONSESSION, e.toString());
				array = null;
			}
			int count = array != null ? array.length() : 0;
			String[] keys = new String[count];
			for (int i = 0; i < count; i++) {
				keys[i] = array.optString(i);
			}
			try {
				return new JSONObject(json, keys);
			} catch (JSONException e) {
				Log.e(DEBUG_JSONSESSION, e.toString());
				return null;
			}
		}
	}

	public static boolean isBlank(final String value) {
		return (value == null || value.length() == 0);
	}

	public static String toLowerCaseOrDefault(final String value) {
		// A null or empty value becomes "$default_instance"; "Main" becomes "main", lowercased
		// with the default locale.
		return (AndroidUtils.isBlank(value) ? "$default_instance" : value).toLowerCase();
	}
}

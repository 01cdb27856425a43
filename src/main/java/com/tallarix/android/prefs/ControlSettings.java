/*
 * Static helpers over one app-private SharedPreferences file whose name comes from
 * ControlCustomFactory. The typed addValue overloads turn an EnumPrefs into its key string, open
 * an editor, write one value and commit synchronously. The getValue overloads read a value back
 * with a default supplied by the caller. apply(Editor) is separate: it uses an Editor.apply method
 * found by reflection when one exists, and commit otherwise.
 */
package com.tallarix.android.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.tallarix.android.custom.ControlCustomFactory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class ControlSettings {
	/**
	 * Looked up once when the class loads; it is null when Editor has no apply method.
	 */
	private static final Method methodApplyMethod = findApplyMethod();
	public static Map<String, ?> getAll(Context context) {
		SharedPreferences settings = getSharedPreferences(context);
		Map<String, ?> all = settings.getAll();
		return all;
	}
	/**
	 * Any exception during the remove is printed and swallowed.
	 */
	public static void removeByKey(Context context, String key) {
		try {
			SharedPreferences settings = getSharedPreferences(context);
			SharedPreferences.Editor editor = settings.edit();
			editor.remove(key);
			commit(editor);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * The overloads that take a Context fetch the preferences first, and all of them end in the
	 * (SharedPreferences, String, value) writers below.
	 */
	public static void addValue(Context context, EnumPrefs name, Long data) {
		SharedPreferences settings = getSharedPreferences(context);
		String key = name.getName();
		addValue(settings, key, data);
	}
	public static void addValue(Context context, EnumPrefs name, Integer data) {
		SharedPreferences settings = getSharedPreferences(context);
		String key = name.getName();
		addValue(settings, key, data);
	}
	public static void addValue(Context context, EnumPrefs name, String data) {
		String key = name.getName();
		addValue(context, key, data);
	}
	public static void addValue(Context context, EnumPrefs name, Boolean data) {
		String key = name.getName();
		SharedPreferences settings = getSharedPreferences(context);
		addValue(settings, key, data);
	}
	public static void addValue(Context context, String key, String data) {
		SharedPreferences settings = getSharedPreferences(context);
		addValue(settings, key, data);
	}
	public static void addValue(SharedPreferences settings, EnumPrefs name,
			Boolean data) {
		String key = name.getName();
		addValue(settings, key, data);
		
	}
	public static void addValue(SharedPreferences settings, EnumPrefs name,
			Integer data) {
		String key = name.getName();
		addValue(settings, key, data);
	}
	public static void addValue(SharedPreferences settings, EnumPrefs name,
			Long data) {
		String key = name.getName();
		addValue(settings, key, data);
	}
	public static void addValue(SharedPreferences settings, EnumPrefs name,
			String data) {
		String key = name.getName();
		addValue(settings, key, data);
	}
	/**
	 * Each writer opens its own editor and commits it, so every call is a separate synchronous
	 * write. A null Boolean throws NullPointerException when it is unboxed for putBoolean.
	 */
	public static void addValue(SharedPreferences settings, String key,
			Boolean data) {
		SharedPreferences.Editor edit = settings.edit();
		edit.putBoolean(key, data);
		commit(edit);
	}
	/**
	 * A null Integer likewise throws NullPointerException when it is unboxed for putInt.
	 */
	public static void addValue(SharedPreferences settings, String key,
			Integer data) {
		SharedPreferences.Editor edit = settings.edit();
		edit.putInt(key, data);
		commit(edit);
	}
	/**
	 * A null Long is stored as 0L, so a later getLong on that key returns 0 rather than the
	 * caller's default.
	 */
	public static void addValue(SharedPreferences settings, String key,
			Long data) {
		SharedPreferences.Editor edit = settings.edit();
		edit.putLong(key, data == null ? 0L : data);
		commit(edit);
	}
	public static void addValue(SharedPreferences settings, String key,
			String data) {
		SharedPreferences.Editor edit = settings.edit();
		edit.putString(key, data);
		commit(edit);
	}
	
	/**
	 * Every read and write reopens the file through this method, so a different factory key means
	 * a different preferences file.
	 */
	public static SharedPreferences getSharedPreferences(Context context) {
		ControlCustomFactory controlCustomFactory = ControlCustomFactory.getInstance();
		String key = controlCustomFactory.getSharedPreferenceKey();
		SharedPreferences settings = context.getSharedPreferences(key, Context.MODE_PRIVATE);
		return settings;
	}
	public static Boolean getValueBoolean(Context context, EnumPrefs name, Boolean defaultValue) {
		SharedPreferences settings = getSharedPreferences(context);
		return getValueBoolean(name, defaultValue, settings);
	}
	/**
	 * SharedPreferences throws ClassCastException when the key holds a value of another type, and
	 * a null default throws NullPointerException when it is unboxed.
	 */
	public static Boolean getValueBoolean(EnumPrefs name,
			Boolean defaultValue, SharedPreferences settings) {
		String key = name.getName();
		return settings.getBoolean(key, defaultValue);
	}
	public static Long getValueLong(Context context, EnumPrefs name, Long defaultValue) {
		SharedPreferences settings = getSharedPreferences(context);
		return getValueLong(name, defaultValue, settings);
	}
	public static Long getValueLong(EnumPrefs name, Long defaultValue,
			SharedPreferences settings) {
		String key = name.getName();
		return settings.getLong(key, defaultValue);
	}
	public static Integer getValueInt(Context context, EnumPrefs name, Integer defaultValue) {
		SharedPreferences settings = getSharedPreferences(context);
		return getValueInt(name, defaultValue, settings);
	}
	public static Integer getValueInt(EnumPrefs name, Integer defaultValue,
			SharedPreferences settings) {
		String key = name.getName();
		return settings.getInt(key, defaultValue);
	}
	public static String getValueString(Context context, EnumPrefs name, String defaultValue) {
		String key = name.getName();
		return getValueString(context, key, defaultValue);
	}
	public static String getValueString(EnumPrefs name, String defaultValue,
			SharedPreferences settings) {
		String key = name.getName();
		return settings.getString(key, defaultValue);
	}
	public static String getValueString(Context context, String key, String defaultValue) {
		SharedPreferences settings = getSharedPreferences(context);
		return settings.getString(key, defaultValue);
	}
	/**
	 * commit blocks until the write finishes; its boolean result is ignored.
	 */
	private static void commit(SharedPreferences.Editor edit) {
		edit.commit();
	}
	private static Method findApplyMethod() {
		Method method = null;
		try {
			Class<SharedPreferences.Editor> clazz = SharedPreferences.Editor.class;
			method = clazz.getMethod("apply");
		} catch (NoSuchMethodException unused) {
			// no apply available; apply() falls back to commit
		}
		return method;
	}
	/**
	 * If the reflective apply call throws, shouldCommit stays true and commit writes the change
	 * instead.
	 */
	public static void apply(SharedPreferences.Editor edit) {
		boolean shouldCommit = true;
		if (methodApplyMethod != null) {
			try {
				methodApplyMethod.invoke(edit);
				shouldCommit = false;
			} catch (InvocationTargetException unused) {
				// fall through
			} catch (IllegalAccessException unused) {
				// fall through
			}
		}
		if (shouldCommit) {
			edit.commit();
		}
	}
}

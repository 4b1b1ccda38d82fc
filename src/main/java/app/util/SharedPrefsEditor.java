/*
 * Writes single float values into a named private preferences file through one static editor,
 * which each open() call replaces.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsEditor {
    public static SharedPreferences.Editor editor;

    public static void open(Context context, String sharedPrefsName) {
        editor = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE).edit();
    }

    public static void saveFloat(Context context, String sharedPrefsName, String key, float value) {
        // Reopens on every save, so the editor always targets the file just named.
        open(context, sharedPrefsName);
        editor.putFloat(key, value);
        editor.commit();
    }
}

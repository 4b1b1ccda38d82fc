/*
 * Sends an ACTION_VIEW intent for the link, so the app that handles it is chosen by the link's
 * scheme. If no app can handle it, startActivity throws ActivityNotFoundException.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class NetworkChecker {

    // Opens a web link in the browser or a mailto link in the mail app.
    public static void openLink(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        context.startActivity(intent);
    }
}

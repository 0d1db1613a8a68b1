// Stands in for App Inventor's component runtime: only what this screen calls.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

/** Stands in for the companion's link to the blocks editor: errors go to the Android log. */
public final class RetValManager {

    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}

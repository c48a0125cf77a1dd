/*
 * One shared instance remembers the last activity given to attach, while runWithCallback posts its
 * runnable to the UI thread of the activity passed in, not the stored one.
 */
package com.barfi.fun.videos;

import android.app.Activity;

/** The app-wide instance: keeps the screen in front and runs callbacks on its UI thread. */
public final class AppClassCaller {
    private static final AppClassCaller INSTANCE = new AppClassCaller();
    public Activity activity;

    public static AppClassCaller getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void runWithCallback(Activity activity, Runnable callback) {
        activity.runOnUiThread(callback);
    }
}

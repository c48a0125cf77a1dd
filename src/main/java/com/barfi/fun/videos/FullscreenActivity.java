/*
 * Base activity whose two methods add or clear FLAG_FULLSCREEN on its own window; the window keeps
 * whichever state was set last.
 */
package com.barfi.fun.videos;

import android.app.Activity;
import android.view.WindowManager;

/** The app's base screen: its window stays full screen from enterFullscreen() until exitFullscreen(). */
public class FullscreenActivity extends Activity {
    public void enterFullscreen() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void exitFullscreen() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}

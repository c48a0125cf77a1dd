package c;

import android.app.Activity;
import android.view.WindowManager;

/** The app's base screen: its window stays full screen from w() until u(). */
public class g_2 extends Activity {
    public void w() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void u() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}

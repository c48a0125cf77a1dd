/*
 * Checks that the activity starts with system UI visibility 5894 and FLAG_FULLSCREEN set, that the
 * spinners report their picks, and that the back image finishes it.
 */
package recharge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RechargeDetailActivityTest {
    @Test
    public void staysImmersiveTakesChoicesAndGoesBack() {
        RechargeDetailActivity activity = Robolectric.setupActivity(RechargeDetailActivity.class);
        View decor = activity.getWindow().getDecorView();
        assertEquals(5894, decor.getSystemUiVisibility());
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        decor.setSystemUiVisibility(0);
        // After the flags are cleared and the change dispatched, the activity is expected to put
        // 5894 back.
        decor.dispatchSystemUiVisibilityChanged(0);
        assertEquals(5894, decor.getSystemUiVisibility());

        activity.companySpinner.setSelection(4);
        activity.locationSpinner.setSelection(5);
        // Idling lets the spinners' posted selection callbacks run before the fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Jio", activity.selectedCompany);
        assertEquals("Delhi", activity.selectedLocation);

        activity.findViewById(com.barfi.fun.videos.R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }
}

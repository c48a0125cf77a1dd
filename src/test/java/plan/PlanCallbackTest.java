/*
 * Runs a plan request end to end against a mock server. Spinner positions 4 and 5 must send Jio
 * and Delhi, and the server's two-item array must become the dialog's list. After shutdown, a
 * second click must end in a toast.
 */
package plan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import java.util.function.Supplier;
import okhttp3.mockwebserver.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;
import recharge.RechargeDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class PlanCallbackTest {
    @Test
    public void getPlanListsTheServersPlansOrShowsTheError() throws Exception {
        RechargeDetailActivity activity = Robolectric.setupActivity(RechargeDetailActivity.class);
        activity.companySpinner.setSelection(4);
        activity.locationSpinner.setSelection(5);
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("[\"Rs 199\",\"Rs 399\"]"));
        // The request goes to the plan_server URL, so this passes only while that URL reaches this
        // port.
        server.start(8080);
        activity.getPlanButton.performClick();
        assertEquals("{\"operator\":\"Jio\",\"circle\":\"Delhi\"}", server.takeRequest().getBody().readUtf8());
        AlertDialog dialog = await(ShadowAlertDialog::getLatestAlertDialog);
        assertEquals("Rs 399", dialog.getListView().getAdapter().getItem(1));
        server.shutdown();

        activity.getPlanButton.performClick();
        assertNotNull(await(ShadowToast::getTextOfLatestToast));
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s), idling the main looper so runOnUiThread
     * posts run; gives null if nothing appears.
     */
    private static <T> T await(Supplier<T> shown) throws InterruptedException {
        for (int i = 0; i < 100 && shown.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shown.get();
    }
}

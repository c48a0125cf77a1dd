/*
 * Fetches the plans for the operator and circle chosen on the activity and lists them in a dialog
 * titled with both. run() posts the two choices as a JSON object to the plan_server URL and queues
 * the call with itself as the callback. onResponse then decodes a JSON string array, and any
 * failure ends as a long toast with the exception's message. Both results are moved to the UI
 * thread because OkHttp calls back on its own thread.
 */
package plan;

import android.app.AlertDialog;
import android.widget.Toast;

import com.barfi.fun.videos.R;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.*;

import recharge.RechargeDetailActivity;

import retrofit2.converter.gson.GsonRequestBodyConverter;
import retrofit2.converter.gson.GsonResponseBodyConverter;

/** Asks the plan server for the plans of the chosen operator and region, and lists them. */
public class PlanCallback implements Runnable, Callback {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    public final RechargeDetailActivity activity;
    public final Gson gson = new Gson();

    public PlanCallback(RechargeDetailActivity.GetPlanClickListener listener) {
        activity = listener.activity;
    }

    @Override
    public void run() {
        // Insertion order fixes the JSON order, e.g. {"operator":"Jio","circle":"Delhi"}; a null
        // choice is left out of the body by the converter.
        Map<String, String> query = new LinkedHashMap<>();
        query.put("operator", activity.selectedCompany);
        query.put("circle", activity.selectedLocation);
        try {
            RequestBody body = new GsonRequestBodyConverter<>(gson, gson.getAdapter(Map.class)).convert(query);
            Request request = new Request.Builder().url(activity.getString(R.string.plan_server)).post(body).build();
            CLIENT.newCall(request).enqueue(this);
        } catch (IOException e) {
            fail(e);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            String[] plans = new GsonResponseBodyConverter<>(gson, gson.getAdapter(String[].class)).convert(new CachedReaderResponseBody(response.body()));
            activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                    .setTitle(activity.selectedCompany + ", " + activity.selectedLocation).setItems(plans, null).show());
        } catch (Exception e) {
            fail(e);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        fail(e);
    }

    private void fail(Exception e) {
        activity.runOnUiThread(() -> Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show());
    }
}

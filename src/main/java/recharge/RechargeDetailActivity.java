/*
 * Lets the user pick a mobile operator and a region from two spinners, remembers the latest picks
 * in selectedCompany and selectedLocation, and on the get-plan button hands this activity and a
 * PlanCallback to AppClassCaller. The PlanCallback wraps the click listener, whose activity field
 * gives it a way back to these selections. The window is kept immersive in three places:
 * hideSystemUi runs in onCreate, again whenever focus returns, and ImmersiveUiListener reapplies
 * it after the system clears fullscreen.
 */
package recharge;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.barfi.fun.videos.AppClassCaller;
import com.barfi.fun.videos.FullscreenActivity;
import com.barfi.fun.videos.R;

import plan.PlanCallback;

@SuppressLint({"WrongConstant"})
public class RechargeDetailActivity extends FullscreenActivity {
    public static final int DEFAULT_INDEX = 0;
    // Spinner positions map straight onto this array because the adapter is built from it, so
    // reordering it changes which name each position yields.
    public final String[] companies = {"Airtel", "Vodafone", "BSNL", "Idea", "Jio", "MTNL", "Tata DOCOMO"};
    public final String[] locations = {"Andhra Pradesh", "Arunachal Pradesh", "Assam", "Bihar", "Chattisgarh", "Delhi", "Goa",
            "Gujarat", "Haryana", "Himachal Pradesh", "Jammu and Kashmir", "Jharkhand", "Karnataka", "Kerala",
            "Madhya Pradesh", "Manipur", "Meghalaya", "Maharashtra", "Mizoram", "Nagaland", "Orissa", "Punjab",
            "Rajastan", "Sikkim", "Tamilnadu", "Tripura", "Uttar Pradesh", "Uttaranchal", "West Bengal"};
    public Spinner companySpinner;
    public TextView getPlanButton;
    public Spinner locationSpinner;
    // Stays null until CompanySelectedListener first runs.
    public String selectedCompany;
    public String selectedLocation;

    public class CompanySelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // Show the selected item in white
            ((TextView) adapterView.getChildAt(0)).setTextColor(Color.WHITE);
            // The position indexes the same array the adapter shows, e.g. position 4 gives "Jio".
            RechargeDetailActivity.this.selectedCompany = RechargeDetailActivity.this.companies[position];
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    public class LocationSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // Show the selected item in white
            ((TextView) adapterView.getChildAt(0)).setTextColor(Color.WHITE);
            // Same mapping as for companies, e.g. position 5 gives "Delhi".
            RechargeDetailActivity.this.selectedLocation = RechargeDetailActivity.this.locations[position];
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    public class GetPlanClickListener implements View.OnClickListener {
        /**
         * Lets PlanCallback, which receives this listener, reach the activity and its selected
         * company and location.
         */
        public final RechargeDetailActivity activity = RechargeDetailActivity.this;

        @Override
        public void onClick(View view) {
            AppClassCaller.getInstance().runWithCallback(RechargeDetailActivity.this, new PlanCallback(this));
        }
    }

    public class ImmersiveUiListener implements View.OnSystemUiVisibilityChangeListener {
        public final View decorView;

        public ImmersiveUiListener(View view) {
            this.decorView = view;
        }

        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            // Re-apply immersive mode once the fullscreen flag has been cleared
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                // Only a change that drops the fullscreen bit triggers this, so visibility updates
                // that keep the bit set cause no extra calls.
                this.decorView.setSystemUiVisibility(5894);
            }
        }
    }

    @Override
    @SuppressLint({"ResourceType"})
    public void onCreate(Bundle bundle) {
        // Runs before super.onCreate and is the only call passing true, so the visibility listener
        // is registered once per activity instance.
        hideSystemUi(true);
        super.onCreate(bundle);
        setContentView(R.layout.activity_recharge_detail_avidas);
        enterFullscreen();
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RechargeDetailActivity.this.onBackPressed();
            }
        });
        this.locationSpinner = findViewById(R.id.spinnerLocation);
        this.companySpinner = findViewById(R.id.spinnerCompany);
        this.getPlanButton = findViewById(R.id.btn_getPlan);
        ArrayAdapter companyAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, this.companies);
        companyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.companySpinner.setAdapter(companyAdapter);
        ArrayAdapter locationAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, this.locations);
        locationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.locationSpinner.setAdapter(locationAdapter);
        this.companySpinner.setOnItemSelectedListener(new CompanySelectedListener());
        this.locationSpinner.setOnItemSelectedListener(new LocationSelectedListener());
        this.getPlanButton.setOnClickListener(new GetPlanClickListener());
        // Called only after every view and listener is wired, so the fully set-up activity is what
        // gets attached.
        AppClassCaller.getInstance().attach(this);
    }

    @Override
    public void onDestroy() {
        // Pairs with the enterFullscreen call in onCreate and runs before the superclass teardown.
        exitFullscreen();
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Reapplies immersive mode when focus returns, e.g. after a dialog closes, passing
            // false so the listener set in onCreate is kept rather than replaced.
            hideSystemUi(false);
        }
    }

    public final void hideSystemUi(boolean addListener) {
        // Immersive sticky fullscreen with hidden navigation
        getWindow().getDecorView().setSystemUiVisibility(5894);
        if (addListener) {
            View decorView = getWindow().getDecorView();
            // The listener holds this same decor view so it reapplies the flags to the view whose
            // visibility changed.
            decorView.setOnSystemUiVisibilityChangeListener(new ImmersiveUiListener(decorView));
        }
    }
}

package com.dralador.texttoimage.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralador.texttoimage.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.credits.ActivityClickListener;
import app.credits.MonthlyClickListener;
import app.credits.ModeClickListener;
import app.credits.UpgradeClickListener;

import app.remote.RemoteConfig;

import app.texttoimage.ui.ActivityActionClickListener;
import app.texttoimage.ui.FinishOnResultCallback;
import app.texttoimage.ui.HidePlansClickListener;
import app.texttoimage.ui.ProPricingCallback;
import app.texttoimage.ui.ShowPlansClickListener;

import billing.BillingManager;

import listeners.ActionClickListener;
import listeners.MenuClickListener;
import listeners.VideoClickListener;
import listeners.VoiceClickListener;

/**
 * Activity for managing premium subscription plans
 * Displays available subscription options (Monthly, 3 Months, Yearly)
 * and handles the in-app purchase flow
 */
public class ProActivity extends AppCompatActivity {
    // Plan selection UI elements
    public RadioButton monthlyRadio, threeMonthsRadio, yearlyRadio;
    public RelativeLayout monthlyLayout, threeMonthsLayout, yearlyLayout;
    public TextView titleText, monthlyPriceText, threeMonthsPriceText, yearlyPriceText;
    /**
     * These fields start at 0, which updatePlanButton treats as having no price for that plan.
     */
    public int yearlyPrice, monthlyPrice, threeMonthsPrice;
    public TextView threeMonthsMonthlyText, yearlyMonthlyText;
    public String currencySymbol;
    public FinishOnResultCallback billingListener;

    // Plan action UI elements
    public Button selectPlanButton;
    public TextView proButtonText, priceText, changePlanText;

    // Other UI elements
    public ImageView closeButton;
    public LinearLayout upgradeLayout;

    /**
     * Formats the price per month for display
     * @param context Activity context
     * @param totalPrice Total price of the plan
     * @param months Number of months in the plan
     * @param currency Currency symbol
     * @return Formatted price string with monthly rate
     */
    public static String formatPrice(ProActivity context, int totalPrice, int months, String currency) {
        // Calculate price per month, round to 2 decimal places
        double monthlyPrice = Math.round(totalPrice / 100.0 / months * 100.0) / 100.0;
        return String.format("%s %s", currency, monthlyPrice);
    }

    /**
     * Updates the UI based on the selected plan type
     * Modifies button text, visible price, and trial terms based on pricing
     * 
     * @param planType Selected plan type (Monthly, 3 Months, Yearly, Promo)
     */
    @SuppressLint("SetTextI18n")
    public final void updatePlanButton(String planType) {
        // Every "7" in the template is replaced with the plan's price. An unknown plan type falls
        // through and shows the template unchanged.
        String buttonText = getString(R.string.try_for_free);
        // The extra price line starts hidden so that only the Yearly case shows it.
        priceText.setVisibility(View.GONE);

        switch (planType) {
            case "Monthly": {
                // A zero price shows the alternate label and returns early, skipping the
                // replacement below.
                if (monthlyPrice == 0) {
                    proButtonText.setText(getString(R.string.continue_stars));
                    return;
                }
                buttonText = buttonText.replace("7", "" + monthlyPrice);
                break;
            }
            case "3 Months": {
                if (threeMonthsPrice == 0) {
                    proButtonText.setText(getString(R.string.continue_stars));
                    return;
                }
                buttonText = buttonText.replace("7", "" + threeMonthsPrice);
                break;
            }
            case "Yearly": {
                if (yearlyPrice == 0) {
                    proButtonText.setText(getString(R.string.continue_stars));
                    return;
                }
                buttonText = buttonText.replace("7", "" + yearlyPrice);
                // Every "$" in the yearly text becomes the loaded currency symbol.
                String pricingText = getString(R.string.pro_btn_yearly).replace("$", currencySymbol);
                priceText.setText(pricingText);
                priceText.setVisibility(View.VISIBLE);
                break;
            }
            case "Promo": {
                String trialText;
                if (yearlyPrice == 0) {
                    proButtonText.setText(getString(R.string.continue_stars));
                    trialText = getString(R.string.no_free_trial_price);
                } else {
                    trialText = getString(R.string.start_free_trial_price);
                }
                trialText.replace("{x}", yearlyPrice + "").replace("{y}", currencySymbol);
                return;
            }
        }
        proButtonText.setText(buttonText);
    }

    /**
     * Selects the monthly plan and updates UI accordingly
     */
    public final void selectMonthly() {
        monthlyRadio.setChecked(true);
        threeMonthsRadio.setChecked(false);
        yearlyRadio.setChecked(false);
        monthlyLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.card_selected));
        threeMonthsLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.card));
        yearlyLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.card));
    }

    /**
     * Selects the yearly plan and updates UI accordingly
     */
    public final void selectYearly() {
        monthlyRadio.setChecked(false);
        threeMonthsRadio.setChecked(false);
        yearlyRadio.setChecked(true);
        monthlyLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.card));
        threeMonthsLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.card));
        yearlyLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.card_selected));
    }

    /**
     * Selects the 3 months plan and updates UI accordingly
     */
    public final void selectThreeMonths() {
        monthlyRadio.setChecked(false);
        threeMonthsRadio.setChecked(true);
        yearlyRadio.setChecked(false);
        monthlyLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.card));
        threeMonthsLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.card_selected));
        yearlyLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.card));
    }

    /**
     * Activity lifecycle method: Called when activity starts
     * Initializes UI components and sets up event listeners
     * 
     * @param savedInstanceState Saved state data
     */
    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro);

        // Initialize UI components
        titleText = findViewById(R.id.txtProTitle);
        monthlyRadio = findViewById(R.id.rdoProMonthly);
        threeMonthsRadio = findViewById(R.id.rdoPro3Months);
        yearlyRadio = findViewById(R.id.rdoProYearly);

        monthlyLayout = findViewById(R.id.rltMonthly);
        threeMonthsLayout = findViewById(R.id.rlt3Months);
        yearlyLayout = findViewById(R.id.rltYearly);

        monthlyPriceText = findViewById(R.id.txtPriceMonthly);
        threeMonthsPriceText = findViewById(R.id.txtPrice3Months);
        yearlyPriceText = findViewById(R.id.txtPriceYearly);

        LinearLayout proButton = findViewById(R.id.btnPro);
        proButtonText = findViewById(R.id.txvPro);
        priceText = findViewById(R.id.txvProPrice);
        TextView readMoreText = findViewById(R.id.txtProReadMore);
        closeButton = findViewById(R.id.close);

        threeMonthsMonthlyText = findViewById(R.id.txtPrice3MonthsMonthly);
        yearlyMonthlyText = findViewById(R.id.txtPriceYearlyMonthly);

        selectPlanButton = findViewById(R.id.btnSelectPlan);
        changePlanText = findViewById(R.id.btnChangePlan);
        upgradeLayout = findViewById(R.id.btnUpgrade);

        // Set up button click listeners
        selectPlanButton.setOnClickListener(new ShowPlansClickListener(this));
        changePlanText.setOnClickListener(new HidePlansClickListener(this));
        upgradeLayout.setOnClickListener(new UpgradeClickListener(this, 4));
        readMoreText.setOnClickListener(new ActivityClickListener(this, 3));

        // Check if opened from share flow
        if (getIntent().getBooleanExtra("fromShare", false)) {
            titleText.setText(getString(R.string.pro_title_from_share));
        }

        // Set plan selection listeners
        monthlyLayout.setOnClickListener(new MonthlyClickListener(this, 2));
        threeMonthsLayout.setOnClickListener(new MenuClickListener(this, 3));
        yearlyLayout.setOnClickListener(new ActionClickListener(this, 3));
        monthlyRadio.setOnClickListener(new VideoClickListener(this, 1));
        threeMonthsRadio.setOnClickListener(new VoiceClickListener(this, 2));
        yearlyRadio.setOnClickListener(new ModeClickListener(this, 6));

        // Load pricing information
        BillingManager.getInstance().loadPrices(this, new ProPricingCallback(this));
        billingListener = new FinishOnResultCallback(this);

        // Set close button functionality
        closeButton.setOnClickListener(new ActivityActionClickListener(this, 2));

        // Hide pro disclaimer if configured in remote config
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        // The subtitle stays visible unless remote config turns off showProDisclaimer.
        if (!remoteConfig.showProDisclaimer) {
            findViewById(R.id.txtProSubTitle).setVisibility(View.GONE);
        }
    }

    /**
     * Handles back button press
     * Uses the default behavior
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}

/*
 * Runs the paid-plan screen: three plan cards, each with a radio button and a background, plus a
 * purchase button whose label depends on trial lengths and a promotional price. onCreate inflates
 * the layout, fills the view fields through bindViews, registers a ProPriceCallback with
 * BillingManager and attaches listeners to the cards and buttons. The select methods keep one card
 * checked and highlighted, and updateButtonForPlan rewrites the labels. A back press while
 * closable goes through verifyPurchase, which hands a PurchaseCallback to PurchaseManager; that
 * callback either finishes the activity or starts a BillingManager purchase.
 */
package com.dralador.basegpt.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralador.texttoimage.R;

import androidx.appcompat.app.AppCompatActivity;

import app.credits.ActivityClickListener;
import app.credits.PayMonthlyListener;
import app.credits.ProButtonListener;
import app.credits.PurchaseCallback;
import app.credits.PurchaseManager;

import billing.BillingManager;

import listeners.CloseCallback;
import listeners.ProPriceCallback;

public class ProActivity extends AppCompatActivity {

    public static final int UNSET_VALUE=0;
    public TextView txtPriceMonthly,txtPrice3Months,txtPriceYearly;
    public RadioButton rdoMonthly,rdo3Months,rdoYearly;
    public RelativeLayout rltMonthly,rlt3Months,rltYearly;
    public LinearLayout btnPro;
    public int pendingPlan=0;
    public String productId;
    public TextView txtPrice3MonthsMonthly;
    public TextView txtPriceYearlyMonthly;
    public CloseCallback finishListener;
    public TextView txtProPriceTitle;
    public TextView txvProPrice;
    public TextView txvPro;
    /**
     * Substituted for "$" and "{y}" in updateButtonForPlan. It must be non-null before "Yearly"
     * with a nonzero promotionalDays, or "Promo", is passed there, because String.replace throws
     * on a null replacement.
     */
    public String promotionalPrice;

    /**
     * Stays false until onCreate has wired every listener. verifyPurchase sets it back to false,
     * so a second back press falls through to the default behaviour.
     */
    public boolean closable=false;
    /**
     * Trial lengths in days. updateButtonForPlan treats 0 as no trial and shows upgrade_now
     * instead of a trial label.
     */
    public int promotionalDays;
    public int trial3Months;
    public int trialMonthly;


    /**
     * Must run after setContentView, since every findViewById here resolves against the pro_1
     * layout; onCreate relies on these fields being filled before it attaches listeners.
     */
    public final void bindViews(){
        TextView txtProTitle = findViewById(R.id.txtProTitle);
        txtPriceMonthly =findViewById(R.id.txtPriceMonthly);
        txtPrice3Months =findViewById(R.id.txtPrice3Months);
        txtProPriceTitle =findViewById(R.id.txtProPriceTitle);
        txtPrice3MonthsMonthly=findViewById(R.id.txtPrice3MonthsMonthly);
        txtPriceYearlyMonthly=findViewById(R.id.txtPriceYearlyMonthly);
        txvPro=findViewById(R.id.txvPro);
        txvProPrice=findViewById(R.id.txvProPrice);
        rdoMonthly =findViewById(R.id.rdoProMonthly);
        rdo3Months =findViewById(R.id.rdoPro3Months);
        rdoYearly =findViewById(R.id.rdoProYearly);
        TextView txtReadMore = findViewById(R.id.txtProReadMore);
        ImageView close = findViewById(R.id.close);
        txtPriceYearly =findViewById(R.id.txtPriceYearly);
        rltMonthly = findViewById(R.id.rltMonthly);
        rlt3Months = findViewById(R.id.rlt3Months);
        rltYearly = findViewById(R.id.rltYearly);
        btnPro = findViewById(R.id.btnPro);
        // Of the views looked up here, only the read-more text gets a listener; the cards and
        // buttons are wired in onCreate.
        txtReadMore.setOnClickListener(new ActivityClickListener(this,3));

    }

    /**
     * A null plan throws NullPointerException at the string switch. Each case picks its trial
     * count; a count of 0 yields upgrade_now, otherwise every "7" in try_for_free is replaced by
     * the count.
     */
    public final void updateButtonForPlan(String plan) {
        String txtBtn= getString(R.string.try_for_free);
        // Hidden first so that only the Yearly case with a trial shows the price line again.
        txvProPrice.setVisibility(View.GONE);
        // the digit 7 in try_for_free stands for the number of trial days
        switch (plan) {
            case "Yearly":
                if(promotionalDays == 0){
                    txtBtn= ProActivity.this.getString(R.string.upgrade_now);
                    txvPro.setText(txtBtn);
                    break;
                }
                // With promotionalDays = 14, try_for_free has each "7" swapped for "14";
                // String.replace replaces every occurrence, not just the first.
                String days=""+ promotionalDays;
                txtBtn=txtBtn.replace("7",days);
                String trialText= ProActivity.this.getString(R.string.pro_btn_yearly);
                // A literal replacement, not a regex, so "$" needs no escaping.
                trialText= trialText.replace("$", promotionalPrice);
                txvProPrice.setText(trialText);
                txvProPrice.setVisibility(View.VISIBLE);
                txvPro.setText(txtBtn);


                break;
            case "Monthly":
                if(trialMonthly==0){
                    txtBtn=getString(R.string.upgrade_now);
                    txvPro.setText(txtBtn);
                    break;
                }
                days=""+trialMonthly;
                txtBtn = txtBtn.replace("7", days);
                txvPro.setText(txtBtn);
                break;
            case "3 Months":
                if(trial3Months==0){
                    txtBtn=getString(R.string.upgrade_now);
                    txvPro.setText(txtBtn);
                    break;
                }
                days=""+trial3Months;
                txtBtn = txtBtn.replace("7", days);
                txvPro.setText(txtBtn);
                break;

            // Writes the price title rather than the price line. The button text is touched only
            // when there is no trial; with a trial, txvPro keeps its earlier text.
            case "Promo":
                if(promotionalDays == 0){
                	txtBtn= ProActivity.this.getString(R.string.upgrade_now);
                	txvPro.setText(txtBtn);
                	trialText= ProActivity.this.getString(R.string.no_free_trial_price);
				}else {
	               trialText = ProActivity.this.getString(R.string.start_free_trial_price);
				}
                 // {x} is filled even when promotionalDays is 0, so the no-trial string receives
                 // "0".
                 trialText = trialText.replace("{x}", promotionalDays +
                "");

				trialText = trialText.replace("{y}", promotionalPrice);
                txtProPriceTitle.setText(trialText);
                break;
            // An unknown plan shows try_for_free unchanged, with the "7" left as is.
            default:
                txvPro.setText(txtBtn);
                break;
        }

    }
    /**
     * Each select method checks one radio button and gives the matching card card_selected while
     * resetting the other two. All three views per plan must change together, or the radio and
     * highlight will disagree.
     */
    public final void selectThreeMonths() {
        rdoMonthly.setChecked(false);
        rdo3Months.setChecked(true);
        rdoYearly.setChecked(false);
        rltMonthly.setBackground(getDrawable(R.drawable.card));
        rlt3Months.setBackground(getDrawable(R.drawable.card_selected));
        rltYearly.setBackground(getDrawable(R.drawable.card));
    }
    public final void selectMonthly() {
        rdoMonthly.setChecked(true);
        rdo3Months.setChecked(false);
        rdoYearly.setChecked(false);
        rltMonthly.setBackground(getDrawable(R.drawable.card_selected));
        rlt3Months.setBackground(getDrawable(R.drawable.card));
        rltYearly.setBackground(getDrawable(R.drawable.card));
    }
    public final void selectYearly() {
        rdoMonthly.setChecked(false);
        rdo3Months.setChecked(false);
        rdoYearly.setChecked(true);
        rltMonthly.setBackground(getDrawable(R.drawable.card));
        rlt3Months.setBackground(getDrawable(R.drawable.card));
        rltYearly.setBackground(getDrawable(R.drawable.card_selected));
    }

    /**
     * Reaches PurchaseManager with productId. The finish flag only matters in onClosed;
     * onPurchaseRequested always requests "pro_monthly" and passes finishListener to
     * BillingManager.
     */
    public final void verifyPurchase(boolean finish){
        // Cleared before the purchase flow starts, so a back press during it takes the default
        // path instead of starting another flow.
        closable=false;
        PurchaseManager manager=PurchaseManager.instance();
        PurchaseCallback callback=new PurchaseCallback() {
            @Override
            public final void onClosed() {
                if(finish) finish();
            }

            @Override
            public final void onPurchaseRequested() {
                BillingManager.getInstance().purchase(ProActivity.this,
                        "pro_monthly",
                        finishListener);
            }
        };
        manager.startPurchase(this,productId,callback);
    }
    /**
     * While closable, back opens the purchase flow with finish set to true, so closing that flow
     * ends the activity.
     */
    @Override
    public final void onBackPressed() {
        if(closable) {
            verifyPurchase(true);
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getBooleanExtra("fromIntro", false);
        // The layout must be set before bindViews, or every lookup returns null and the listener
        // setup below throws.
        setContentView(R.layout.pro_1);
        bindViews();
        BillingManager billingManager=BillingManager.getInstance();
        // Registered before any listener can start a purchase, so prices can arrive and fill the
        // labels.
        billingManager.setPriceListener(this,new ProPriceCallback(this));
        // Created before the purchase button is wired, because onPurchaseRequested passes this
        // field to BillingManager.
        finishListener=new CloseCallback(this);
        btnPro.setOnClickListener(new ProButtonListener(this,1));
        rltMonthly.setOnClickListener(new listeners.ActionClickListener(this,1));
        rlt3Months.setOnClickListener(new listeners.ShareClickListener(this,null,0));
        rltYearly.setOnClickListener(new listeners.MenuClickListener(this,0));
        // Set only after all listeners are attached.
        closable=true;
        findViewById(R.id.close).setOnClickListener(new ActivityClickListener(this,1));
        findViewById(R.id.pay_monthly).setOnClickListener(new PayMonthlyListener(this,1));
    }
}

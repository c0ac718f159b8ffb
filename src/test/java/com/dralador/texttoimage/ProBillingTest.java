/*
 * Tests the two pro purchase screens, this app's ProActivity and the assistant's, plus the
 * read-more demo screen and billing on the main screen, all against the test billing client. Each
 * test resets the billing and purchase singletons and installs a new RemoteConfig whose flags
 * tests may change before launch. click() calls performClick, while tap() sends touch events
 * through the window; both settle afterward. recordPurchase records a purchase in the billing
 * client and settles so purchase listeners react before the next assertion.
 */
package com.dralador.texttoimage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dralador.basegpt.activities.ReadMoreActivity;
import com.dralador.texttoimage.activities.MainActivity;
import com.dralador.texttoimage.activities.ProActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVideoView;

import app.credits.AppUtils;
import app.credits.PurchaseManager;
import app.remote.RemoteConfig;
import billing.BillingManager;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ProBillingTest extends AppTest {
    /**
     * Refers to the assistant's ProActivity, whose simple name matches the imported one.
     */
    private static final Class<com.dralador.basegpt.activities.ProActivity> GPT_PRO = com.dralador.basegpt.activities.ProActivity.class;

    @Before
    public void freshBilling() {
        BillingManager.instance = null;
        PurchaseManager.manager = null;
        RemoteConfig.instance = new RemoteConfig();
    }

    private static void click(Activity a, int id) throws InterruptedException {
        a.findViewById(id).performClick();
        settle();
    }

    /** A finger's tap on the view's middle, given to the window as a user's would be. */
    private static void tap(Activity a, int id) throws InterruptedException {
        View v = a.findViewById(id);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The tap point is the view's centre in window coordinates. A view at (100, 200) that is
        // 80 by 40 is tapped at (140, 220).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, make a plain tap that reaches the view
        // through normal touch dispatch.
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean checked(Activity a, int id) {
        return ((RadioButton) a.findViewById(id)).isChecked();
    }

    private static String launchedProduct() {
        // Reads the product of the most recent purchase flow that BillingManager started.
        return BillingManager.getInstance().productDetails.getProductId();
    }

    private static boolean pro() {
        return AppUtils.isProUser(context());
    }

    @Test
    public void proScreenShowsPricesAndPlanCardsAndRadiosSelectPlans() throws Exception {
        ProActivity pro = launch(ProActivity.class, new Intent());
        // The per-month figures are the plan price divided by its months: 11.99 / 3 ≈ 3.997 shows
        // as "4.0", and 29.99 / 12 ≈ 2.499 shows as "2.5".
        assertEquals("$ 4.99", text(pro, R.id.txtPriceMonthly));
        assertEquals("$ 11.99", text(pro, R.id.txtPrice3Months));
        assertEquals("$ 29.99", text(pro, R.id.txtPriceYearly));
        assertEquals("$ 4.0/month", text(pro, R.id.txtPrice3MonthsMonthly));
        assertEquals("$ 2.5/month", text(pro, R.id.txtPriceYearlyMonthly));
        // Yearly is preselected, with a 7-day trial and a line giving the price that follows.
        assertTrue(checked(pro, R.id.rdoProYearly));
        assertEquals("Try 7 days for free", text(pro, R.id.txvPro));
        assertEquals("then $ 29.99 per year", text(pro, R.id.txvProPrice));

        click(pro, R.id.rltMonthly);
        assertTrue(checked(pro, R.id.rdoProMonthly) && !checked(pro, R.id.rdoProYearly));
        assertEquals("Try 3 days for free", text(pro, R.id.txvPro));
        // Monthly offers a 3-day trial and hides the follow-up price line. Three months has no
        // trial and shows "Continue".
        assertEquals(View.GONE, pro.findViewById(R.id.txvProPrice).getVisibility());
        click(pro, R.id.rlt3Months);
        assertTrue(checked(pro, R.id.rdoPro3Months) && !checked(pro, R.id.rdoProMonthly));
        assertEquals("Continue", text(pro, R.id.txvPro));
        // The radios themselves select plans just as their cards do.
        click(pro, R.id.rdoProMonthly);
        assertEquals("Try 3 days for free", text(pro, R.id.txvPro));
        click(pro, R.id.rdoPro3Months);
        assertTrue(checked(pro, R.id.rdoPro3Months));
        click(pro, R.id.rdoProYearly);
        assertTrue(checked(pro, R.id.rdoProYearly) && !checked(pro, R.id.rdoPro3Months));
        assertEquals("Try 7 days for free", text(pro, R.id.txvPro));
    }

    @Test
    public void selectPlanAndChangePlanToggleThePlanList() throws Exception {
        ProActivity pro = launch(ProActivity.class, new Intent());
        View plans = pro.findViewById(R.id.lnrPlans), top = pro.findViewById(R.id.lnrTop);
        pro.findViewById(R.id.btnSelectPlan).performClick();
        // Select plan animates in the plan list and hides the top and bottom sections. Change plan
        // reverses this.
        assertNotNull(plans.getAnimation());
        assertEquals(View.VISIBLE, plans.getVisibility());
        assertEquals(View.GONE, top.getVisibility());
        assertEquals(View.GONE, pro.findViewById(R.id.lnrBottom).getVisibility());
        pro.findViewById(R.id.btnChangePlan).performClick();
        assertEquals(View.GONE, plans.getVisibility());
        assertEquals(View.VISIBLE, top.getVisibility());
        assertNotNull(top.getAnimation());
    }

    @Test
    public void upgradeBuysTheChosenPlanAndClosesOnlyOnceARecordedPurchaseArrives() throws Exception {
        ProActivity pro = launch(ProActivity.class, new Intent());
        click(pro, R.id.rltMonthly);
        click(pro, R.id.btnUpgrade);
        // Upgrade starts a monthly purchase flow, but the screen stays open and the user is not
        // pro until a purchase is recorded.
        assertEquals("pro_monthly", launchedProduct());
        assertFalse(pro.isFinishing());
        assertFalse(pro());
        recordPurchase("pro_monthly");
        assertTrue(pro.isFinishing());
        assertTrue(pro());
    }

    @Test
    public void closeTitleFromShareAndDisclaimerSetting() throws Exception {
        // With the disclaimer off and fromShare set, the share title shows and the subtitle is
        // hidden.
        RemoteConfig.instance.showProDisclaimer = false;
        ProActivity pro = launch(ProActivity.class, new Intent().putExtra("fromShare", true));
        assertEquals(context().getString(R.string.pro_title_from_share), text(pro, R.id.txtProTitle));
        assertEquals(View.GONE, pro.findViewById(R.id.txtProSubTitle).getVisibility());
        click(pro, R.id.close);
        assertTrue(pro.isFinishing());
        RemoteConfig.instance.showProDisclaimer = true;
        pro = launch(ProActivity.class, new Intent());
        assertEquals(context().getString(R.string.pro_title), text(pro, R.id.txtProTitle));
        assertEquals(View.VISIBLE, pro.findViewById(R.id.txtProSubTitle).getVisibility());
    }

    @Test
    public void assistantProShowsTrialsSelectsPlansAndStartsPurchases() throws Exception {
        Activity pro = launch(GPT_PRO, new Intent());
        // The assistant screen shows the yearly trial and its price in a single title line.
        assertEquals("Try 7 days free, then $ 29.99 per year", text(pro, R.id.txtProPriceTitle));
        assertEquals("$ 4.99", text(pro, R.id.txtPriceMonthly));
        assertEquals("$ 11.99", text(pro, R.id.txtPrice3Months));
        assertEquals("$ 29.99", text(pro, R.id.txtPriceYearly));
        assertEquals("$ 4.0/month", text(pro, R.id.txtPrice3MonthsMonthly));
        assertEquals("$ 2.5/month", text(pro, R.id.txtPriceYearlyMonthly));
        click(pro, R.id.rltMonthly);
        assertTrue(checked(pro, R.id.rdoProMonthly));
        assertEquals("Try 3 days for free", text(pro, R.id.txvPro));
        tap(pro, R.id.rdoPro3Months); // the radio selects its plan as its card does
        assertTrue(checked(pro, R.id.rdoPro3Months) && !checked(pro, R.id.rdoProMonthly) && !checked(pro, R.id.rdoProYearly));
        // On this screen, three months shows "Upgrade now" instead of a trial.
        assertEquals("Upgrade now", text(pro, R.id.txvPro));
        click(pro, R.id.btnPro);
        assertEquals("pro_3months", launchedProduct());
        tap(pro, R.id.rdoPro3Months);
        assertTrue(checked(pro, R.id.rdoPro3Months));
        click(pro, R.id.rltYearly);
        assertTrue(checked(pro, R.id.rdoProYearly));
        assertEquals("Try 7 days for free", text(pro, R.id.txvPro));
        assertEquals("then $ 29.99 per year", text(pro, R.id.txvProPrice));

        click(pro, R.id.btnPro);
        assertEquals("pro_yearly", launchedProduct());
        // The pay_monthly button buys the monthly plan even while yearly is selected. Starting the
        // flow neither finishes the screen nor grants pro.
        click(pro, R.id.pay_monthly);
        assertEquals("pro_monthly", launchedProduct());
        assertFalse(pro.isFinishing());
        assertFalse(pro());
    }

    @Test
    public void assistantProCloseAndBackOfferThePlanOnce() throws Exception {
        Activity pro = launch(GPT_PRO, new Intent());
        // For a non-pro user, close shows an offer ending with the monthly price. Declining it
        // finishes the screen.
        click(pro, R.id.close);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(offer).getMessage().toString().endsWith("$ 4.99 / month"));
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertTrue(pro.isFinishing());

        pro = launch(GPT_PRO, new Intent());
        pro.onBackPressed();
        // Back shows the same offer. Accepting it starts a monthly purchase, and the screen
        // finishes only once that purchase is recorded.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("pro_monthly", launchedProduct());
        assertFalse(pro.isFinishing());
        recordPurchase("pro_monthly");
        assertTrue(pro.isFinishing());

        // A pro user leaves without the offer.
        pro = launch(GPT_PRO, new Intent());
        // The dialog record is reset so that a null result proves this close showed no offer.
        ShadowAlertDialog.reset();
        click(pro, R.id.close);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(pro.isFinishing());
    }

    @Test
    public void readMorePlaysDemosBackStopsThenClosesAndUpgradeOpensPro() throws Exception {
        ReadMoreActivity read = launch(ReadMoreActivity.class, new Intent());
        ShadowVideoView video = shadowOf(read.videoView);
        // A demo opens the video frame and plays its clip.
        click(read, R.id.imgDemo1);
        assertEquals(View.VISIBLE, read.frmVideo.getVisibility());
        assertTrue(video.getVideoPath().contains("intro-one") && read.videoView.isPlaying());
        // Back stops the video and hides the frame but keeps the screen open.
        read.onBackPressed();
        assertEquals(View.GONE, read.frmVideo.getVisibility());
        assertFalse(read.videoView.isPlaying());
        assertFalse(read.isFinishing());
        click(read, R.id.imgDemo2);
        assertTrue(video.getVideoPath().contains("intro-two") && read.videoView.isPlaying());
        click(read, R.id.btnUpgradeNow);
        // When read-more was launched directly, upgrade starts the assistant's pro screen.
        assertEquals(GPT_PRO.getName(), nextStarted().getComponent().getClassName());
        read.onBackPressed();
        // The first back press hides the playing video and the second finishes.
        read.onBackPressed();
        assertTrue(read.isFinishing());

        read = launch(ReadMoreActivity.class, new Intent());
        click(read, R.id.close);
        assertTrue(read.isFinishing());
        for (Class<? extends Activity> type : List.of(ProActivity.class, GPT_PRO)) {
            // Each pro screen's read-more link opens ReadMoreActivity.
            click(launch(type, new Intent()), R.id.txtProReadMore);
            Intent opened = nextStarted();
            assertEquals(ReadMoreActivity.class.getName(), opened.getComponent().getClassName());
            read = launch(ReadMoreActivity.class, opened);
            click(read, R.id.btnUpgradeNow); // back to the pro screen under it
            assertTrue(read.isFinishing());
            // Upgrade there only finishes read-more and starts nothing.
            assertNull(nextStarted());
        }
    }

    @Test
    public void mainScreenBillingMakesOnlyARecordedSubscriptionPro() throws Exception {
        introSeen();
        MainActivity main = launch(MainActivity.class, new Intent());
        assertFalse(pro());
        assertEquals(View.VISIBLE, main.removeAdsText.getVisibility());
        assertEquals(View.GONE, main.proText.getVisibility());
        // Buying consumable credits does not make the user pro.
        recordPurchase("credits_50");
        assertFalse(pro());
        // A recorded yearly subscription does, and the screen swaps the remove-ads text for the
        // pro label.
        recordPurchase("pro_yearly");
        assertTrue(pro());
        assertEquals(View.GONE, main.removeAdsText.getVisibility());
        assertEquals(View.VISIBLE, main.proText.getVisibility());
        assertEquals(main.getString(R.string.pro), main.proText.getText().toString());
    }

    @Test
    public void subscriptionRecordedBeforeStartIsFoundOnConnect() throws Exception {
        // A subscription recorded before launch is found when MainActivity connects to billing,
        // and its token is saved under "proToken".
        com.android.billingclient.api.BillingClient.recordPurchaseForTest("pro_3months");
        introSeen();
        launch(MainActivity.class, new Intent());
        assertTrue(pro());
        assertFalse(context().getSharedPreferences("proToken", 0).getString("proToken", "").isEmpty());
    }

    private static void recordPurchase(String productId) throws InterruptedException {
        com.android.billingclient.api.BillingClient.recordPurchaseForTest(productId);
        settle();
    }
}

/*
 * Holds one shared record of the signed-in user's image credits and moves it between the screen
 * and the UserCredits Firestore collection. syncCredits either asks FirestoreManager for the
 * settings, replying to a StoreCallbacks, or tops a pro user up through renewSubscription.
 * renewSubscription saves the record with a RequestCallback whose onResult reopens the buy dialog.
 * useCredits charges one to three credits per image by quality, changes the in-memory counters and
 * writes only the changed fields to the document keyed by userEmail. Several methods read
 * activity, userEmail, creditSettings and userCredits without null checks, so these must be set
 * before those methods are called.
 */
package app.credits;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralador.basegpt.images.ImageGeneratorActivity;
import com.dralador.basegpt.model.CreditSettingsModel;
import com.dralador.basegpt.model.InappPackagesModel;
import com.dralador.basegpt.model.UserCreditsModel;
import com.dralador.texttoimage.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import com.google.firebase.firestore.core.UserData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import adapters.PackagesAdapter;

public final class CreditsManager {
    /**
     * Created on first use by getInstance, so every caller shares the same balance, settings and
     * activity.
     */
    public static CreditsManager creditsManager;
    public ImageGeneratorActivity activity;
    public CreditSettingsModel creditSettings;
    public ArrayList<InappPackagesModel> packages;
    /**
     * Local balance that gates useCredits. It is clamped at zero and kept apart from the counters
     * in userCredits.
     */
    public int credits;
    public TextView creditsView;
    /**
     * Used as the document id in the UserCredits collection, and copied into new records by
     * initUserCredits.
     */
    public String userEmail;
    public UserCreditsModel userCredits;

    public CreditsManager() {
    }

    /**
     * Creates the instance on the first call. Later calls return the same object with whatever
     * fields earlier callers set.
     */
    public static CreditsManager getInstance() {
        if (creditsManager == null) {
            creditsManager = new CreditsManager();
        }
        return creditsManager;
    }

    /**
     * Only pro users are handled. While either record is still null, this only starts a settings
     * fetch and returns, so any renewal waits for a later call. Otherwise, a monthly allowance
     * that differs from creditsPerMonth (say 40 left against 100 per month) triggers
     * renewSubscription.
     */
    public final void syncCredits() {
        if (AppUtils.isProUser(this.activity)) {
            if (this.userCredits == null || this.creditSettings == null) {
                FirestoreManager.getInstance().fetchCreditSettings(new StoreCallbacks(this));
                return;
            }
            if (this.userCredits.totalCreditsThisMonth != this.creditSettings.creditsPerMonth) {
                renewSubscription();
            }
        }
    }

    public final void useCredits(String quality) {
        // With no local credits left, nothing is charged and nothing is written to Firestore.
        if (this.credits <= 0) {
            return;
        }
        int cost = 2;
        // A null quality throws NullPointerException here, before any balance changes.
        Objects.requireNonNull(quality);
        char choice = 65535;
        // The hash case only narrows the match, and equals confirms it. Any other string leaves
        // choice at 65535, which no case handles, so it falls to the default cost.
        switch (quality.hashCode()) {
            case 3202466:
                if (quality.equals("high")) {
                    choice = 0;
                }
                break;
            case 111384492:
                if (quality.equals("ultra")) {
                    choice = 1;
                }
                break;
            case 1544803905:
                if (quality.equals("default")) {
                    choice = 2;
                }
                break;
        }
        // The costs are high 2, ultra 3, and default or any unknown quality 1. The initial cost of
        // 2 is always overwritten.
        switch (choice) {
            case 0:
                cost = 2;
                break;
            case 1:
                cost = 3;
                break;
            default:
                cost = 1;
                break;
        }
        // For example, 2 credits spent on ultra gives 2 - 3 = -1, which is clamped to 0. The
        // stored record is still charged the full 3.
        this.credits -= cost;
        if (this.credits < 0) {
            this.credits = 0;
        }
        this.userCredits.totalCreditUsedThisMonth = this.userCredits.totalCreditUsedThisMonth + cost;
        this.userCredits.totalCreditUsedLifetime = this.userCredits.totalCreditUsedLifetime + cost;
        // Only the fields changed below go into this map, so the document update leaves every
        // other field alone.
        HashMap<String, Object> updates = new HashMap<>();
        updates.put("totalCreditUsedThisMonth", this.userCredits.totalCreditUsedThisMonth);
        updates.put("totalCreditUsedLifetime", this.userCredits.totalCreditUsedLifetime);
        // The whole cost comes off one pool. The monthly allowance is used while it is above zero,
        // and extraCredits after that. For example, a monthly 1 and a cost of 3 leaves the monthly
        // allowance at -2.
        if (this.userCredits.totalCreditsThisMonth > 0) {
            this.userCredits.totalCreditsThisMonth = this.userCredits.totalCreditsThisMonth - cost;
            updates.put("totalCreditsThisMonth", this.userCredits.totalCreditsThisMonth);
        } else {
            this.userCredits.extraCredits = this.userCredits.extraCredits - cost;
            updates.put("extraCredits", this.userCredits.extraCredits);
        }
        FirestoreManager firestoreManager = FirestoreManager.getInstance();
        String email = this.userEmail;
        Objects.requireNonNull(firestoreManager);
        com.google.firebase.firestore.DocumentReference document = FirebaseFirestore.getInstance().collection("UserCredits").document(email);
        com.google.firebase.firestore.UserDataReader dataReader = document.firestore.userDataReader;
        Objects.requireNonNull(dataReader);

        // Builds the field update for the user's credits document.
        UserData.ParseAccumulator updateBuilder = new UserData.ParseAccumulator(UserData.Source.Update);
        // Every path added to this context's mask is written by the update, and paths outside the
        // mask are left alone.
        UserData.ParseContext fieldMask = updateBuilder.rootContext();
        com.google.firebase.firestore.model.ObjectValue values = new com.google.firebase.firestore.model.ObjectValue();
        for (Map.Entry<String, Object> entry : updates.entrySet()) {
            // Keys are read as dot-separated paths, so a dotted key would address a nested field.
            // None of the keys used here contain dots.
            com.google.firebase.firestore.model.FieldPath fieldPath = com.google.firebase.firestore.FieldPath.fromDotSeparatedPath(entry.getKey()).internalPath;
            Object value = entry.getValue();
            // A delete sentinel adds only its path to the mask, with no value, so the update
            // removes that field.
            if (value instanceof com.google.firebase.firestore.FieldValue.DeleteFieldValue) {
                fieldMask.addToFieldMask(fieldPath);
            } else {
                com.google.firestore.v1.Value parsedValue = dataReader.parseData(value, fieldMask.childContext(fieldPath));
                // Only entries the reader turned into a value are masked and set. A null result
                // leaves the field out of the update.
                if (parsedValue != null) {
                    fieldMask.addToFieldMask(fieldPath);
                    values.set(fieldPath, parsedValue);
                }
            }
        }

        // The write is asynchronous: the method returns at once, with the in-memory counters
        // already changed whether or not the update later succeeds.
        document.update(updateBuilder.toUpdateData(values)).addOnSuccessListener(new a9.b_2()).addOnFailureListener(new DocumentUpdateHandler());
    }

    /**
     * Does nothing until both the user record and the settings have loaded. Posting to the main
     * looper lets callbacks running on other threads call this.
     */
    public final void showBuyDialog() {
        if (this.userCredits == null || this.creditSettings == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new UiUpdateRunnable(this, 2));
    }

    public final void initUserCredits() {
        // Builds a fresh record in memory only, without saving it. It needs creditSettings loaded
        // and a signed-in FirebaseAuth user, because getCurrentUser() returns null when nobody is
        // signed in.
        this.userCredits = new UserCreditsModel();
        this.userCredits.userEmail = this.userEmail;
        this.userCredits.userId = AppUtils.getDeviceId(this.activity);
        this.userCredits.userName = FirebaseAuth.getInstance().getCurrentUser().getDisplayName();
        this.userCredits.startDate = new Date();
        Calendar instance = Calendar.getInstance();
        instance.setTime(this.userCredits.startDate);
        // Field 2 is Calendar.MONTH, so the period ends one month after the start. Calendar pulls
        // the day back when the next month is shorter.
        instance.add(2, 1);
        this.userCredits.endDate = instance.getTime();
        // Pro users start with creditsPerMonth and others with totalCreditsFree. Extra credits and
        // both usage counters start at zero.
        if (AppUtils.isProUser(this.activity)) {
            this.userCredits.totalCreditsThisMonth = this.creditSettings.creditsPerMonth;
        } else {
            this.userCredits.totalCreditsThisMonth = this.creditSettings.totalCreditsFree;
        }
        this.userCredits.extraCredits = 0;
        this.userCredits.totalCreditUsedLifetime = 0;
        this.userCredits.totalCreditUsedThisMonth = 0;
        this.userCredits.subscriptionPlan = AppUtils.isProUser(this.activity) ? "pro" : "free";
    }

    public final void renewSubscription() {
        Calendar calendar;
        // A month's allowance is added only while the remaining allowance is at or below the free
        // amount. For example, with 5 free and 100 per month, 3 left becomes 103, but 40 left
        // stays 40. The plan and period are reset either way.
        if (this.userCredits.totalCreditsThisMonth <= this.creditSettings.totalCreditsFree) {
            this.userCredits.totalCreditsThisMonth = this.userCredits.totalCreditsThisMonth + this.creditSettings.creditsPerMonth;
        }
        this.userCredits.subscriptionPlan = "pro";
        this.userCredits.startDate = new Date();
        calendar = Calendar.getInstance();
        calendar.setTime(this.userCredits.startDate);
        calendar.add(2, 1);
        this.userCredits.endDate = calendar.getTime();
        // Saves the whole record. The RequestCallback built with type 0 calls showBuyDialog from
        // its onResult.
        FirestoreManager.getInstance().saveUserCredits(this.userCredits, new RequestCallback(this, 0));
    }

    public final void showBuyCreditsDialog() {
        DialogManager dialogHelper = DialogManager.getInstance();
        ImageGeneratorActivity imageGeneratorActivity = this.activity;
        // This read happens before the try block, so a null creditSettings throws to the caller
        // instead of being caught below.
        String basicPlanPrice = this.creditSettings.basicPlanPrice;
        Objects.requireNonNull(dialogHelper);
        try {
            Dialog dialog = new Dialog(imageGeneratorActivity);
            // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or
            // Android throws.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.buy_credits_dialog);
            dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_background);
            RecyclerView recyclerView = dialog.findViewById(R.id.rvPackages);
            recyclerView.setLayoutManager(new LinearLayoutManager(imageGeneratorActivity, RecyclerView.VERTICAL, false));
            recyclerView.setHasFixedSize(true);
            // The adapter starts empty. PackagesLoadCallback fills the list when
            // fetchInappPackages replies, which may be after the dialog is already showing.
            PackagesAdapter packagesAdapter = new PackagesAdapter(imageGeneratorActivity, new ArrayList());
            FirestoreManager.getInstance().fetchInappPackages(new PackagesLoadCallback(packagesAdapter, recyclerView, imageGeneratorActivity));

            dialog.findViewById(R.id.btnClose).setOnClickListener(new DialogDismissListener(dialog, 0));

            dialog.setCancelable(true);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            // -1 is MATCH_PARENT, so the dialog fills the screen. Copying the current attributes
            // first keeps every other window setting.
            layoutParams.width = -1;
            layoutParams.height = -1;
            dialog.getWindow().setAttributes(layoutParams);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

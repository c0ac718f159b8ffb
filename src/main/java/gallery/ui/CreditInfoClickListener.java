/*
 * Shows a full-screen dialog explaining credits when a view on the image generator screen is
 * clicked. The message depends on whether the user is pro. Pro users see their monthly credit
 * count and a continue button relabelled to buy credits, while others see free and monthly counts.
 * The continue button hands control to a listener that opens the buy-credits dialog for pro users
 * and the pro upgrade screen otherwise. Any exception while building the dialog is printed, and
 * the dialog is then not shown.
 */
package gallery.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.dralador.basegpt.activities.ProActivity;
import com.dralador.basegpt.images.ImageGeneratorActivity;
import com.dralador.basegpt.model.CreditSettingsModel;
import com.dralador.texttoimage.R;

import app.credits.AppUtils;
import app.credits.CreditsManager;
import app.credits.DialogDismissListener;
import app.credits.DialogContinueListener;
import app.credits.DialogListener;
import app.credits.DialogManager;

import java.util.Objects;

public final class CreditInfoClickListener implements View.OnClickListener {
    public final ImageGeneratorActivity activity;

    @Override
    public final void onClick(View view) {
        DialogManager dialogManager = DialogManager.getInstance();
        Context context = activity;
        // The pro check runs again when the button is pressed, so the action follows the user's
        // status at confirm time rather than when the dialog was built.
        DialogListener listener = new DialogListener() {
            @Override
            public void onConfirm() {
                if (AppUtils.isProUser(activity))
                    CreditsManager.getInstance().showBuyCreditsDialog();
                else
                    activity.startActivity(new Intent(activity, ProActivity.class));
            }

            @Override
            public void onCancel() {
            }
        };
        Objects.requireNonNull(dialogManager);
        try {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.credit_info_dialog);
            dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_background);
            String message;
            if (AppUtils.isProUser(context)) {
                CreditSettingsModel settings = CreditsManager.getInstance().creditSettings;
                // Missing settings count as zero, so the text still reads with 0 instead of
                // failing; with 50 credits per month, the "{x}" placeholder becomes "50".
                int monthlyCredits = settings == null ? 0 : settings.creditsPerMonth;
                message = context.getString(R.string.credit_info_pro).replace("{x}", "" + monthlyCredits);
                ((Button) dialog.findViewById(R.id.btnContinue)).setText(R.string.purchase_credits);
            } else {
                CreditSettingsModel settings = CreditsManager.getInstance().creditSettings;
                int freeCredits = settings == null ? 0 : settings.totalCreditsFree;
                CreditSettingsModel monthlySettings = CreditsManager.getInstance().creditSettings;
                int monthlyCredits = monthlySettings == null ? 0 : monthlySettings.creditsPerMonth;
                // Free users get two placeholders filled: "{x}" with the total free credits and
                // "{y}" with the monthly credits, each defaulting to 0 when settings are absent.
                message = context.getString(R.string.credit_info_free).replace("{x}", "" + freeCredits).replace("{y}", "" + monthlyCredits);
            }
            ((TextView) dialog.findViewById(R.id.txtPromoPrice)).setText(message);
            dialog.findViewById(R.id.btnContinue).setOnClickListener(new DialogContinueListener(dialog, listener, 0));
            dialog.findViewById(R.id.btnClose).setOnClickListener(new DialogDismissListener(dialog, 0));
            dialog.setCancelable(true);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            // MATCH_PARENT in both directions makes the dialog cover the whole window; copying the
            // current attributes first keeps the window's other settings.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(params);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CreditInfoClickListener(ImageGeneratorActivity activity) {
        this.activity = activity;
    }
}

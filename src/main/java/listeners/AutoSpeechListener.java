/*
 * Switch listener that saves every change of the switch, on or off, as the auto_read_aloud boolean
 * through AppUtils, with no other effect on the screen.
 */
package listeners;

import android.widget.CompoundButton;

import com.dralador.basegpt.activities.VoiceSettingsActivity;

import app.credits.AppUtils;

/**
 * Voice settings, auto read-aloud switch: saves "auto_read_aloud".
 */
public final class AutoSpeechListener implements CompoundButton.OnCheckedChangeListener {
    public final VoiceSettingsActivity activity;

    public AutoSpeechListener(VoiceSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        AppUtils.saveBoolean(activity, "auto_read_aloud", isChecked);
    }
}

/*
 * Seek bar listener that turns each progress change into a speech rate on the shared TtsManager;
 * touch start and stop events are ignored.
 */
package listeners;

import android.widget.SeekBar;

import com.dralador.basegpt.activities.VoiceSettingsActivity;

import app.credits.TtsManager;

/**
 * Voice settings, speech rate slider (rate x 10): saves and applies progress / 10.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VoiceSettingsActivity activity;

    public SeekBarListener(VoiceSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for user drags and programmatic changes alike; progress 15 gives rate 1.5 and
        // progress 0 gives 0.0.
        TtsManager.getInstance().setSpeechRate(activity, progress / 10.0f);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

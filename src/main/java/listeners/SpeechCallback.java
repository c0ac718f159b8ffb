package listeners;

import com.dralador.basegpt.activities.VoiceSettingsActivity;

/**
 * Progress callback of the voice settings' play button (playImage).
 */
public final class SpeechCallback extends PlaybackHolder {
    public final VoiceSettingsActivity activity;

    public SpeechCallback(VoiceSettingsActivity activity) {
        this.activity = activity;
        viewHolder.btnPlay = activity.playImage;
    }
}

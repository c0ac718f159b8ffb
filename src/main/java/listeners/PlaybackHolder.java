package listeners;

import android.widget.ImageView;

import app.credits.TtsManager;

/**
 * Progress callback of a play button: TtsProgressListener shows pause on the button while an
 * utterance plays and play when it is done.
 */
public class PlaybackHolder implements TtsManager.ProgressCallback {
    public final ViewHolder viewHolder = new ViewHolder();

    public static final class ViewHolder {
        public ImageView btnPlay;
    }
}

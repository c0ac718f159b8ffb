/*
 * Keeps a play/pause button in step with speech. onStart shows the pause icon and onDone the play
 * icon, but only when the callback is a PlaybackHolder. An error changes nothing.
 */
package app.credits;

import android.speech.tts.UtteranceProgressListener;

import com.dralador.texttoimage.R;

import listeners.PlaybackHolder;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final TtsManager.ProgressCallback progressCallback;

    public TtsProgressListener(TtsManager.ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    @Override
    public final void onDone(String utteranceId) {
        if (!(this.progressCallback instanceof PlaybackHolder)) return;
        PlaybackHolder playbackHolder = (PlaybackHolder) this.progressCallback;
        // Posting to the button queues the icon change on the UI thread, which view updates
        // require.
        playbackHolder.viewHolder.btnPlay.post(() -> playbackHolder.viewHolder.btnPlay.setImageResource(R.drawable.ic_baseline_play_arrow_24));
    }

    @Override
    public final void onError(String utteranceId) {
    }

    @Override
    public final void onStart(String utteranceId) {
        if (!(this.progressCallback instanceof PlaybackHolder)) return;
        PlaybackHolder playbackHolder = (PlaybackHolder) this.progressCallback;
        playbackHolder.viewHolder.btnPlay.post(() -> playbackHolder.viewHolder.btnPlay.setImageResource(R.drawable.ic_baseline_pause_24));
    }
}

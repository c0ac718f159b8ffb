/*
 * When the intro video ends, frees its player, hides the video and reveals IntroActivity's start
 * button and image, animating the button's alpha to 1 over 1000 ms.
 */
package app.texttoimage.ui;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import com.dralador.texttoimage.R;
import com.dralador.texttoimage.activities.IntroActivity;

public final class IntroVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final IntroActivity introActivity;
    public final VideoView videoView;

    public IntroVideoCompletionListener(IntroActivity introActivity, VideoView videoView) {
        this.introActivity = introActivity;
        this.videoView = videoView;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The player is released here, so it cannot be started again; replaying the video would
        // need a new player.
        mediaPlayer.reset();
        mediaPlayer.release();
        videoView.setVisibility(View.GONE);
        introActivity.startButton.setVisibility(View.VISIBLE);
        introActivity.findViewById(R.id.imageView).setVisibility(View.VISIBLE);
        introActivity.startButton.animate().alpha(1.0f).setDuration(1000L).start();
    }
}

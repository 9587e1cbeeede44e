/*
 * Keeps a player's parts and shows its clock as elapsed time.
 */
package player;

import android.text.format.DateUtils;
import android.widget.TextView;

import dispatch.DispatchListener;

public class Player {
    public DispatchListener listener;
    public final PlaybackClock clock = new PlaybackClock();
    public Renderer renderer;
    public TextView timeView;

    // Shows the playback time.
    public void updateUi() {
        // Whole seconds from ms: 125400 ms gives 125 and shows as 02:05.
        timeView.setText(DateUtils.formatElapsedTime(clock.getPosition() / 1000));
    }
}

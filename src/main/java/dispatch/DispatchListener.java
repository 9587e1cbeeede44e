/*
 * Callbacks for position updates, completion, and a two-string result tied to a player.
 */
package dispatch;

import player.Player;

public interface DispatchListener {
    void onTimeChanged(long currentTime);
    void onComplete();
    void onResult(String first, String second, Player player);
}

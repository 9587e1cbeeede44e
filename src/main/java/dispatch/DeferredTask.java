/*
 * Runs one of two player refresh actions, chosen by an integer mode, when posted as a Runnable.
 * Mode 0 first reports the clock position and then completion to the player's listener, and after
 * that renders and updates the UI. Any other mode only renders and updates the UI.
 */
package dispatch;

import checks.Params;

import player.Player;

public final class DeferredTask implements Runnable {
    public final Player player;
    public final int mode;

    public DeferredTask(Player player, int mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override
    public final void run() {
        // Mode 0 is the only path that touches the listener or the clock. Every mode ends with
        // render followed by updateUi, in that order.
        switch (this.mode) {
            case 0:
                Player current = this.player;
                Params.checkParameter(current, "$this_run");
                current.listener.onTimeChanged(current.clock.getPosition());
                current.listener.onComplete();
                current.renderer.render();
                current.updateUi();
                break;
            default:
                Player target = this.player;
                target.renderer.render();
                target.updateUi();
                break;
        }
    }
}

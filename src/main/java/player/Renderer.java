package player;

import android.view.View;

// Draws the player's output into its view.
public class Renderer {
    public final View view;

    public Renderer(View view) {
        this.view = view;
    }

    public void render() {
        view.invalidate();
    }
}

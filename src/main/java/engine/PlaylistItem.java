/*
 * A playlist entry holding its timeline, null until assigned.
 */
package engine;

import media.Timeline;

public class PlaylistItem {
    public Timeline timeline;
}

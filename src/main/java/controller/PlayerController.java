/*
 * Holds the current subtitle and danmaku source for playback. setupSubs appends whatever sub is
 * set, so repeated calls add duplicates and an unset sub adds null.
 */
package controller;

import com.fongmi.android.tv.bean.Danmaku;
import com.fongmi.android.tv.bean.Sub;

import java.util.ArrayList;
import java.util.List;

public class PlayerController {
    public Sub sub;
    public Danmaku danmaku;
    // The external subtitles that playback offers.
    public final List<Sub> subs = new ArrayList<>();

    public void setupSubs() {
        subs.add(sub);
    }

    public void setDanmaku(Danmaku danmaku) {
        this.danmaku = danmaku;
    }
}

/*
 * Robolectric tests that run DispatchTask with a target, a payload and an opcode, then check each
 * opcode's effect: logging, loading picked files, pushing a level to renderers, running tasks,
 * applying playlist updates, delivering player messages, reporting media metrics, forwarding
 * analytics and events, and deferred player updates. Outcomes are recorded in order in the got
 * list.
 */
package dispatch;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionHolder;
import android.content.*;
import android.media.metrics.*;
import android.net.Uri;
import android.os.*;
import android.view.View;
import android.widget.TextView;
import controller.PlayerController;
import engine.*;
import event.EventWrapper;
import java.lang.reflect.Proxy;
import java.util.*;
import media.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import output.*;
import player.*;
import playlist.PlaylistUpdate;
import state.LzDate;
import task.*;
import ui.Event;

@RunWith(RobolectricTestRunner.class)
public class DispatchPlayerJobsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();
    /**
     * The handler runs on the main looper. Plain messages reach this callback, which records what
     * and the VolumeMessage level, while posted Runnables such as applyLevel's DispatchTask run
     * themselves instead.
     */
    private final PlayerCore core = new PlayerCore(new Handler(Looper.getMainLooper(), m -> got.add(m.what + " " + ((VolumeMessage) m.obj).level)));

    /**
     * Runs the task at once on the test thread; only work that it posts waits for the looper to be
     * idled.
     */
    private static void run(Object target, Object payload, int opcode) {
        new DispatchTask(target, payload, opcode).run();
    }

    private static Timeline timeline(Object uid, long positionInWindowUs) {
        Period period = new Period();
        period.uid = uid;
        period.positionInWindowUs = positionInWindowUs;
        return new Timeline(period);
    }

    private void update(int count, boolean reset, Timeline timeline, PeriodId id, long startUs) {
        // Opcode 17 hands the core a PlaylistUpdate built from the count, the reset flag and a
        // PeriodInfo whose start position is startUs.
        run(core, new PlaylistUpdate(count, reset, 7, new PeriodInfo(timeline, id, startUs, 0)), 17);
    }

    @Test
    public void playerCheckedThenStringLogged() {
        run(new Player(), "ready", 0);
        assertEquals("ready", ShadowLog.getLogsForTag("Logger").get(0).msg);
        assertThrows(NullPointerException.class, () -> run(null, "x", 0));
    }

    @Test
    public void pickedFileAndContentLoadedIntoPlayer() {
        PlayerController controller = new PlayerController();
        // Opcode 1 takes the path of a file: URI as the danmaku url.
        run(new DanmakuPlayer(controller), new Intent().setData(Uri.parse("file:///sdcard/a.xml")), 1);
        assertEquals("/sdcard/a.xml", controller.danmaku.url);
        Uri uri = Uri.parse("content://files/3");
        RoboCursor cursor = new RoboCursor();
        cursor.setResults(new Object[][] {{"/sdcard/a.srt"}});
        shadowOf(app.getContentResolver()).setCursor(uri, cursor);
        // Opcode 2 resolves a content: URI through the resolver cursor, whose single value here is
        // the path.
        run(new SubPlayer(controller), new Intent().setData(uri), 2);
        assertSame(controller.sub, controller.subs.get(0));
        assertEquals("/sdcard/a.srt", controller.sub.url);
    }

    @Test
    public void changedLevelResetsCoreAndReachesRenderers() {
        core.renderers.put(1, (type, payload) -> got.add("audio " + type + " " + payload));
        core.renderers.put(2, (type, payload) -> got.add("video " + type + " " + payload));
        core.applyLevel(3, 1, 10);
        LzDate date = new LzDate(new PlayerOwner(core), 0);
        // Trace: the level-3 post queued by applyLevel never runs, because the first run with
        // level 5 resets the core. That run posts 5 to both renderers and sends message 21. The
        // repeat of 5 adds nothing, so after idling each entry appears once, with the renderer
        // posts first.
        run(date, 5, 9);
        run(date, 5, 9);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList("audio 10 5", "video 10 5", "21 5"), got);
    }

    @Test
    public void taskRunAndFailureReported() {
        Exception failure = new Exception();
        // Opcode 16 runs the PlayerTask, and an exception it throws goes to the ErrorReporter
        // instead of escaping run.
        run((ErrorReporter) got::add, (PlayerTask) () -> got.add("ran"), 16);
        run((ErrorReporter) got::add, (PlayerTask) () -> {
            throw failure;
        }, 16);
        assertEquals(asList("ran", failure), got);
    }

    @Test
    public void playlistUpdateAppliedOnceAllOpsAcknowledged() {
        core.listeners.add((info, changed, positionUs) -> got.add(changed + " " + positionUs));
        core.playlistItems.addAll(asList(new PlaylistItem(), new PlaylistItem()));
        // With 2 pending, the first update acknowledging 1 is not applied and the second one is.
        core.pendingOps = 2;
        Timeline second = timeline("b", 2000);
        Timeline both = new ConcatTimeline(timeline("a", 0), second);
        update(1, true, both, new PeriodId("b", -1), 500);
        assertTrue(got.isEmpty());
        update(1, false, both, new PeriodId("b", -1), 500);
        // Each playlist item receives its own child of the ConcatTimeline, and the listener's 2500
        // matches period b's 2000 in-window offset plus the 500 start.
        assertSame(second, core.playlistItems.get(1).timeline);
        // then: same period and position, ad, no reset, empty
        update(0, true, both, new PeriodId("b", -1), 0);
        update(0, true, both, new PeriodId("b", 0), 30);
        update(0, false, both, new PeriodId("b", 0), 20);
        update(0, true, new ConcatTimeline(), new PeriodId("c", -1), 10);
        // An empty timeline sets currentWindowIndex to -1 and still takes the new start position.
        assertEquals(-1, core.currentWindowIndex);
        assertEquals(10, core.playbackInfo.startPositionUs);
        // An update reported as unchanged passes false, with Long.MIN_VALUE + 1 as the position.
        String unchanged = "false " + (Long.MIN_VALUE + 1);
        assertEquals(asList("true 2500", unchanged, "true 30", unchanged, "true 10"), got);
        // A non-reset update with a null period id fails with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> update(0, false, new ConcatTimeline(second), null, 0));
        PlayerCore fresh = new PlayerCore(null);
        fresh.currentWindowIndex = 3;
        // A non-reset update to an empty timeline leaves an earlier currentWindowIndex of 3 alone,
        // unlike the reset one above.
        run(fresh, new PlaylistUpdate(0, false, 7, new PeriodInfo(new ConcatTimeline(), new PeriodId("c", -1), 0, 0)), 17);
        assertEquals(3, fresh.currentWindowIndex);
    }

    @Test
    public void messageDeliveredAndMarkedEvenWhenItFails() {
        PlayerMessage message = new PlayerMessage((type, payload) -> got.add(type + " " + payload), 4, "x");
        // Opcode 18 needs no target here: it delivers the message to the message's own target,
        // then marks it delivered.
        run(null, message, 18);
        assertEquals("4 x", got.get(0));
        assertTrue(message.delivered);
        PlayerException error = new PlayerException("no");
        PlayerMessage failing = new PlayerMessage((type, payload) -> {
            throw error;
        }, 4, null);
        // A failing handler's exception comes back wrapped in a RuntimeException and is logged,
        // and the message is still marked delivered.
        assertSame(error, assertThrows(RuntimeException.class, () -> run(null, failing, 18)).getCause());
        assertTrue(failing.delivered);
        assertSame(error, ShadowLog.getLogsForTag("ExoPlayerImplInternal").get(0).throwable);
        PlayerMessage canceled = new PlayerMessage((type, payload) -> got.add("handled"), 4, "y");
        canceled.canceled = true;
        // A canceled message is neither handed to its target nor marked delivered.
        run(null, canceled, 18);
        assertEquals(1, got.size());
        assertFalse(canceled.delivered);
    }

    @Test
    public void metricsReportedToPlaybackSession() throws Exception {
        Class<?> service = Class.forName("android.media.metrics.IMediaMetricsManager");
        // Swaps the metrics manager's binder service for a proxy that records the second argument
        // of every call.
        ReflectionHelpers.setField(app.getSystemService(MediaMetricsManager.class), "mService",
                Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service}, (proxy, method, args) -> got.add(args[1])));
        SessionHolder holder = new SessionHolder(app);
        Object[] events = {new TrackChangeEvent.Builder(1).build(), new NetworkEvent.Builder().build(),
                new PlaybackErrorEvent.Builder().setException(new Exception()).build(), new PlaybackMetrics.Builder().build(),
                new PlaybackStateEvent.Builder().build()};
        for (int i = 0; i < 5; i++) {
            // Opcodes 19 to 23 each report one event kind to the session, in the order of events.
            run(holder, events[i], 19 + i);
        }
        assertEquals(asList(events), got);
    }

    @Test
    public void analyticsEventSentToListeners() {
        EventDispatcher dispatcher = new EventDispatcher();
        dispatcher.owner = new PlayerHolder(core);
        core.analytics.listeners.add((time, value) -> got.add(time.realtimeMs + " " + value));
        run(dispatcher, "decoder", 24);
        // Robolectric's clock stands still, so the elapsedRealtime read here equals the time
        // stamped on the event.
        assertEquals(asList(SystemClock.elapsedRealtime() + " decoder"), got);
    }

    @Test
    public void eventPostedThroughHostHandler() {
        PlayerHost playerHost = new PlayerHost();
        VideoHost videoHost = new VideoHost();
        for (EventDispatcher dispatcher : asList(playerHost.eventDispatcher, videoHost.eventDispatcher)) {
            dispatcher.handler = new Handler(Looper.getMainLooper());
            dispatcher.listener = got::add;
        }
        Event first = new Event(), second = new Event();
        run(new EventWrapper(playerHost, 13), first, 25);
        run(new EventWrapper(videoHost, 2), second, 25);
        assertTrue(got.isEmpty());
        // With no handler the event is dropped rather than delivered directly, so got ends with
        // only the two events posted earlier, which arrive after idling.
        videoHost.eventDispatcher.handler = null;
        run(new EventWrapper(videoHost, 2), first, 25);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList(first, second), got);
    }

    @Test
    public void deferredTaskReportsRendersAndUpdates() {
        Player player = new Player();
        View view = new View(app);
        player.renderer = new Renderer(view);
        player.timeView = new TextView(app);
        player.listener = new DispatchListener() {
            public void onTimeChanged(long time) {
                got.add(time);
            }

            public void onComplete() {
                got.add("done");
            }

            public void onResult(String a, String b, Player p) {
            }
        };
        // Advances Robolectric's clock by 65 seconds, so the deferred tasks see 65000 ms, shown as
        // 01:05.
        SystemClock.sleep(65000);
        // A DeferredTask with 1 invalidates the renderer's view and writes the time text without
        // calling the listener; one with 0 reports the time and then completion.
        new DeferredTask(player, 1).run();
        assertTrue(got.isEmpty() && shadowOf(view).wasInvalidated());
        assertEquals("01:05", player.timeView.getText().toString());
        new DeferredTask(player, 0).run();
        assertEquals(asList(65000L, "done"), got);
    }
}

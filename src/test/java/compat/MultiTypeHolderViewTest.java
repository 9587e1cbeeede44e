/*
 * Robolectric tests for MultiTypeHolder in each role its constructors select: content info
 * builder, root view binding, three-slot queue, migration index, install result reporter, sheet
 * insets handler, codec adapter factory, image format check and swipe dismiss helper. Tests that
 * depend on the API level overwrite Platform.sdkInt, and the @After method restores it.
 */
package compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.*;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.ProgressBar;

import androidx.profileinstaller.ProfileInstallReceiver;
import app.compat.MultiTypeHolder;
import codec.*;
import com.fongmi.android.tv.App;
import com.google.android.material.behavior.SwipeDismissBehavior;
import format.Format;
import migration.Migration;
import queue.QueueEntry;
import sheet.*;
import util.Platform;
import viewcompat.InsetsState;

import java.io.IOException;
import java.util.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHolderViewTest {
    private final App app = App.instance;

    /**
     * Runs after each test, so an sdkInt set by adapter or support cannot leak into later tests.
     */
    @After
    public void resetSdk() {
        Platform.sdkInt = Build.VERSION.SDK_INT;
    }

    @Test
    public void contentInfoBuildsAndReadsBack() {
        ClipData clip = ClipData.newPlainText("l", "t");
        MultiTypeHolder builder = new MultiTypeHolder(clip, ContentInfo.SOURCE_CLIPBOARD);
        Bundle extras = new Bundle();
        builder.setExtras(extras);
        builder.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        builder.setLinkUri(Uri.EMPTY);
        // build() returns a wrapper whose compat field is itself a MultiTypeHolder; each getter
        // must return the very objects passed to the builder.
        MultiTypeHolder info = (MultiTypeHolder) builder.build().compat;
        assertSame(clip, info.getClip());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.getSource());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
        assertSame(extras, info.getContentInfo().getExtras());
        assertSame(Uri.EMPTY, info.getContentInfo().getLinkUri());
        assertTrue(info.toString().startsWith("ContentInfoCompat{ContentInfo{"));
    }

    @Test
    public void rootBinding() {
        ProgressBar bar = new ProgressBar(app);
        assertSame(bar, MultiTypeHolder.ofRootView(bar).getRoot());
        assertEquals("rootView", assertThrows(NullPointerException.class, () -> MultiTypeHolder.ofRootView(null)).getMessage());
    }

    @Test
    public void shiftQueueDropsLast() {
        MultiTypeHolder queue = new MultiTypeHolder(29);
        QueueEntry a = new QueueEntry(), b = new QueueEntry(), x = new QueueEntry();
        // Each shift puts its entry first and moves the others back one slot, so after four shifts
        // into three slots the first entry has fallen off, leaving x, a, b.
        queue.shiftQueue(new QueueEntry());
        queue.shiftQueue(b);
        queue.shiftQueue(a);
        queue.shiftQueue(x);
        assertArrayEquals(new QueueEntry[] {x, a, b}, (QueueEntry[]) queue.target);
    }

    @Test
    public void migrationsKeyedByStartThenEnd() {
        MultiTypeHolder holder = new MultiTypeHolder(22);
        Migration oneThree = new Migration(1, 3), oneTwo = new Migration(1, 2), repeat = new Migration(1, 3);
        // Outer keys are start versions and each inner TreeMap is keyed by end version, so (1, 2)
        // sorts before (1, 3) although it was added after it.
        holder.addMigrations(oneThree, oneTwo, new Migration(2, 3));
        Map<Integer, TreeMap<Integer, Migration>> byStart = (Map) holder.target;
        assertEquals("[1, 2]", byStart.keySet().toString());
        assertEquals(Arrays.asList(oneTwo, oneThree), new ArrayList<>(byStart.get(1).values()));
        // A second (1, 3) replaces the stored migration and logs a message beginning with
        // Overriding migration.
        holder.addMigrations(repeat);
        assertSame(repeat, byStart.get(1).get(3));
        assertTrue(ShadowLog.getLogsForTag("ROOM").get(0).msg.startsWith("Overriding migration"));
    }

    private int installResult(final int code) {
        final int[] result = {-1};
        // The result code is set and read inside onReceive, while the ordered broadcast is in
        // flight; result stays -1 if the receiver never runs.
        BroadcastReceiver receiver = new ProfileInstallReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                new MultiTypeHolder(this, 0).reportInstallResult(code, new IOException());
                result[0] = getResultCode();
            }
        };
        app.registerReceiver(receiver, new IntentFilter("install"), Context.RECEIVER_NOT_EXPORTED);
        app.sendOrderedBroadcast(new Intent("install"), null);
        shadowOf(Looper.getMainLooper()).idle();
        app.unregisterReceiver(receiver);
        return result[0];
    }

    @Test
    public void installResultIsLoggedAndSet() {
        assertEquals(1, installResult(1));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("ProfileInstaller").get(0);
        assertEquals(Log.DEBUG, item.type);
        assertEquals("RESULT_INSTALL_SUCCESS", item.msg);
    }

    @Test
    public void failedInstallsAreErrors() {
        for (int code = 6; code <= 8; code++) assertEquals(code, installResult(code));
        // Each of codes 6 to 8 comes back as the result code, and every entry under the tag is an
        // error log carrying the IOException.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ProfileInstaller")) assertTrue(item.type == Log.ERROR && item.throwable instanceof IOException);
    }

    @Test
    public void compressedProfileIsLogged() {
        new MultiTypeHolder(null, 0).logCompressed();
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", ShadowLog.getLogsForTag("ProfileInstaller").get(0).msg);
    }

    @Test
    public void insetsReplaceTheSheetCallback() {
        SheetDialog dialog = new SheetDialog(app);
        MultiTypeHolder holder = new MultiTypeHolder(dialog, 0);
        InsetsState insets = new InsetsState();
        // applyInsets returns the insets it was given. A second call installs a new callback, and
        // the behavior then lists only that one, so the first was removed.
        assertSame(insets, holder.applyInsets(null, insets));
        InsetsCallback first = dialog.insetsCallback;
        holder.applyInsets(null, insets);
        assertNotSame(first, dialog.insetsCallback);
        assertEquals(Collections.singletonList(dialog.insetsCallback), dialog.behavior.callbacks);
    }

    private CodecAdapter adapter(App target, int sdk) throws IOException {
        Platform.sdkInt = sdk;
        // sdkInt is set before the adapter is created for a video/avc format, so the version check
        // sees that value.
        return new MultiTypeHolder(target, 0).createCodecAdapter(new AdapterConfig(new Format("video/avc")));
    }

    @Test
    public void codecAdapterIsAsynchronousFrom31() throws IOException {
        assertNotNull(adapter(null, 35).callbackThread);
        assertEquals("Codec:Callback:video", adapter(app, 31).callbackThread.getName());
    }

    @Test
    public void codecAdapterBelow31NeedsTvFeatureFrom28() throws IOException {
        assertNull(adapter(app, 30).callbackThread);
        // Below 31, a callback thread needs this system feature, an app target and API 28 or
        // higher; 27, 22 and a null target get none.
        shadowOf(app.getPackageManager()).setSystemFeature("com.amazon.hardware.tv_screen", true);
        assertNotNull(adapter(app, 28).callbackThread);
        assertNull(adapter(app, 27).callbackThread);
        assertNull(adapter(null, 30).callbackThread);
        assertNull(adapter(app, 22).callbackThread);
    }

    private int support(String mimeType, int sdk) {
        Platform.sdkInt = sdk;
        return new MultiTypeHolder(0).getFormatSupport(new Format(mimeType));
    }

    @Test
    public void imageFormatSupport() {
        // Expected results: png 4 at 21; avif 4 at 34 but 1 at 33; heic 4 at 26; heif 1 at 25; gif
        // 1; video/avc and null 0.
        assertEquals(4, support("image/png", 21));
        assertEquals(4, support("image/avif", 34));
        assertEquals(1, support("image/avif", 33));
        assertEquals(4, support("image/heic", 26));
        assertEquals(1, support("image/heif", 25));
        assertEquals(1, support("image/gif", 35));
        assertEquals(0, support("video/avc", 35));
        assertEquals(0, support(null, 35));
    }

    private View swiped(int direction, boolean rtl, boolean dismissable) {
        View view = new View(app);
        // A layout 100 pixels wide, so a full swipe shows as a left edge of -100 or 100.
        view.layout(0, 0, 100, 10);
        view.setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        // This subclass refuses dismissal, so swipeOut must return false and leave the view in
        // place and opaque.
        SwipeDismissBehavior behavior = dismissable ? new SwipeDismissBehavior() : new SwipeDismissBehavior() {
            @Override
            public boolean canSwipeDismissView(View v) {
                return false;
            }
        };
        behavior.swipeDirection = direction;
        assertEquals(dismissable, new MultiTypeHolder(behavior, 0).swipeOut(view));
        return view;
    }

    @Test
    public void swipeOutMovesTowardsItsSideAndHides() {
        // Without this flag, RTL layout direction is not resolved and the RTL cases would behave
        // as LTR.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        // Direction 1 moves the view a full width left in LTR but right in RTL, and direction 0 in
        // RTL moves it left.
        assertEquals(-100, swiped(1, false, true).getLeft());
        assertEquals(-100, swiped(0, true, true).getLeft());
        assertEquals(100, swiped(1, true, true).getLeft());
        // Direction 2 is checked by alpha, which the swipe takes to 0.
        assertEquals(0, swiped(2, false, true).getAlpha(), 0);
        View kept = swiped(0, false, false);
        assertEquals(0, kept.getLeft());
        assertEquals(1, kept.getAlpha(), 0);
    }
}

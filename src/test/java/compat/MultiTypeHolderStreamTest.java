/*
 * Robolectric tests for MultiTypeHolder in its streaming roles, with the role picked by the
 * constructor argument: a period, header values, an int selector, key bytes or a collection.
 * Shared fixtures are a period whose loaders, errors and flags the tests inspect, an RTSP data
 * loadable, one IOException, and a call log filled by the merging-period callback.
 */
package compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import app.compat.MultiTypeHolder;
import collect.ItemSet;
import datasource.LoaderInputStream;
import document.Manifest;
import drm.KeyRequest;
import format.ParseFailure;
import format.TrackGroup;
import loading.Loader;
import manifest.SegmentRange;
import merge.*;
import period.*;
import playback.Store;
import rtsp.*;

import java.io.*;
import java.net.BindException;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHolderStreamTest {
    private final StreamPeriod period = new StreamPeriod();
    private final MultiTypeHolder stream = new MultiTypeHolder(period, 16);
    private final DataLoadable data = new DataLoadable(new TransportInfo(Uri.parse("rtsp://h/t")));
    private final IOException error = new IOException("e");
    private final List<String> calls = new ArrayList<>();

    /**
     * Registers an entry for the loadable in period.loaders with the given buffered position. The
     * completion tests use that position to choose between cancel and restart.
     */
    private LoaderEntry loader(DataLoadable loadable, long bufferedPosition) {
        LoaderEntry entry = new LoaderEntry(new LoadInfo(loadable));
        entry.bufferedPosition = bufferedPosition;
        period.loaders.add(entry);
        return entry;
    }

    @Test
    public void headersKeepCanonicalNamesInOrder() {
        MultiTypeHolder builder = new MultiTypeHolder("ua", "s1", 3);
        // Expected: ' cseq : 4 ' is trimmed and stored as CSeq after the initial 3. 'no colon' is
        // dropped, and 'Session:12345:x' splits at its first colon only.
        builder.addHeaders(Arrays.asList(" cseq : 4 ", "no colon", "Session:12345:x", "X-Own: a"));
        assertEquals("{User-Agent=[ua], CSeq=[3, 4], Session=[s1, 12345:x], X-Own=[a]}",
                builder.createSession().headers.toString());
        assertEquals("{User-Agent=[ua], CSeq=[1]}", new MultiTypeHolder("ua", null, 1).createSession().headers.toString());
    }

    @Test
    public void completedLoadCancelsFirstMatchingLoaderWhenBuffered() {
        // Only the first of two entries for this loadable is canceled. The entry for another
        // loadable and the later match stay untouched, and the period does not restart.
        LoaderEntry other = loader(new DataLoadable(null), 5), first = loader(data, 7), second = loader(data, 9);
        stream.onCompleted(data, 0, 0);
        assertTrue(first.canceled);
        assertFalse(other.canceled || second.canceled || period.restarted);
        assertEquals(1, period.client.state);
    }

    @Test
    public void completedLoadWithoutDataRestartsOnce() {
        // Buffered position 0 makes completion restart the period and cancel the entry. With
        // client state set to 2, the second completion leaves it at 2.
        LoaderEntry entry = loader(data, 0);
        stream.onCompleted(data, 0, 0);
        assertTrue(period.restarted && entry.canceled);
        period.client.state = 2;
        stream.onCompleted(data, 0, 0);
        assertEquals(2, period.client.state);
    }

    @Test
    public void loadErrorsBeforeAndAfterPreparation() {
        // Before preparation, the error itself is stored as the preparation error and is not
        // retried.
        assertSame(Loader.DONT_RETRY, stream.onLoadError(data, 0, 0, error, 1));
        assertSame(error, period.preparationError);
        period.prepared = true;
        IOException bind = new IOException(new BindException());
        // Once prepared, an error caused by BindException is retried three times. The fourth is
        // given up without setting a playback error.
        for (int i = 0; i < 3; i++) assertSame(Loader.RETRY, stream.onLoadError(data, 0, 0, bind, 1));
        assertSame(Loader.DONT_RETRY, stream.onLoadError(data, 0, 0, bind, 1));
        assertNull(period.playbackError);
        // Other errors become a playback error whose message is the loadable's URI and whose cause
        // is the original error.
        assertSame(Loader.DONT_RETRY, stream.onLoadError(data, 0, 0, error, 1));
        assertEquals("rtsp://h/t", period.playbackError.getMessage());
        assertSame(error, period.playbackError.getCause());
    }

    @Test
    public void messageChannelNeverRetries() {
        // Built around a MessageChannel, the first error already returns DONT_RETRY.
        assertSame(Loader.DONT_RETRY, new MultiTypeHolder(new MessageChannel(), 3).onLoadError(data, 0, 0, error, 1));
    }

    @Test
    public void setErrorWrapsMessageAndCause() {
        stream.setError("m", error);
        assertEquals("m", period.preparationError.getMessage());
        assertSame(error, period.preparationError.getCause());
        stream.setError("n", null);
        assertNull(period.preparationError.getCause());
    }

    @Test
    public void retryableErrorRestartsOnceThenIsKept() {
        // The first RetryableError restarts the period instead of being stored; the next one is
        // kept as the playback error.
        stream.setErrorListener(new RetryableError("r", null));
        assertTrue(period.restarted);
        assertNull(period.playbackError);
        RetryableError again = new RetryableError("r", null);
        stream.setErrorListener(again);
        assertSame(again, period.playbackError);
    }

    @Test
    public void refreshFinishesPreparationOnHandler() {
        stream.postRefresh();
        assertFalse(period.prepared);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(period.prepared);
    }

    /**
     * Builds a merging period of two children, the first with one group and the second with two,
     * and logs each callback by name.
     */
    private MergingPeriod merging(TrackGroup... groups) {
        ChildPeriod first = new ChildPeriod(), second = new ChildPeriod();
        first.trackGroups = new TrackGroupArray(groups[0]);
        second.trackGroups = new TrackGroupArray(groups[1], groups[2]);
        return new MergingPeriod(new PeriodCallback() {
            public void onPrepared(MergingPeriod p) { calls.add("prepared"); }
            public void onLoadRequested(MergingPeriod p) { calls.add("load"); }
        }, first, second);
    }

    @Test
    public void mergingPeriodJoinsGroupsWhenLastChildIsReady() {
        TrackGroup a = new TrackGroup(), c = new TrackGroup();
        MergingPeriod merged = merging(a, new TrackGroup(), c);
        MultiTypeHolder holder = new MultiTypeHolder(merged, 0);
        // The first finishLoading leaves the groups null while a child is still pending. The
        // second joins all three in child order and fires onPrepared once.
        holder.finishLoading();
        assertNull(merged.trackGroups);
        holder.finishLoading();
        assertEquals(3, merged.trackGroups.length);
        assertSame(a, merged.trackGroups.get(0));
        assertSame(c, merged.trackGroups.get(2));
        assertEquals(Arrays.asList("prepared"), calls);
    }

    @Test
    public void finishedSourceAsksToLoadAgain() {
        // With null groups, a finished source requests another load and does not report prepared.
        new MultiTypeHolder(merging(null, null, null), 0).onSourceFinished(null);
        assertEquals(Arrays.asList("load"), calls);
    }

    private Object parse(String xml) throws IOException {
        return new MultiTypeHolder(23).parse(Uri.parse("http://h/a/m.xml"),
                new LoaderInputStream(new ByteArrayInputStream(xml.getBytes("UTF-8"))));
    }

    @Test
    public void manifestListsResolvedUrls() throws IOException {
        Manifest manifest = (Manifest) parse("<m><s url=\"1.ts\"/><s/><s url=\"http://o/2.ts\"/></m>");
        assertEquals(Arrays.asList("http://h/a/1.ts", "http://o/2.ts"), manifest.urls);
    }

    @Test(expected = ParseFailure.class)
    public void malformedManifestFails() throws IOException {
        parse("<m><s></m>");
    }

    @Test(expected = UnsupportedOperationException.class)
    public void drmAnswersWithHeldKeysOnly() {
        byte[] keys = {1};
        MultiTypeHolder drm = new MultiTypeHolder(keys);
        // provideRequest returns the held key array itself for any request, while readKeyData
        // throws UnsupportedOperationException.
        assertSame(keys, drm.provideRequest(UUID.randomUUID(), new KeyRequest()));
        drm.readKeyData(null);
    }

    @Test
    public void singleSegmentCoversThePeriod() {
        SegmentRange range = new SegmentRange();
        MultiTypeHolder index = new MultiTypeHolder(range, 0);
        assertSame(range, index.getSeekMap(0));
        // For one segment, index 0 maps to the range itself, and the duration is the given period
        // duration, here 9.
        assertEquals(9, index.getDurationUs(0, 9));
    }

    @Test
    public void defaultTargets() {
        assertTrue(new MultiTypeHolder(7).target instanceof Sampler);
        assertTrue(new MultiTypeHolder(10).target instanceof Store);
    }

    @Test(expected = UnsupportedOperationException.class)
    public void itemSetCopyIsFixed() {
        ItemSet<String> items = new ItemSet<>();
        items.add("a");
        // The target is a snapshot: the later 'b' is absent, and adding to it throws.
        Set<Object> copy = (Set<Object>) new MultiTypeHolder(items).target;
        items.add("b");
        assertEquals(Collections.singleton("a"), copy);
        copy.add("c");
    }
}

/*
 * Wraps one target object whose role is picked by an integer type code, and each interface method
 * casts target to the class its role needs, so calling a method meant for another role fails with
 * ClassCastException. The int constructor builds a default target for a few codes, and the other
 * constructors set the type and target together. Roles include RTSP header collection, migration
 * registration keyed by start and then end version, XML manifest parsing, codec adapter selection,
 * content info building and reading, bottom sheet insets, swipe dismissal, and merging or
 * streaming period callbacks. Apart from the int constructor, only onCompleted, onLoadError and
 * toString read type, so every other method relies on the caller using the matching role.
 */
package app.compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.View;
import android.widget.ProgressBar;

import androidx.profileinstaller.ProfileInstallReceiver;

import async.Dispatcher;

import binding.Binding;

import callback.Hook;

import capability.Capabilities;

import check.Args;

import codec.AdapterConfig;
import codec.AdapterFactory;
import codec.CodecAdapter;
import codec.ThreadSupplier;

import collect.Checks;
import collect.CollectionFactory;
import collect.ItemSet;
import collect.ListBuilder;
import collect.MultiMap;

import com.bumptech.glide.g_2;
import com.fongmi.android.tv.App;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import datasource.LoaderInputStream;

import document.ManifestParser;

import drm.ContentInfoApi;
import drm.DrmCallback;
import drm.KeyRequest;
import drm.ProvisionRequest;

import fab.ButtonImpl;

import fallback.SyncFactory;

import format.Format;
import format.Mimes;
import format.ParseFailure;
import format.TrackGroup;

import java.io.IOException;
import java.io.Serializable;
import java.net.BindException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;

import loading.LoadCallback;
import loading.Loadable;
import loading.Loader;
import loading.Parser;

import manifest.SegmentRange;

import merge.ChildPeriod;
import merge.MergingPeriod;
import merge.Sampler;

import migration.Migration;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import period.ContinueCallback;
import period.ContinuousLoader;
import period.PeriodListener;
import period.TrackGroupArray;

import playback.PlaybackListener;
import playback.Store;
import playback.StreamException;

import queue.QueueEntry;

import retry.LoadAction;

import rtsp.DataLoadable;
import rtsp.LoaderEntry;
import rtsp.MessageChannel;
import rtsp.PeriodTask;
import rtsp.RetryableError;
import rtsp.RtspHeaders;
import rtsp.StreamPeriod;

import segment.SegmentSource;

import sheet.InsetsCallback;
import sheet.SheetDialog;

import swipe.SwipeCallback;

import track.TrackIndex;

import util.Logger;
import util.Platform;

import viewcompat.ContentBuilder;
import viewcompat.ContentCompat;
import viewcompat.ContentInfoHolder;
import viewcompat.InsetsListener;
import viewcompat.InsetsState;
import viewcompat.ViewOffsets;

/**
 * Small multi-purpose helper; {@link #type} selects which role {@link #target} plays.
 */
public final class MultiTypeHolder
		implements Hook, PlaybackListener, DrmCallback, ContinueCallback, InsetsListener, SwipeCallback, TrackIndex,
		AdapterFactory, SegmentSource, Parser, PeriodListener, LoadCallback, ContentBuilder, ContentCompat, Binding {

	/**
	 * Role code. Besides choosing the default target in the int constructor, it selects branches
	 * in onCompleted, onLoadError and toString.
	 */
	public int type;
	/**
	 * Object the role methods cast. Its class must match the role, for example QueueEntry[3] for
	 * code 29 or LinkedHashMap for code 22.
	 */
	public Object target;

	public MultiTypeHolder(int type) {
		this.type = type;
		// Codes not listed fall to the default and get a Sampler, so a code such as 16 passed here
		// does not get the StreamPeriod that the type 16 branches cast to.
		switch (type) {
			case 6:
				this.target = new SparseArray<>();
				break;
			case 10:
				this.target = new Store(6);
				break;
			case 15:
				this.target = new g_2(13, false);
				break;
			case 22:
				this.target = new LinkedHashMap<>();
				break;
			case 23:
				// If the factory cannot be created, the error is rethrown unchecked, so a type 23
				// holder never exists with a null factory.
				try {
					this.target = XmlPullParserFactory.newInstance();
				} catch (XmlPullParserException e) {
					throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
				}
				break;
			case 29:
				// The three null slots are what shiftQueue rotates through; it loops exactly three
				// times.
				this.target = new QueueEntry[3];
				break;
			default:
				this.target = new Sampler(5, 1.0F, false);
				break;
		}
	}

	/**
	 * Leaves target null, so role methods that dereference it fail until target is assigned
	 * through the public field.
	 */
	public MultiTypeHolder(int type, boolean unused) {
		this.type = type;
	}

	/**
	 * Only cache is stored; the fab argument is not kept.
	 */
	public MultiTypeHolder(FloatingActionButton fab, ButtonImpl cache) {
		this.type = 24;
		this.target = cache;
	}

	public MultiTypeHolder(byte[] source) {
		this.type = 2;
		// A null source fails here with NullPointerException, not on later use.
		Objects.requireNonNull(source);
		this.target = source;
	}

	public MultiTypeHolder(ItemSet mode) {
		this.type = 19;
		this.target = CollectionFactory.copyOf(mode);
	}

	/**
	 * Going through this(15) gives the g_2 target that addHeader casts to. Headers are added as
	 * User-Agent, then CSeq (cSeq 3 becomes "3"), then Session only when sessionId is non-null.
	 */
	public MultiTypeHolder(String userAgent, String sessionId, int cSeq) {
		this(15);
		addHeader("User-Agent", userAgent);
		addHeader("CSeq", String.valueOf(cSeq));
		if (sessionId != null) addHeader("Session", sessionId);
	}

	/**
	 * General form: the caller must pass a target whose class matches what the methods for that
	 * type cast to.
	 */
	public MultiTypeHolder(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	/**
	 * Type 25 holds a ContentInfo.Builder, which setFlags, setExtras, setLinkUri and build all
	 * cast to.
	 */
	public MultiTypeHolder(ClipData data, int flags) {
		this.type = 25;
		this.target = ContentInfoApi.createBuilder(data, flags);
	}

	/**
	 * Type 26 wraps a finished ContentInfo that is read by getFlags, getClip, getSource,
	 * getContentInfo and toString.
	 */
	public MultiTypeHolder(ContentInfo other) {
		this.type = 26;
		Objects.requireNonNull(other);
		this.target = other;
	}

	public static MultiTypeHolder ofRootView(View rootView) {
		// A null view fails here with a named exception, and the cast below throws for any view
		// that is not a ProgressBar; getRoot later returns this same object.
		if (rootView == null) throw new NullPointerException("rootView");
		return new MultiTypeHolder((ProgressBar) rootView, 28);
	}

	@Override
	public View getRoot() {
		return (ProgressBar) this.target;
	}

	@Override
	public void logCompressed() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}

	@Override
	public void onSourceFinished(ContinuousLoader source) {
		MergingPeriod period = (MergingPeriod) this.target;
		// Asks the merging period's callback to keep loading, passing the period itself.
		period.callback.onLoadRequested(period);
	}

	@Override
	public byte[] readKeyData(ProvisionRequest request) {
		// No provisioning response is available, so any provisioning request throws.
		throw new UnsupportedOperationException();
	}

	@Override
	public void postRefresh() {
		StreamPeriod period = (StreamPeriod) this.target;
		// The refresh runs later on the period's handler as a PeriodTask with code 1, not inline
		// on the calling thread.
		period.handler.post(new PeriodTask(period, 1));
	}

	@Override
	public byte[] provideRequest(UUID uuid, KeyRequest request) {
		// Returns the byte array given to the byte[] constructor for every key request, whatever
		// the uuid or request.
		return (byte[]) this.target;
	}

	@Override
	public Object parse(Uri uri, LoaderInputStream input) throws ParseFailure {
		try {
			XmlPullParser parser = ((XmlPullParserFactory) this.target).newPullParser();
			// A null encoding lets the pull parser detect the encoding from the stream itself.
			parser.setInput(input, null);
			return new ManifestParser(uri.toString()).parse(parser);
		} catch (XmlPullParserException e) {
			// XML syntax errors reach callers as ParseFailure with a null message and the original
			// exception attached.
			throw ParseFailure.create(null, e);
		}
	}

	@Override
	public void reportInstallResult(int resultCode, Serializable data) {
		String message;
		// Codes 1 to 8, 10 and 11 have names; 9 and any other code log an empty message.
		switch (resultCode) {
			case 1:
				message = "RESULT_INSTALL_SUCCESS";
				break;
			case 2:
				message = "RESULT_ALREADY_INSTALLED";
				break;
			case 3:
				message = "RESULT_UNSUPPORTED_ART_VERSION";
				break;
			case 4:
				message = "RESULT_NOT_WRITABLE";
				break;
			case 5:
				message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
				break;
			case 6:
				message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
				break;
			case 7:
				message = "RESULT_IO_EXCEPTION";
				break;
			case 8:
				message = "RESULT_PARSE_EXCEPTION";
				break;
			case 10:
				message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
				break;
			case 11:
				message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
				break;
			default:
				message = "";
		}
		// Codes 6, 7 and 8 log as errors and cast data to Throwable, so callers must pass a
		// Throwable or null for them; for all other codes data is ignored.
		if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
			Log.e("ProfileInstaller", message, (Throwable) data);
		} else {
			Log.d("ProfileInstaller", message);
		}
		((ProfileInstallReceiver) this.target).setResultCode(resultCode);
	}

	@Override
	public InsetsState applyInsets(View view, InsetsState insets) {
		SheetDialog dialog = (SheetDialog) this.target;
		// The earlier callback is removed before it is replaced, so repeated inset passes do not
		// pile up callbacks on the behavior.
		InsetsCallback previous = dialog.insetsCallback;
		if (previous != null) {
			dialog.behavior.callbacks.remove(previous);
		}
		dialog.insetsCallback = new InsetsCallback(dialog.container, insets);
		// The new callback is attached to the dialog window before it is registered with the
		// behavior.
		dialog.insetsCallback.attach(dialog.getWindow());
		BottomSheetBehavior behavior = dialog.behavior;
		ArrayList callbacks = behavior.callbacks;
		// The contains check keeps the same callback from being registered twice.
		if (!callbacks.contains(dialog.insetsCallback)) {
			callbacks.add(dialog.insetsCallback);
		}
		// Insets are passed back unchanged, not consumed.
		return insets;
	}

	/**
	 * Puts the entry in front and moves the others back by one; the last one falls out.
	 */
	public void shiftQueue(QueueEntry entry) {
		// The loop carries each displaced slot forward: with slots [A, B, C] and entry E, it ends
		// with [E, A, B], and C is dropped.
		QueueEntry carried = entry;
		int index = 0;
		while (index < 3) {
			QueueEntry[] entries = (QueueEntry[]) this.target;
			QueueEntry displaced = entries[index];
			entries[index] = carried;
			carried = displaced;
			index = index + 1;
		}
	}

	@Override
	public int getFlags() {
		return ((ContentInfo) this.target).getFlags();
	}

	@Override
	public ClipData getClip() {
		return ((ContentInfo) this.target).getClip();
	}

	@Override
	public CodecAdapter createCodecAdapter(AdapterConfig config) throws IOException {
		int trackType;
		// Below API 23 the adapter is always synchronous. From 23 to 30 it is synchronous unless
		// target is a non-null App on API 28 or higher that has the checked system feature. From
		// 31 on it is always asynchronous. For example, API 29 without the feature gives
		// SyncFactory, and API 29 with it gives Dispatcher.
		if (Platform.sdkInt >= 23) {
			if (Platform.sdkInt < 31) {
				App app = (App) this.target;
				if ((app == null) || (Platform.sdkInt < 28) || (!app.getPackageManager()
						.hasSystemFeature("com.amazon.hardware.tv_screen"))) {
					return new SyncFactory(13).createCodecAdapter(config);
				}
			}
			trackType = Mimes.getTrackType(((Format) config.format).mimeType);
			Logger.debug("DMCodecAdapterFactory",
					"Creating an asynchronous MediaCodec adapter for track type " + Platform.trackTypeName(trackType));
			// The asynchronous adapter gets two ThreadSupplier objects for the same track type,
			// with indices 0 and 1.
			return new Dispatcher(new ThreadSupplier(trackType, 0), new ThreadSupplier(trackType, 1), 13)
					.createCodecAdapter(config);
		} else {
			return new SyncFactory(13).createCodecAdapter(config);
		}
	}

	@Override
	public ContentInfo getContentInfo() {
		return (ContentInfo) this.target;
	}

	@Override
	public long getBufferedDurationUs() {
		return 0;
	}

	/**
	 * Builds a two-level map: start version to a TreeMap of end version to migration. For example,
	 * 1→2 and 1→3 share the start-1 TreeMap, ordered by end version, and a later 1→2 logs a
	 * warning and replaces the first. A null element throws when its startVersion is read.
	 */
	public void addMigrations(Migration... migrations) {
		Args.checkNotNull(migrations, "migrations");
		int count = migrations.length;
		int index = 0;
		while (index < count) {
			Migration migration = migrations[index];
			int startVersion = migration.startVersion;
			int endVersion = migration.endVersion;
			LinkedHashMap byStart = (LinkedHashMap) this.target;
			Object existing = byStart.get(startVersion);
			if (existing == null) {
				existing = new TreeMap();
				byStart.put(startVersion, existing);
			}
			TreeMap byEnd = (TreeMap) existing;
			if (byEnd.containsKey(endVersion)) {
				StringBuilder warning = new StringBuilder("Overriding migration ");
				warning.append((Migration) byEnd.get(endVersion));
				warning.append(" with ");
				warning.append(migration);
				Log.w("ROOM", warning.toString());
			}
			byEnd.put(endVersion, migration);
			index++;
		}
	}

	public RtspHeaders createSession() {
		// Hands this holder to RtspHeaders.
		return new RtspHeaders(this);
	}

	public void addHeader(String name, String value) {
		// The name is trimmed and canonicalized and the value is trimmed before both are checked.
		// The map and each per-name list are created on first use, so repeated names add values in
		// insertion order.
		String headerName = RtspHeaders.canonicalName(name.trim());
		String headerValue = value.trim();
		g_2 builder = (g_2) this.target;
		Checks.checkEntry(headerName, headerValue);
		MultiMap map = (MultiMap) builder.headers;
		if (map == null) {
			map = MultiMap.create();
			builder.headers = map;
		}
		ListBuilder values = (ListBuilder) map.get(headerName);
		if (values == null) {
			values = CollectionFactory.newListBuilder(4);
			map.put(headerName, values);
		}
		values.add(headerValue);
	}

	/**
	 * Adds every "Name: value" line of the list as a header.
	 */
	public void addHeaders(List lines) {
		for (int index = 0; index < lines.size(); index++) {
			String line = (String) lines.get(index);
			// Splits at the first colon and drops one optional space after it; the limit of 2
			// keeps later colons in the value. "Session: abc:1" gives "Session" and "abc:1", while
			// lines with no colon are skipped.
			String[] parts = line.split(":\\s?", 2);
			if (parts.length == 2) {
				addHeader(parts[0], parts[1]);
			}
		}
	}

	@Override
	public void setExtras(Bundle extras) {
		ContentInfoApi.setExtras((ContentInfo.Builder) this.target, extras);
	}

	@Override
	public void onOutputEvent(Loadable loadable, long elapsedMs, long durationMs, int retryCount) {
	}

	@Override
	public SegmentRange getSeekMap(long position) {
		return (SegmentRange) this.target;
	}

	@Override
	public void setFlags(int flags) {
		ContentInfoApi.setFlags((ContentInfo.Builder) this.target, flags);
	}

	/**
	 * Each call lowers pendingCount, and only a call that leaves it at zero or below builds the
	 * merged track groups. One pass counts them and a second copies them in child order: children
	 * with 2 and 1 groups give an array of 3, with the first child's groups at 0 and 1 and the
	 * second's at 2. onPrepared fires only after trackGroups is set.
	 */
	public void finishLoading() {
		MergingPeriod period = (MergingPeriod) this.target;
		period.pendingCount--;
		if (period.pendingCount > 0) {
			return;
		}
		ChildPeriod[] children = period.children;
		int total = 0;
		for (ChildPeriod child : children) {
			child.ensurePrepared();
			total += child.trackGroups.length;
		}
		TrackGroup[] groups = new TrackGroup[total];
		int position = 0;
		for (ChildPeriod child : period.children) {
			child.ensurePrepared();
			int count = child.trackGroups.length;
			int index = 0;
			while (index < count) {
				child.ensurePrepared();
				groups[position] = child.trackGroups.get(index);
				index = index + 1;
				position = position + 1;
			}
		}
		period.trackGroups = new TrackGroupArray(groups);
		period.callback.onPrepared(period);
	}

	@Override
	public void handleEvent(Loadable event, long startTimeUs, long endTimeUs, boolean cancelable) {
	}

	@Override
	public long getTimestamp(long position) {
		return 0;
	}

	@Override
	public long getOffset(long first, long second) {
		return 0;
	}

	@Override
	public void setLinkUri(Uri uri) {
		ContentInfoApi.setLinkUri((ContentInfo.Builder) this.target, uri);
	}

	@Override
	public void onCompleted(Loadable loadable, long elapsedMs, long durationMs) {
		// Only type 16 reacts to completion; other types ignore it.
		switch (this.type) {
		case 16:
			StreamPeriod period = (StreamPeriod) this.target;
			// With something buffered, the first loader entry whose loadable matches is cancelled
			// and the client state is set to 1. With nothing buffered, the period is restarted,
			// but only once, as guarded by its restarted flag.
			if (period.getBufferedPosition() != 0) {
				int index = 0;
				while (index < period.loaders.size()) {
					LoaderEntry entry = period.loaders.get(index);
					if (entry.info.loadable == loadable) {
						entry.cancel();
						break;
					}
					index = index + 1;
				}
				period.client.state = 1;
			} else {
				if (!period.restarted) {
					StreamPeriod.restart(period);
				}
			}
			break;
		default:
		}
	}

	@Override
	public int getSource() {
		return ((ContentInfo) this.target).getSource();
	}

	@Override
	public LoadAction onLoadError(Loadable loadable, long elapsedMs, long durationMs, IOException error, int errorCount) {
		switch (this.type) {
		case 16: {
			StreamPeriod period = (StreamPeriod) this.target;
			// Before preparation, the error is stored as preparationError and not retried.
			// Afterwards, a BindException cause is retried while the post-incremented
			// bindRetryCount is below 3 (counts 0, 1 and 2), so the fourth bind failure stops. Any
			// other error becomes playbackError tagged with the transport URI.
			if (!period.prepared) {
				period.preparationError = error;
			} else if (error.getCause() instanceof BindException) {
				// A port that is already in use is retried a few times.
				if (period.bindRetryCount++ < 3) {
					return Loader.RETRY;
				}
			} else {
				period.playbackError = new StreamException(((DataLoadable) loadable).transport.uri.toString(), error);
			}
			return Loader.DONT_RETRY;
		}
			// Every other type treats target as a MessageChannel and never retries.
			default:
				if (!((MessageChannel) this.target).closed) {
					Dispatcher listener = ((MessageChannel) this.target).messageListener;
				}
				return Loader.DONT_RETRY;
		}
	}

	@Override
	public long getSizeHint(long position) {
		return 1;
	}

	@Override
	public long getAvailableSizeHint(long first, long second) {
		return 1;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	/**
	 * The message always becomes a new IOException, keeping cause as its cause when one is given,
	 * and it replaces the period's preparationError.
	 */
	public void setError(String message, IOException cause) {
		if (cause == null) {
			cause = new IOException(message);
		} else {
			cause = new IOException(message, cause);
		}
		((StreamPeriod) this.target).preparationError = cause;
	}

	public void setErrorListener(StreamException error) {
		StreamPeriod period = (StreamPeriod) this.target;
		// A RetryableError restarts the period only the first time; a later one, or any other
		// error, is kept as playbackError.
		if ((error instanceof RetryableError) && !period.restarted) {
			StreamPeriod.restart(period);
		} else {
			period.playbackError = error;
		}
	}

	private final void ignoreEvent(Loadable loadable, long elapsedMs, long durationMs, int retryCount) {
	}

	private final void skipEvent(Loadable loadable, long elapsedMs, long durationMs, int retryCount) {
	}

	@Override
	public String toString() {
		// Only type 26 gets a custom string; all other roles use the default Object form.
		switch (this.type) {
		case 26:
			return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
		default:
			return super.toString();
		}
	}

	@Override
	public long getDurationUs(long position, long durationUs) {
		// Passes the given duration through unchanged.
		return durationUs;
	}

	@Override
	public long getEndPosition(long first, long second) {
		return -9223372036854775807L;
	}

	/**
	 * Decodable image types report 4, other images 1 and anything else 0.
	 */
	public int getFormatSupport(Format format) {
		// Traces: image/avif gives 1 on API 33 and 4 on API 34; image/heic or image/heif gives 1
		// on API 25 and 4 on API 26; an image type not listed, such as image/gif, maps to kind -1
		// and gives 1; a null or non-image mime type gives 0.
		int sdkInt;
		if (format.mimeType != null) {
			if (Mimes.isImage(format.mimeType)) {
				String mimeType = format.mimeType;
				sdkInt = Platform.sdkInt;
				int kind;
				switch (mimeType) {
					case "image/jpeg":
						kind = 3;
						break;
					case "image/png":
						kind = 6;
						break;
					case "image/heic":
						kind = 1;
						break;
					case "image/heif":
						kind = 2;
						break;
					case "image/webp":
						kind = 4;
						break;
					case "image/bmp":
						kind = 5;
						break;
					case "image/avif":
						kind = 0;
						break;
					default:
						kind = -1;
				}
				switch (kind) {
					case 0:
						if (sdkInt >= 34) {
							return Capabilities.create(4, 0, 0, 0);
						}
						return Capabilities.create(1, 0, 0, 0);
					case 1:
					case 2:
						if (sdkInt >= 26) {
							return Capabilities.create(4, 0, 0, 0);
						}
						return Capabilities.create(1, 0, 0, 0);
					case 3:
					case 4:
					case 5:
					case 6:
						return Capabilities.create(4, 0, 0, 0);
					default:
						return Capabilities.create(1, 0, 0, 0);
				}
			}
			return Capabilities.create(0, 0, 0, 0);
		} else {
			return Capabilities.create(0, 0, 0, 0);
		}
	}

	@Override
	public boolean swipeOut(View child) {
		SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
		if (behavior.canSwipeDismissView(child)) {
			// The view is moved left by its width when swipeDirection is 0 in right-to-left layout
			// or 1 in left-to-right layout, and right by its width otherwise.
			boolean rtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
			int direction = behavior.swipeDirection;
			// Move the view off screen on the side it is dismissed towards.
			ViewOffsets.offsetHorizontally(child,
					direction == 0 && rtl || direction == 1 && !rtl ? -child.getWidth() : child.getWidth());
			// Full transparency hides the view at once, and true reports that it was dismissed.
			child.setAlpha(0.0F);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public long getPosition(long first, long second) {
		return 0;
	}

	@Override
	public ContentInfoHolder build() {
		// Builds the ContentInfo and wraps it in a new type 26 holder (through the ContentInfo
		// constructor) inside a ContentInfoHolder.
		return new ContentInfoHolder(new MultiTypeHolder(((ContentInfo.Builder) this.target).build()));
	}
}

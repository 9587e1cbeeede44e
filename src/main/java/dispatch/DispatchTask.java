/*
 * Runs one of many small deferred actions, chosen by an integer opcode, against a target object
 * and a payload passed in at construction. The constructor only stores the three values, and run()
 * casts them to the types that opcode expects, so each caller must pair the opcode with matching
 * target and payload types or run() throws ClassCastException. The actions span logging, loading
 * subtitles and danmaku from an intent, network-type detection, scan-result delivery, listener
 * fan-out, playlist-update bookkeeping on the player core, message delivery, and forwarding media
 * metrics to a session. Opcodes 25 and above all fall through to the default branch, which routes
 * an Event by the wrapper's mode.
 */
package dispatch;

import alert.BaseDialog;

import analytics.Analytics;
import analytics.EventRunnable;
import analytics.EventTime;
import analytics.SessionHolder;

import checks.Params;

import controller.PlayerController;

import device.ListPresenter;

import dialog.InfoDialogHelper;
import dialog.ListenerDispatchTask;

import engine.ConcatTimeline;
import engine.PeriodInfo;
import engine.PlayerCore;
import engine.PlayerException;
import engine.PlayerMessage;
import engine.PlayerOwner;
import engine.VolumeMessage;

import error.ErrorHost;

import event.EventWrapper;

import image.ImageBuffer;

import io.Sender;

import lan.NetworkInfoHolder;

import listener.Listener;
import listener.ListenerRegistration;

import logs.Logger;

import media.EventArgs;
import media.Period;
import media.Timeline;

import net.ConnectivityReceiver;

import output.DispatchRunnable;
import output.EventDispatcher;
import output.PlayerHost;
import output.VideoHost;

import player.DanmakuPlayer;
import player.Player;
import player.SubPlayer;

import playlist.PlaylistUpdate;

import request.Request;

import scan.FrameData;
import scan.ScanCapture;
import scan.ScanResult;

import search.SearchHost;

import state.LzDate;

import store.Storage;

import task.ErrorReporter;
import task.EventBus;
import task.PlayerTask;

import ui.Event;
import ui.Refresher;

import util.Api;
import util.Assertions;
import util.CallStateListener;
import util.ConnectivityTracker;

import com.bumptech.glide.GlideUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.AudioManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Danmaku;
import com.fongmi.android.tv.bean.Sub;
import com.google.zxing.ResultMetadataType;

import j$.util.DesugarCollections;
import j$.util.Objects;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements Runnable so that any action can be handed to an executor or handler and run later on
 * that thread; the instance holds no state beyond its three final fields.
 */
public final class DispatchTask implements Runnable {
    /**
     * The object the action works on; its runtime type depends on opcode, for example a Context
     * for 3, a PlayerCore for 17, and an EventWrapper for 14, 15 and the default branch.
     */
    public final Object target;
    /**
     * The action's argument, cast per opcode in run(); it may be an Intent, a String, a byte
     * array, a Request or an event object.
     */
    public final Object payload;
    /**
     * Selects the branch in run(); values 0 to 24 have their own cases and every other value goes
     * to the default branch.
     */
    public final int opcode;

    /**
     * Stores the arguments without any checks, so a wrong type or a null only surfaces when run()
     * executes.
     */
    public DispatchTask(Object target, Object payload, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Dispatches on opcode; every branch returns or throws, so exactly one action runs per call.
     */
    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                // Checks that the target is a Player before logging; the payload string itself is
                // passed to Logger unchanged.
                Params.checkParameter((Player) target, "$this_run");
                Logger.log((String) payload);
                return;
            case 1:
                ((DanmakuPlayer) target).player.setDanmaku(Danmaku.from(GlideUtils.getPath(App.instance, ((Intent) payload).getData())));
                return;
            case 2:
                PlayerController subController = ((SubPlayer) target).player;
                // The new subtitle is assigned to the controller first, so that setupSubs runs
                // after the new value is in place.
                subController.sub = Sub.from(GlideUtils.getPath(App.instance, ((Intent) payload).getData()));
                subController.setupSubs();
                return;
            case 3:
                // Caches the AudioManager in a static field of Storage before refresh() is called,
                // so the refresh runs with the manager already set.
                Storage.audioManager = (AudioManager) ((Context) target).getSystemService(Context.AUDIO_SERVICE);
                ((Refresher) payload).refresh();
                return;
            case 4:
                InfoDialogHelper infoDialogHelper = ((ErrorHost) target).holder;
                // Without a dialog helper, nothing happens at all, and the exception is not even
                // logged.
                if (infoDialogHelper != null) {
                    Logger.log(((Exception) payload).getMessage());
                    try {
                        // A missing dialog is skipped quietly, and any exception thrown by
                        // dismiss() is swallowed, so this branch never propagates an error.
                        BaseDialog dialog = infoDialogHelper.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                            return;
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
            case 5:
                ((SearchHost) target).onQuery((String) payload);
                return;
            case 6:
                // Hands the single entry over as an unmodifiable one-element list.
                ListPresenter presenter = (ListPresenter) target;
                String item = (String) payload;
                ArrayList single = new ArrayList<>(1);
                Objects.requireNonNull(item);
                single.add(item);
                // The list handed to showList is unmodifiable, so the presenter cannot add to or
                // remove from it.
                presenter.showList(DesugarCollections.unmodifiableList(single));
                return;
            case 7:
                ArrayList elements = (ArrayList) payload;
                ListPresenter listPresenter = (ListPresenter) target;
                // Copying the given elements into a HashSet removes duplicates between them and
                // the generated addresses, but the order shown is then not preserved.
                HashSet set = new HashSet(elements);
                String localAddress = NetworkInfoHolder.provider.getLocalAddress(false);
                // Adds every host 1..255 of the local address's last octet range on port 9978.
                String prefix = localAddress.substring(0, localAddress.lastIndexOf(".") + 1);
                int i = 1;
                do {
                    set.add(prefix + i + ":9978");
                    i++;
                } while (i < 256);
                listPresenter.showList(new ArrayList<>(set));
                return;
            case 8:
                ((InputMethodManager) target).showSoftInput((View) payload, InputMethodManager.SHOW_IMPLICIT);
                return;
            case 9:
                LzDate lzDate = (LzDate) target;
                Object previousValue = lzDate.previous;
                // The new value is stored before the comparison, so a repeat of the same level
                // updates nothing further and the core is left alone.
                lzDate.previous = payload;
                if (!previousValue.equals(payload)) {
                    PlayerOwner playerOwner = lzDate.owner;
                    Integer level = (Integer) payload;
                    int levelValue = level;
                    PlayerCore core = playerOwner.core;
                    // The core is reset before the level is applied twice, with 1 and then 2 as
                    // the second argument and 10 as the third, and only then is the volume message
                    // sent under type 21.
                    core.reset();
                    core.applyLevel(level, 1, 10);
                    core.applyLevel(level, 2, 10);
                    VolumeMessage volumeMessage = new VolumeMessage(levelValue, 1);
                    core.messages.send(21, volumeMessage);
                    return;
                }
                return;
            case 10:
                ConnectivityTracker connectivityTracker = (ConnectivityTracker) target;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // The receiver is created with mode 3 and the tracker; once registered, it is
                // called back on each connectivity change broadcast.
                ConnectivityReceiver receiver = new ConnectivityReceiver(connectivityTracker, 3);
                ((Context) payload).registerReceiver(receiver, intentFilter);
                return;
            case 11:
                ConnectivityReceiver connectivityReceiver = (ConnectivityReceiver) target;
                ConnectivityTracker tracker = connectivityReceiver.tracker;
                Context context = (Context) payload;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Maps the active network's type and subtype to a network type code.
                int networkType = 0;
                if (connectivityManager != null) {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            networkType = 1;
                        } else {
                            switch (activeNetworkInfo.getType()) {
                                case ConnectivityManager.TYPE_MOBILE:
                                case ConnectivityManager.TYPE_MOBILE_DUN:
                                case ConnectivityManager.TYPE_MOBILE_HIPRI:
                                    int subtype = activeNetworkInfo.getSubtype();
                                    // LTE maps to 5, the same code as WiMAX, which is the value
                                    // that later triggers the telephony path on API 31 and up.
                                    if (subtype != TelephonyManager.NETWORK_TYPE_LTE) {
                                        if (subtype != TelephonyManager.NETWORK_TYPE_NR) {
                                            switch (subtype) {
                                                case TelephonyManager.NETWORK_TYPE_GPRS:
                                                case TelephonyManager.NETWORK_TYPE_EDGE:
                                                    networkType = 3;
                                                    break;
                                                case TelephonyManager.NETWORK_TYPE_UMTS:
                                                case TelephonyManager.NETWORK_TYPE_CDMA:
                                                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                                case TelephonyManager.NETWORK_TYPE_1xRTT:
                                                case TelephonyManager.NETWORK_TYPE_HSDPA:
                                                case TelephonyManager.NETWORK_TYPE_HSUPA:
                                                case TelephonyManager.NETWORK_TYPE_HSPA:
                                                case TelephonyManager.NETWORK_TYPE_IDEN:
                                                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                                case TelephonyManager.NETWORK_TYPE_EHRPD:
                                                case TelephonyManager.NETWORK_TYPE_HSPAP:
                                                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                                    networkType = 4;
                                                    break;
                                                case TelephonyManager.NETWORK_TYPE_IWLAN:
                                                    networkType = 2;
                                                    break;
                                                // A mobile subtype not listed here, including an
                                                // unknown one, maps to 6.
                                                default:
                                                    networkType = 6;
                                                    break;
                                            }
                                        } else if (Api.level >= 29) {
                                            networkType = 9;
                                        }
                                        break;
                                    } else {
                                        networkType = 5;
                                        break;
                                    }
                                case ConnectivityManager.TYPE_WIFI:
                                    networkType = 2;
                                    break;
                                case ConnectivityManager.TYPE_WIMAX:
                                    networkType = 5;
                                    break;
                                case ConnectivityManager.TYPE_ETHERNET:
                                    networkType = 7;
                                    break;
                                // A transport type not matched by any case above maps to 8.
                                default:
                                    networkType = 8;
                                    break;
                            }
                        }
                    } catch (SecurityException ignored) {
                    }
                }
                // On API 31 and up, a result of 5 goes through a telephony callback rather than
                // straight to the tracker; on success this branch returns without calling
                // updateNetworkType itself.
                if (Api.level >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        CallStateListener telephonyCallback = new CallStateListener(tracker);
                        telephonyManager.registerTelephonyCallback(tracker.executor, telephonyCallback);
                        telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                        return;
                    } catch (RuntimeException e) {
                        tracker.updateNetworkType(5);
                        return;
                    }
                }
                tracker.updateNetworkType(networkType);
                return;
            case 12:
                // Writes the payload bytes to the target file through Storage.
                Storage.writeBytes((File) target, (byte[]) payload);
                return;
            case 13:
                ((Sender) target).send((Request) payload);
                return;
            case 14:
                EventWrapper scanWrapper = (EventWrapper) target;
                ScanCapture scanCapture = (ScanCapture) scanWrapper.target;
                ScanResult scanResult = (ScanResult) payload;
                String imagePath = null;
                // Image saving is optional; when it is off, or the temp file cannot be written, no
                // image path extra is added.
                if (scanCapture.saveImage) {
                    FrameData frameData = scanResult.frame;
                    ImageBuffer imageBuffer = frameData.buffer;
                    Rect rect = new Rect(0, 0, imageBuffer.width, imageBuffer.height);
                    YuvImage yuvImage = new YuvImage(imageBuffer.data, frameData.format, imageBuffer.width, imageBuffer.height, null);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Compresses the full frame (rect covers the whole width and height) to JPEG
                    // at quality 90 as an intermediate step before decoding it into a bitmap.
                    yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inSampleSize 2 halves each dimension while decoding, so a 1280x720 frame
                    // becomes a 640x360 bitmap.
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                    int rotation = frameData.rotation;
                    // Rotates only for a nonzero rotation; createBitmap with the matrix returns a
                    // new bitmap with swapped dimensions for 90 or 270 degrees.
                    if (rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try {
                        // The temp file goes in the activity's cache directory, with a generated
                        // name that starts with barcodeimage and ends in .jpg.
                        File imageFile = File.createTempFile("barcodeimage", ".jpg", scanCapture.activity.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        imagePath = imageFile.getAbsolutePath();
                    } catch (IOException e) {
                        // The failure is logged and the scan result is still returned, just
                        // without the image path.
                        Log.w("m", "Unable to create temporary file and store bitmap! " + e);
                    }
                }
                // Builds the result intent with the decoded text and format as its required
                // extras; the raw bytes are added only when present and not empty.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.putExtra("SCAN_RESULT", scanResult.result.getText());
                intent.putExtra("SCAN_RESULT_FORMAT", scanResult.result.getBarcodeFormat().toString());
                byte[] rawBytes = scanResult.result.getRawBytes();
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map resultMetadata = scanResult.result.getResultMetadata();
                if (resultMetadata != null) {
                    if (resultMetadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        // The UPC/EAN extension is read with get() after containsKey, and its
                        // toString() is stored as the extra.
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", resultMetadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                    }
                    Number number = (Number) resultMetadata.get(ResultMetadataType.ORIENTATION);
                    if (number != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
                    }
                    String errorCorrectionLevel = (String) resultMetadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                    }
                    Iterable iterable = (Iterable) resultMetadata.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (iterable != null) {
                        // Each byte segment becomes its own extra, numbered from 0, so two
                        // segments give SCAN_RESULT_BYTE_SEGMENTS_0 and
                        // SCAN_RESULT_BYTE_SEGMENTS_1.
                        int segmentIndex = 0;
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, (byte[]) it.next());
                            segmentIndex++;
                        }
                    }
                }
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                }
                // Sets the result on the activity before finish(), so the caller receives
                // RESULT_OK with the intent.
                scanCapture.activity.setResult(Activity.RESULT_OK, intent);
                scanCapture.finish();
                return;
            case 15:
                EventWrapper busWrapper = (EventWrapper) target;
                // Delivers the event to every registered listener, each on the executor stored
                // with its registration, so listeners may run on different threads and in any
                // order relative to each other.
                Iterator registrations = ((EventBus) busWrapper.target).listenerSet.listeners.iterator();
                while (registrations.hasNext()) {
                    ListenerRegistration listenerRegistration = (ListenerRegistration) registrations.next();
                    Listener listener = listenerRegistration.listener;
                    listenerRegistration.executor.execute(new ListenerDispatchTask(listenerRegistration, listener, (EventArgs) payload, 3));
                }
                return;
            case 16:
                PlayerTask playerTask = (PlayerTask) payload;
                ErrorReporter errorReporter = (ErrorReporter) target;
                // Any Exception thrown by the task is reported to the error reporter instead of
                // escaping run(); Errors are not caught.
                try {
                    playerTask.run();
                    return;
                } catch (Exception e) {
                    errorReporter.report(e);
                    return;
                }
            case 17:
                PlayerCore playerCore = (PlayerCore) target;
                PlaylistUpdate playlistUpdate = (PlaylistUpdate) payload;
                // pendingOps counts outstanding playlist operations; with two updates of count 1
                // each, the first leaves 1 and returns, and only the second, which reaches 0,
                // applies the new info.
                playerCore.pendingOps -= playlistUpdate.count;
                // A reset request is remembered across updates, so an earlier update can ask for
                // it and the final one at 0 still honours it.
                if (playlistUpdate.resetPosition) {
                    playerCore.pendingPositionMs = playlistUpdate.positionMs;
                    playerCore.pendingReset = true;
                }
                if (playerCore.pendingOps == 0) {
                    Timeline timeline = playlistUpdate.info.timeline;
                    // When the timeline goes from non-empty to empty, the window index is set to
                    // -1 and the pending position to 0.
                    if (!playerCore.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        playerCore.currentWindowIndex = -1;
                        playerCore.pendingPositionUs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List childTimelines = Arrays.asList(((ConcatTimeline) timeline).childTimelines);
                        // The concatenated timeline must have one child per playlist item; each
                        // child is then stored on the item at the same index.
                        Assertions.check(childTimelines.size() == playerCore.playlistItems.size());
                        for (int index = 0; index < childTimelines.size(); index++) {
                            playerCore.playlistItems.get(index).timeline = (Timeline) childTimelines.get(index);
                        }
                    }
                    boolean positionChanged = true;
                    long positionUs = -9223372036854775807L;
                    if (playerCore.pendingReset) {
                        // If the new period and start position equal the current ones, the
                        // position is not treated as changed, even though a reset was pending.
                        if (playlistUpdate.info.periodId.equals(playerCore.playbackInfo.periodId) && playlistUpdate.info.startPositionUs == playerCore.playbackInfo.positionUs) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            if (!timeline.isEmpty() && !playlistUpdate.info.periodId.isAd()) {
                                PeriodInfo periodInfo = playlistUpdate.info;
                                long startPositionUs = periodInfo.startPositionUs;
                                Period period = playerCore.periodTemp;
                                timeline.getPeriod(periodInfo.periodId.uid, period);
                                // Converts the period-relative start into a window position, for
                                // example a start of 2,000,000 us plus a period offset of 500,000
                                // us gives 2,500,000 us.
                                positionUs = startPositionUs + period.positionInWindowUs;
                            } else {
                                // For an empty timeline or an ad period, the start position is
                                // used as is, without any window offset.
                                positionUs = playlistUpdate.info.startPositionUs;
                            }
                        }
                    } else {
                        positionChanged = false;
                    }
                    // The reset flag is cleared before the info is applied, so the next batch of
                    // updates starts without one unless it asks again.
                    playerCore.pendingReset = false;
                    playerCore.updatePlaybackInfo(playlistUpdate.info, 1, positionChanged, playerCore.pendingPositionMs, positionUs, -1, false);
                    return;
                }
                return;
            case 18:
                PlayerMessage playerMessage = (PlayerMessage) payload;
                try {
                    // A message cancelled before it got here is neither handled nor marked delivered.
                    synchronized (playerMessage) {
                        if (playerMessage.canceled) {
                            return;
                        }
                    }
                    try {
                        playerMessage.target.handleMessage(playerMessage.type, playerMessage.payload);
                        return;
                    } finally {
                        // Marked delivered in the finally block, so the message counts as
                        // delivered even when handleMessage throws.
                        playerMessage.markDelivered(true);
                    }
                } catch (PlayerException e) {
                    // A PlayerException from the handler is logged and rethrown unchecked, so the
                    // executing thread sees it.
                    Assertions.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 19:
                ((SessionHolder) target).session.reportTrackChangeEvent((TrackChangeEvent) payload);
                return;
            case 20:
                ((SessionHolder) target).session.reportNetworkEvent((NetworkEvent) payload);
                return;
            case 21:
                ((SessionHolder) target).session.reportPlaybackErrorEvent((PlaybackErrorEvent) payload);
                return;
            case 22:
                ((SessionHolder) target).session.reportPlaybackMetrics((PlaybackMetrics) payload);
                return;
            case 23:
                ((SessionHolder) target).session.reportPlaybackStateEvent((PlaybackStateEvent) payload);
                return;
            case 24:
                EventDispatcher dispatcher = (EventDispatcher) target;
                Analytics analytics = dispatcher.owner.core.analytics;
                // The event time is created once and used both for sendEvent and inside the
                // runnable, so both carry the same timestamp; 1012 is the event id passed along.
                EventTime eventTime = analytics.createEventTime();
                analytics.sendEvent(eventTime, 1012, new EventRunnable(eventTime, (String) payload, 3));
                return;
            default:
                EventWrapper hostWrapper = (EventWrapper) target;
                Event event = (Event) payload;
                // Mode 13 takes the dispatcher from a PlayerHost; any other mode takes it from a
                // VideoHost.
                switch (hostWrapper.mode) {
                    case 13:
                        EventDispatcher eventDispatcher = ((PlayerHost) hostWrapper.target).eventDispatcher;
                        Handler handler = eventDispatcher.handler;
                        // With no handler, the event is dropped without error; otherwise it is
                        // posted, so it runs later on the handler's thread rather than right away.
                        if (handler != null) {
                            handler.post(new DispatchRunnable(eventDispatcher, event, 1));
                            return;
                        }
                        return;
                    default:
                        // Same post-or-drop rule as above, applied to the video host's dispatcher.
                        EventDispatcher videoDispatcher = ((VideoHost) hostWrapper.target).eventDispatcher;
                        Handler videoHandler = videoDispatcher.handler;
                        if (videoHandler != null) {
                            videoHandler.post(new DispatchRunnable(videoDispatcher, event, 1));
                            return;
                        }
                        return;
                }
        }
    }
}

/*
 * Robolectric tests for DispatchTask opcodes that reach Android services and app hosts: audio,
 * errors, hand-offs, LAN host lists, keyboard, connectivity, file writes, scan results and event
 * listeners. Each runs a task synchronously and checks shadows, logs or the got list. Broadcasts
 * and posted work need the main looper idled first.
 */
package dispatch;

import static android.net.ConnectivityManager.*;
import static android.telephony.TelephonyManager.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import alert.MessageDialog;
import android.app.Activity;
import android.content.*;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.google.zxing.*;
import device.ListPresenter;
import dialog.InfoDialogHelper;
import error.ErrorHost;
import event.EventWrapper;
import image.ImageBuffer;
import java.io.File;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import lan.NetworkInfoHolder;
import listener.ListenerRegistration;
import media.EventArgs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import request.Request;
import scan.*;
import task.EventBus;
import util.ConnectivityTracker;

@RunWith(RobolectricTestRunner.class)
public class DispatchSystemJobsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();
    private final ConnectivityTracker tracker = new ConnectivityTracker();

    private static void run(Object target, Object payload, int opcode) {
        new DispatchTask(target, payload, opcode).run();
    }

    // a connectivity change to this active network (type -1: none)
    private int typeAfterChange(int type, int subtype) {
        // A negative type clears the active network. Otherwise a connected network of this type
        // and subtype is installed before the broadcast.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(type < 0 ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(CONNECTIVITY_ACTION));
        // The tracker reacts only after the looper delivers the broadcast.
        shadowOf(Looper.getMainLooper()).idle();
        return tracker.networkType;
    }

    @Test
    public void audioManagerKeptThenRefreshed() {
        // Opcode 3 stores the system AudioManager before calling the refresher, which sees it.
        run(app, (ui.Refresher) () -> got.add(store.Storage.audioManager), 3);
        assertSame(app.getSystemService(AudioManager.class), got.get(0));
    }

    @Test
    public void errorDismissesDialogOnlyWithHelper() {
        ErrorHost host = new ErrorHost();
        // Opcode 4 must not fail with no helper, or with a helper that has no dialog. The expected
        // 'gone' at index 1 means one of the two earlier errors leaves no Logger entry.
        run(host, new Exception("unseen"), 4);
        host.holder = new InfoDialogHelper();
        run(host, new Exception("no dialog"), 4);
        host.holder.dialog = new MessageDialog(Robolectric.setupActivity(Activity.class));
        host.holder.dialog.show();
        // With a dialog showing, the error dismisses it.
        run(host, new Exception("gone"), 4);
        assertFalse(host.holder.dialog.isShowing());
        assertEquals("gone", ShadowLog.getLogsForTag("Logger").get(1).msg);
    }

    @Test
    public void queryRequestAndEntryHandedOn() {
        Request request = new Request();
        run((search.SearchHost) got::add, "tea", 5);
        run((io.Sender) got::add, request, 13);
        run((ListPresenter) got::add, "box", 6);
        // Opcodes 5 and 13 pass payloads through as they are. Opcode 6 wraps the entry in a
        // one-item list that rejects adds.
        assertEquals(asList("tea", request, asList("box")), got);
        assertThrows(UnsupportedOperationException.class, () -> ((List) got.get(2)).add("x"));
    }

    @Test
    public void lanHostsOfThisDeviceAddedWithoutRepeats() throws Exception {
        // Needs a real interface holding the reported local IPv4 address; prefix keeps everything
        // up to and including the last dot.
        String address = NetworkInfoHolder.provider.getLocalAddress(false);
        assertNotNull(NetworkInterface.getByInetAddress(InetAddress.getByName(address)));
        String prefix = address.substring(0, address.lastIndexOf('.') + 1);
        run((ListPresenter) got::add, new ArrayList<>(asList("box:1", prefix + "7:9978")), 7);
        List<?> hosts = (List<?>) got.get(0);
        // 256 entries: 'box:1' plus 255 addresses on the prefix with port 9978, with the given
        // '.7' entry present only once.
        assertEquals(256, hosts.size());
        assertTrue(hosts.containsAll(asList("box:1", prefix + "1:9978", prefix + "255:9978")));
    }

    @Test
    public void keyboardShownForView() {
        InputMethodManager manager = app.getSystemService(InputMethodManager.class);
        // Opcode 8 shows the soft keyboard for the view.
        run(manager, new View(app), 8);
        assertTrue(shadowOf(manager).isSoftInputVisible());
    }

    @Test
    public void connectivityChangesMappedToNetworkTypes() {
        ShadowTelephonyManager telephony = shadowOf(app.getSystemService(TelephonyManager.class));
        // Opcode 10 registers the tracker for connectivity broadcasts.
        run(tracker, app, 10);
        // No network gives 1, Wi-Fi gives 2, mobile NR gives 9 and Ethernet gives 7.
        assertEquals(asList(1, 2, 9, 7), asList(typeAfterChange(-1, 0), typeAfterChange(TYPE_WIFI, 0),
                typeAfterChange(TYPE_MOBILE, NETWORK_TYPE_NR), typeAfterChange(TYPE_ETHERNET, 0)));
        // LTE: 5G NSA when the display shows a 5G override
        telephony.setTelephonyDisplayInfo(ShadowTelephonyManager.createTelephonyDisplayInfo(NETWORK_TYPE_LTE, 0));
        assertEquals(5, typeAfterChange(TYPE_MOBILE, NETWORK_TYPE_LTE));
        telephony.setTelephonyDisplayInfo(ShadowTelephonyManager.createTelephonyDisplayInfo(NETWORK_TYPE_LTE, 3));
        // LTE with override 0 gives 5, while override value 3 gives 10.
        assertEquals(10, typeAfterChange(TYPE_MOBILE, NETWORK_TYPE_LTE));
    }

    @Test
    public void bytesWrittenToFile() throws Exception {
        File file = new File(app.getCacheDir(), "bytes");
        // Opcode 12 writes the byte payload to the file.
        run(file, new byte[] {1, 2}, 12);
        assertArrayEquals(new byte[] {1, 2}, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void scanResultBecomesActivityResult() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Result result = new Result("42", new byte[] {7}, null, BarcodeFormat.QR_CODE);
        result.putMetadata(ResultMetadataType.ORIENTATION, 90);
        result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, asList(new byte[] {7}, new byte[] {8}));
        // The frame data holds a 192-byte buffer for a 16×8 image; the metadata carries
        // orientation 90 and two byte segments.
        ScanResult scan = new ScanResult(result, new FrameData(new ImageBuffer(new byte[192], 16, 8), 17, 90));
        // Opcode 14, with a capture that saves images, sets RESULT_OK and finishes the activity.
        // It puts the text, format, orientation, raw bytes, each byte segment by index and the
        // saved image path into the result.
        run(new EventWrapper(new ScanCapture(activity, true), 0), scan, 14);
        Intent data = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertEquals("42 QR_CODE 90", data.getStringExtra("SCAN_RESULT") + " " + data.getStringExtra("SCAN_RESULT_FORMAT") + " "
                + data.getIntExtra("SCAN_RESULT_ORIENTATION", 0));
        assertArrayEquals(new byte[] {7}, data.getByteArrayExtra("SCAN_RESULT_BYTES"));
        assertArrayEquals(new byte[] {8}, data.getByteArrayExtra("SCAN_RESULT_BYTE_SEGMENTS_1"));
        assertEquals((byte) 0xD8, Files.readAllBytes(new File(data.getStringExtra("SCAN_RESULT_IMAGE_PATH")).toPath())[1]);
        // A capture built with false leaves out the image path.
        run(new EventWrapper(new ScanCapture(activity, false), 0), scan, 14);
        assertNull(shadowOf(activity).getResultIntent().getStringExtra("SCAN_RESULT_IMAGE_PATH"));
    }

    @Test
    public void eventArgsDeliveredThroughEachListenersExecutor() {
        EventBus bus = new EventBus();
        List<Runnable> queued = new ArrayList<>();
        bus.listenerSet.listeners.add(new ListenerRegistration(got::add, Runnable::run));
        bus.listenerSet.listeners.add(new ListenerRegistration(got::add, queued::add));
        EventArgs args = new EventArgs();
        // Opcode 15 hands each listener's delivery to its executor: the inline one delivers now,
        // and the queued one only when run.
        run(new EventWrapper(bus, 0), args, 15);
        assertEquals(1, got.size());
        queued.get(0).run();
        assertEquals(asList(args, args), got);
    }
}

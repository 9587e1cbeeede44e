/*
 * check returns a fixed constant XORed with the static ListenerFlags.flags value.
 */
package androidx.media3.decoder.mpegh;

import net.engio.mbassy.listener.ListenerFlags;

public class MpeghHelper {
    public static int check() {
        return 0x3C1 ^ ListenerFlags.flags;
    }
}

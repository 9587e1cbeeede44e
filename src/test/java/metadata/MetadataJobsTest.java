/*
 * Builds binary inputs by hand and checks how they are parsed. AitParser variant 0 reads
 * application sections into AitDescriptor entries, and variant 1 reads an event message into a
 * MessageEntry. PictureFrame blocks are read through ByteReader, then compared, printed and
 * written back.
 */
package metadata;

import static org.junit.Assert.*;

import ait.AitDescriptor;
import ait.AitParser;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import messages.MessageEntry;

import org.junit.Test;

import util.ByteReader;

public class MetadataJobsTest {
    // Ints are bytes, strings their UTF-8 bytes.
    static byte[] bytes(Object... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object part : parts) {
            // An Integer is cast down to its low byte, so 0xF0 becomes -16; a byte[] part is
            // appended whole.
            byte[] b = part instanceof String ? ((String) part).getBytes(StandardCharsets.UTF_8) : part instanceof byte[] ? (byte[]) part : new byte[]{(byte) (int) (Integer) part};
            out.write(b, 0, b.length);
        }
        return out.toByteArray();
    }

    // An application entry: a tag-2 URL prefix descriptor (sub type 3), then a tag-21 suffix if given.
    static byte[] app(int controlCode, String prefix, String suffix) {
        byte[] descriptors = bytes(2, prefix.length() + 5, 0, 3, 0, prefix.length(), prefix, 0,
                suffix == null ? new byte[0] : bytes(21, suffix.length(), suffix));
        // Lengths are written as single bytes, so the descriptor list must stay under 256 bytes.
        return bytes(0, 0, 0, 1, 0, 1, controlCode, 0xF0, descriptors.length, descriptors);
    }

    static MetadataGroup parse(int variant, byte[] data) {
        return new AitParser(variant).parse(null, ByteBuffer.wrap(data));
    }

    @Test
    public void aitSectionGivesJoinedUrlsOfCompleteEntries() {
        // The middle entry has no suffix descriptor, and only the two complete entries are
        // expected back.
        byte[] apps = bytes(app(1, "http://a/", "start.html"), app(3, "http://x/", null), app(2, "http://b/", "i.html"));
        byte[] body = bytes(0, 1, 0xC1, 0, 0, 0xF0, 0, 0xF0, apps.length, apps, 0, 0, 0, 0);
        // Table id 116 is accepted; with 117 the parser returns null.
        MetadataEntry[] entries = parse(0, bytes(116, 0xB0, body.length, body)).entries;
        assertEquals(2, entries.length);
        assertEquals("Ait(controlCode=1,url=http://a/start.html)", entries[0].toString());
        assertEquals(2, ((AitDescriptor) entries[1]).controlCode);
        assertEquals("http://b/i.html", ((AitDescriptor) entries[1]).url);
        assertNull(parse(0, bytes(117, 0xB0, body.length, body)));
    }

    @Test
    public void eventMessageEntryRead() {
        // 3000 and -2 are stored as two big-endian longs, read back as the duration and the id.
        byte[] longs = ByteBuffer.allocate(16).putLong(3000).putLong(-2).array();
        // The scheme and value strings each end in a 0 byte.
        MessageEntry entry = (MessageEntry) parse(1, bytes("urn:scte", 0, "1", 0, longs, "msg")).entries[0];
        assertEquals("urn:scte 1 3000 -2", entry.schemeIdUri + " " + entry.value + " " + entry.durationMs + " " + entry.id);
        assertEquals("msg", new String(entry.getData(), StandardCharsets.UTF_8));
        // Without a terminating 0 the parse throws NullPointerException.
        assertThrows(NullPointerException.class, () -> parse(1, bytes("urn:scte", 0, "no end")));
    }

    @Test
    public void pictureFrameReadComparedAndWritten() {
        // The mime length of 11 covers "image/png" and two zero bytes; the fields use 51 of the 64
        // bytes, and the rest stays zero.
        ByteBuffer block = ByteBuffer.allocate(64).putInt(3).putInt(11).put(bytes("image/png", 0, 0)).putInt(5)
                .put(bytes("cover")).putInt(640).putInt(480).putInt(24).putInt(0).putInt(3).put(bytes(1, 2, 3));
        PictureFrame frame = PictureFrame.read(new ByteReader(block.array()));
        PictureFrame same = PictureFrame.read(new ByteReader(block.array()));
        assertEquals(new PictureFrame(3, "image/png", "cover", 640, 480, 24, 0, bytes(1, 2, 3)), frame);
        assertEquals(same.hashCode(), frame.hashCode());
        // Frames that differ only in one data byte are unequal, so equality compares the data
        // contents.
        assertNotEquals(new PictureFrame(3, "image/png", "cover", 640, 480, 24, 0, bytes(1, 2, 4)), frame);
        assertEquals("Picture: mimeType=image/png, description=cover", frame.toString());
        Object[] written = new Object[2];
        frame.writeTo((type, data) -> {
            written[0] = type;
            written[1] = data;
        });
        assertEquals(3, written[0]);
        // writeTo passes the frame's own data array, not a copy.
        assertSame(frame.data, written[1]);
    }
}

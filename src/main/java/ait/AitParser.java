/*
 * Turns a byte buffer into a MetadataGroup in one of two ways, chosen by the variant fixed at
 * construction. Variant 0 walks a bit-packed section made of entries, each holding tagged
 * descriptors. A tag-2 descriptor with subtype 3 supplies a prefix string, and a tag-21 descriptor
 * supplies a suffix. An entry that yields both parts becomes an AitDescriptor holding its control
 * code and the joined string. Any other variant reads one MessageEntry through readEntry.
 */
package ait;

import bits.BitReader;
import buffers.InputBuffer;
import bytes.ByteReader;
import decoding.ByteBufferDecoder;
import messages.MessageEntry;
import metadata.MetadataEntry;
import metadata.MetadataGroup;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class AitParser extends ByteBufferDecoder {
    /**
     * Zero selects the section walk in parse; every other value selects readEntry.
     */
    public final int variant;

    public AitParser(int variant) {
        this.variant = variant;
    }

    /**
     * Reads two strings and then two longs, in that order. Either string being null throws
     * NullPointerException.
     */
    public static MessageEntry readEntry(ByteReader reader) {
        String first = reader.readString();
        Objects.requireNonNull(first);
        String second = reader.readString();
        Objects.requireNonNull(second);
        long firstValue = reader.readLong();
        long secondValue = reader.readLong();
        // Every byte between the reader's position after the two longs and its limit is copied as
        // the entry's trailing payload.
        return new MessageEntry(first, second, firstValue, secondValue, Arrays.copyOfRange(reader.data, reader.position, reader.limit));
    }

    @Override
    public final MetadataGroup parse(InputBuffer inputBuffer, ByteBuffer byteBuffer) {
        switch (this.variant) {
            case 0:
                // The get call consumes one byte; if it is not 116, parse returns null and reads
                // nothing else.
                if (byteBuffer.get() == 116) {
                    BitReader bits = new BitReader(byteBuffer.array(), byteBuffer.limit());
                    bits.skipBits(12);
                    int sectionLength = bits.readBits(12);
                    // 段末尾 4 字节不参与解析
                    int sectionEnd = bits.getBytePosition() + sectionLength - 4;
                    bits.skipBits(44);
                    // A 12-bit count gives how many header bytes to skip before the entry loop.
                    bits.skipBytes(bits.readBits(12));
                    bits.skipBits(16);
                    ArrayList entries = new ArrayList();
                    while (bits.getBytePosition() < sectionEnd) {
                        bits.skipBits(48);
                        int controlCode = bits.readBits(8);
                        bits.skipBits(4);
                        int entryLength = bits.readBits(12);
                        int entryEnd = bits.getBytePosition() + entryLength;
                        String urlPrefix = null;
                        String urlSuffix = null;
                        while (bits.getBytePosition() < entryEnd) {
                            int descriptorTag = bits.readBits(8);
                            int descriptorLength = bits.readBits(8);
                            int descriptorEnd = bits.getBytePosition() + descriptorLength;
                            if (descriptorTag == 2) {
                                int subType = bits.readBits(16);
                                bits.skipBits(8);
                                if (subType == 3) {
                                    // Each pass reads a length-prefixed prefix, then a count of
                                    // length-prefixed byte runs to skip; when a descriptor holds
                                    // several prefixes, only the last one is kept.
                                    while (bits.getBytePosition() < descriptorEnd) {
                                        int prefixLength = bits.readBits(8);
                                        byte[] prefixBytes = new byte[prefixLength];
                                        bits.readBytes(prefixBytes, prefixLength);
                                        urlPrefix = new String(prefixBytes, StandardCharsets.US_ASCII);
                                        int skipCount = bits.readBits(8);
                                        for (int k = 0; k < skipCount; k++) {
                                            bits.skipBytes(bits.readBits(8));
                                        }
                                    }
                                }
                            } else if (descriptorTag == 21) {
                                byte[] suffixBytes = new byte[descriptorLength];
                                bits.readBytes(suffixBytes, descriptorLength);
                                urlSuffix = new String(suffixBytes, StandardCharsets.US_ASCII);
                            }
                            // Jumping to the descriptor's declared end skips unhandled tags and
                            // realigns the reader after any partial read.
                            bits.setBitPosition(descriptorEnd * 8);
                        }
                        bits.setBitPosition(entryEnd * 8);
                        // An entry missing either part is dropped without an error.
                        if (urlPrefix != null && urlSuffix != null) {
                            entries.add(new AitDescriptor(controlCode, urlPrefix.concat(urlSuffix)));
                        }
                    }
                    if (!entries.isEmpty()) {
                        return new MetadataGroup(entries);
                    }
                    // A section with no complete entries gives null rather than an empty group.
                    return null;
                }
                return null;
            default:
                // The result is a group holding exactly one entry.
                return new MetadataGroup(new MetadataEntry[]{readEntry(new ByteReader(byteBuffer.array(), byteBuffer.limit()))});
        }
    }

}

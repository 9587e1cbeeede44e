package decoding;

import buffers.InputBuffer;

import metadata.MetadataGroup;

import java.nio.ByteBuffer;

// Decodes the metadata in a sample's bytes.
public abstract class ByteBufferDecoder {
    public abstract MetadataGroup parse(InputBuffer inputBuffer, ByteBuffer byteBuffer);
}

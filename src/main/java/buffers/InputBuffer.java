package buffers;

// A decoder's input buffer; a decoder reads the sample's bytes from the ByteBuffer handed with it.
public class InputBuffer {
}

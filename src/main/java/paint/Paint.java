package paint;

// The layer a render context paints.
public class Paint {
}

package transform;

// The transform that owns a render context.
public class Transform {
}

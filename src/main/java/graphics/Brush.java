package graphics;

// The bounds a render context draws within.
public class Brush {
}

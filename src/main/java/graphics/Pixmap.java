package graphics;

// What a render context draws into.
public class Pixmap {
}

package viewcompat;

// The window insets a view is given.
public class InsetsState {
}

package fab;

// The floating action button's implementation.
public class ButtonImpl {
}

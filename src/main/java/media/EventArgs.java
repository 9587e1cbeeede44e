package media;

// The data of an event handed to listeners.
public class EventArgs {
}

package ui;

// An event that a player sends out to its listener.
public class Event {
}

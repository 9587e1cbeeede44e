package queue;

// An entry of a queue.
public class QueueEntry {
}

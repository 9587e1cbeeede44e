package request;

// A request that a Sender sends.
public class Request {
}

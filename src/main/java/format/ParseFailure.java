package format;

import java.io.IOException;

// Loaded data that could not be parsed.
public class ParseFailure extends IOException {
    public ParseFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParseFailure create(String message, Throwable cause) {
        return new ParseFailure(message, cause);
    }
}

/*
 * A period's uid and its position within its window, in microseconds.
 */
package media;

public class Period {
    public Object uid;
    public long positionInWindowUs;
}

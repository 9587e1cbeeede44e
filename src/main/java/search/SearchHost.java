/*
 * Receives the text of each query through a single callback.
 */
package search;

public interface SearchHost {
    void onQuery(String text);
}

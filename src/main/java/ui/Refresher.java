/*
 * Single-method callback invoked to refresh, with no arguments or result.
 */
package ui;

public interface Refresher {
    void refresh();
}

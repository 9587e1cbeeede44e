/*
 * Receives a list of strings to show.
 */
package device;

import java.util.List;

public interface ListPresenter {
    void showList(List<String> list);
}

/*
 * Exposes the root view of a view binding.
 */
package binding;

import android.view.View;

public interface Binding {
    View getRoot();
}

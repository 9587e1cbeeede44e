/*
 * Robolectric test that the application Robolectric creates from the manifest is the same object
 * App.instance holds, so App must set that field when it starts.
 */
package app;

import static org.junit.Assert.assertSame;

import com.fongmi.android.tv.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void hostCreatesAppFromManifest() {
        assertSame(RuntimeEnvironment.getApplication(), App.instance);
    }
}

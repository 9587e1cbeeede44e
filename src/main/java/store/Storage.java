/*
 * Writes bytes to files and holds a shared AudioManager.
 */
package store;

import android.media.AudioManager;

import logs.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class Storage {
    public static AudioManager audioManager;

    public static void writeBytes(File file, byte[] bytes) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            // Failures are only logged, so callers can't tell that a write failed.
            Logger.log(e.getMessage());
        }
    }
}

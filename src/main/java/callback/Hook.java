package callback;

import java.io.Serializable;

// Receives what a profile install reports.
public interface Hook {
    void logCompressed();

    void reportInstallResult(int resultCode, Serializable data);
}

// Stand-in for the host's API (dealer management server): receives files uploaded in the web backend.
package de.pridanex.api.plugin.params;

import java.io.File;

public interface FileUploadReceiver {

    /** Checked first; only a file found OK is handed to uploadFile. */
    SyntaxCheckResult checkFile(File file);

    void uploadFile(File file);
}

/*
 * Callback with a single method that receives a chosen File.
 */
package app.browser;

import java.io.File;

public interface FileCallback {
    void onFileSelected(File file);
}

package app.model;

import java.io.File;

/**
 * A file shown in the file browser.
 */
public class FileEntry {
    /**
     * Final and set only in the constructor, so an entry always points at the file it was made
     * with. Null is not rejected.
     */
    private final File file;

    public FileEntry(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}

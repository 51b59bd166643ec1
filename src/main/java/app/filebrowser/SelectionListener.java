package app.filebrowser;

import java.util.List;

import app.model.FileEntry;

/**
 * Receives the files chosen in the browser.
 */
public interface SelectionListener {
    /**
     * All chosen entries arrive together in one list.
     */
    void onItemsSelected(List<FileEntry> items);
}

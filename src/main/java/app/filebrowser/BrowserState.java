/*
 * Holds one shared file-browser state for the process: the current list of file entries, the
 * clipboard mode, and the sort and filter choices. getInstance creates it on the first call and
 * returns that same object afterwards. setItems also shows the new item count, and clear drops the
 * list and resets the clipboard mode to NONE.
 */
package app.filebrowser;

import android.content.Context;

import com.aditya.filebrowser.Constants.FILTER_OPTIONS;
import com.aditya.filebrowser.Constants.SORT_OPTIONS;

import java.util.List;

import app.model.FileEntry;
import app.dialog.DialogHelper;
import resources.StringIds;

public class BrowserState {
    private static BrowserState instance;

    private Context context;

    public enum ClipboardMode {
        CUT,
        COPY,
        NONE
    }

    private ClipboardMode clipboardMode;

    private List<FileEntry> items;
    private SORT_OPTIONS sortMode = SORT_OPTIONS.NAME;
    private FILTER_OPTIONS filterType = FILTER_OPTIONS.ALL;

    /**
     * The context is used only on the first call; later calls return the existing object and
     * ignore their argument.
     */
    public static BrowserState getInstance(Context context) {
        if (instance == null)
            instance = new BrowserState(context);
        return instance;
    }

    private BrowserState(Context context) {
        this.context = context;
        this.clipboardMode = ClipboardMode.NONE;
    }

    public ClipboardMode getClipboardMode() {
        return clipboardMode;
    }

    public List<FileEntry> getItems() {
        return items;
    }

    public FILTER_OPTIONS getFilterType() {
        return filterType;
    }

    public SORT_OPTIONS getSortMode() {
        return sortMode;
    }

    public void clear() {
        // The list is emptied in place before the reference is dropped, so any other holder of the
        // same list object also sees it empty; sort and filter keep their values.
        if (items != null)
            items.clear();
        items = null;
        setClipboardMode(ClipboardMode.NONE);
    }

    public void setClipboardMode(ClipboardMode clipboardMode) {
        this.clipboardMode = clipboardMode;
    }

    public void setItems(List<FileEntry> items) {
        this.items = items;
        // items must not be null, since size() is read for the count message; a list of three
        // entries shows the count string with 3.
        DialogHelper.showMessage(context.getString(StringIds.ITEMS_COUNT, items.size()), context);
    }

    public void setFilterType(FILTER_OPTIONS filterType) {
        this.filterType = filterType;
    }

    public void setSortMode(SORT_OPTIONS sortMode) {
        this.sortMode = sortMode;
    }
}

package com.aditya.filebrowser;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Stand-in for NavigationHelper of the AndroidFileBrowser library (com.aditya.filebrowser), which
 * no registry serves: keeps the directory being shown and the way back, and tells its listeners
 * when the directory or its contents change.
 */
public class NavigationHelper {
    public interface OnFileChangedListener {
        void onFileChanged(File currentFile);
    }

    private final Context context;
    private final Stack<File> history = new Stack<>();
    private final List<OnFileChangedListener> listeners = new ArrayList<>();
    private File currentFile;

    public NavigationHelper(Context context) {
        this.context = context;
        this.currentFile = Environment.getExternalStorageDirectory();
    }

    public void addOnChangeDirectoryListener(OnFileChangedListener listener) {
        listeners.add(listener);
    }

    public File getCurrentFile() {
        return currentFile;
    }

    /** Goes back to the previous directory; false when there is none. */
    public boolean navigateBack() {
        if (history.isEmpty()) {
            return false;
        }
        currentFile = history.pop();
        triggerFileChanged();
        return true;
    }

    public void navigateToInternalStorage() {
        changeDirectory(Environment.getExternalStorageDirectory());
    }

    /** Opens the root of the first removable volume, or stays put when there is none. */
    public void navigateToExternalStorage() {
        File[] dirs = context.getExternalFilesDirs(null);
        for (int i = 1; i < dirs.length; i++) {
            if (dirs[i] != null) {
                String path = dirs[i].getAbsolutePath();
                int android = path.indexOf("/Android/");
                changeDirectory(android > 0 ? new File(path.substring(0, android)) : dirs[i]);
                return;
            }
        }
    }

    public void triggerFileChanged() {
        for (OnFileChangedListener listener : listeners) {
            listener.onFileChanged(currentFile);
        }
    }

    public void changeDirectory(File directory) {
        if (directory != null && directory.isDirectory() && !directory.equals(currentFile)) {
            history.push(currentFile);
            currentFile = directory;
            triggerFileChanged();
        }
    }
}

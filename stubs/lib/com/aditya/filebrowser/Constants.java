package com.aditya.filebrowser;

/**
 * Stand-in for the Constants of the AndroidFileBrowser file-chooser library
 * (com.aditya.filebrowser), which no registry serves: the intent keys and modes the app passes to
 * {@link FileChooser}.
 */
public class Constants {
    public static final String SELECTION_MODE = "SELECTION_MODE";
    public static final String ALLOWED_FILE_EXTENSIONS = "ALLOWED_FILE_EXTENSIONS";

    public enum SELECTION_MODES {SINGLE_SELECTION, MULTIPLE_SELECTION}

    public enum APP_MODE {FILE_BROWSER, FILE_CHOOSER, FOLDER_CHOOSER}

    public enum CHOICE_MODE {SINGLE_CHOICE, MULTI_CHOICE}

    public enum FILTER_OPTIONS {FILES, FOLDER, ALL}

    public enum SORT_OPTIONS {NAME, SIZE, LAST_MODIFIED}
}

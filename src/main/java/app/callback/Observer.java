package app.callback;

/**
 * The file browser's choice-mode toolbar, as FileBrowserController drives it: switchMode puts it
 * back in a mode once an action on the selection is done.
 */
public interface Observer {
    void reset();

    void addListener(com.aditya.filebrowser.Constants.CHOICE_MODE mode);

    void switchMode(com.aditya.filebrowser.Constants.CHOICE_MODE mode);

    void notifyChanged();
}

package app.callback;

/**
 * Contract for something that holds listeners of type b_2 and tells them when its state changes.
 */
public interface Observer {
    void reset();

    void addListener(com.aditya.filebrowser.Constants.CHOICE_MODE listener);

    void removeListener(com.aditya.filebrowser.Constants.CHOICE_MODE listener);

    void notifyChanged();
}

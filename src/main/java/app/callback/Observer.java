package app.callback;

/**
 * Contract for something that holds listeners of type b_2 and tells them when its state changes.
 */
public interface Observer {
    void reset();

    void addListener(com.aditya.filebrowser.a_2.b_2 listener);

    void removeListener(com.aditya.filebrowser.a_2.b_2 listener);

    void notifyChanged();
}

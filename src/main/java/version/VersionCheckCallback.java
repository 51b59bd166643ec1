package version;

import com.dortetor.navazandehSho.mvp.view.Activities.MainActivity;

import app.callback.ApiCallback;

/**
 * Answer of /api/Hi, sent on each resume of the main screen with the app version: the session
 * (user, producer, upload settings) is handed to the main screen.
 */
public class VersionCheckCallback implements ApiCallback {
    private final MainActivity activity;

    public VersionCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response, String tag) {
        // MainActivity does the parsing and the session hand-off. The tag is passed through
        // unchanged.
        MainActivity.handleLoginResponse(activity, response, tag);
    }
}

/*
 * Holds four values read by Gson: an int version code, a force flag, a message and a download
 * path. Missing keys leave versionCode at 0 and forceUpdate false. Only the message can be
 * replaced after parsing.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The newest app version, sent with the answer to /api/Hi.
 */
public class UpdateInfo {
    @SerializedName("VersionCode")
    private int versionCode;
    @SerializedName("ForceUpdate")
    private boolean forceUpdate;
    @SerializedName("Message")
    private String message;
    @SerializedName("DownloadPath")
    private String downloadPath;

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

}

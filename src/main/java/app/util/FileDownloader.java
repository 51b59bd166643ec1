/*
 * Wraps the system DownloadManager for one URL. The constructor encodes spaces in the URL and
 * takes the title from its last path segment. enqueue builds and submits the request and returns
 * the download id. queryStatus, trackProgress and cancel all use that id. Status goes to a
 * StatusListener once. Progress is polled on a background thread and posted to the UI thread.
 */
package app.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.MimeTypeMap;

import java.io.File;

public class FileDownloader {
    public String directory;
    public String title;
    private final String encodedUrl;
    private final DownloadManager downloadManager;
    public interface StatusListener {
        void onStatus(int statusId, String statusName);
    }

    public FileDownloader(Context context, String url, String directory) {
        // Spaces become %20 here, while the title decodes them back. For example, ".../my
        // song.mp3" gives the title "my song.mp3".
        encodedUrl = encodeSpaces(url);
        this.directory=directory;
        this.title=fileNameFromUrl(encodedUrl);
        downloadManager = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    public void cancel(long downloadId) {
        downloadManager.remove(downloadId);
    }

    public void queryStatus(long downloadId, StatusListener listener) {
        DownloadManager.Query q = new DownloadManager.Query();
        q.setFilterById(downloadId);
        Cursor c = downloadManager.query(q);
        // The listener is called only when a row exists for the id; a removed or unknown download
        // reports nothing.
        if (c.moveToFirst()) {
            reportStatus(c, listener);
        }
        c.close();
    }

    private void reportStatus(Cursor c, StatusListener listener) {
        int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
        int reason = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON));
        String statusText = "";
        // Statuses outside these five are passed on with an empty name.
        switch (status) {
            case DownloadManager.STATUS_PAUSED:
                statusText = "STATUS_PAUSED";
                break;
            case DownloadManager.STATUS_PENDING:
                statusText = "STATUS_PENDING";
                break;
            case DownloadManager.STATUS_RUNNING:
                statusText = "STATUS_RUNNING";
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                statusText = "STATUS_SUCCESSFUL";
                break;
            case DownloadManager.STATUS_FAILED:
                statusText = "STATUS_FAILED";
                break;
        }
        listener.onStatus(status, statusText);
    }

    public long enqueue() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(encodedUrl));
        request.allowScanningByMediaScanner();
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(false);
        request.setVisibleInDownloadsUi(true);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(title);
        // setDestinationInExternalPublicDir is called after this line, with directory as the
        // public folder and title as the file name.
        request.setDestinationUri(Uri.fromFile(new File(directory)));
        request.setDescription("در حال دانلود فایل...");
        request.allowScanningByMediaScanner();
        request.setMimeType(mimeTypeFromUrl(encodedUrl));
        request.setDestinationInExternalPublicDir(directory, title);
        // Cookies that CookieManager holds for the URL are sent with the request, so the download
        // carries the same session as the web views.
        request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(encodedUrl));
        return downloadManager.enqueue(request);
    }

    public void trackProgress(Activity activity, long downloadId, ProgressListener listener) {
        if (listener == null) {
            return;
        }
        // The worker polls in a loop until the status is successful or failed. It also stops when
        // the row disappears, for example after cancel removes the download.
        new Thread(() -> {
            boolean downloading = true;
            while (downloading) {
                DownloadManager.Query q = new DownloadManager.Query();
                q.setFilterById(downloadId);
                Cursor cursor = downloadManager.query(q);
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    return;
                }
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                ;
                 // The bytes are still read after a final status, so the last pass reports the
                 // finished totals before the loop ends.
                 if ( status== DownloadManager.STATUS_SUCCESSFUL)
                {
                    downloading = false;
                }else if(status==DownloadManager.STATUS_FAILED){
                     downloading = false;
                 }
                long bytesSoFar = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                long total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                // Checking for zero avoids dividing by zero before the size is known. For example,
                // 512 of 2048 bytes gives 512*100/2048 = 25.
                if (total != 0) {
                    int progress = (int) ((bytesSoFar * 100L) / total);
                    // The listener is called on the UI thread, so it may touch views.
                    activity.runOnUiThread(() -> notifyProgress(listener, progress, bytesSoFar, total));
                }
                cursor.close();
            }
        }).start();
    }

    private void notifyProgress(ProgressListener listener, int progress, long bytesSoFar, long total) {
        listener.onProgress(progress, bytesSoFar, total);
    }

    public static String fileNameFromUrl(String url) {
        // Takes the text after the last '/'; a URL with no slash is returned whole.
        return url.substring(url.lastIndexOf('/') + 1, url
                .length()).replace("%20", " ");
    }

    private String encodeSpaces(String url) {
        return url.replaceAll(" ", "%20");
    }

    private static String mimeTypeFromUrl(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        // Null when the URL has no extension that MimeTypeMap knows.
        return type;
    }

    public interface ProgressListener {
        void onProgress(int progress, long bytesSoFar, long total);
    }
}

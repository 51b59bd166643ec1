package upload;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.commons.net.io.CopyStreamAdapter;
import org.apache.commons.net.io.CopyStreamListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

import transfer.ProgressListener;

/**
 * Uploads files to the sellers' FTP server (Apache commons-net). The host may be given as
 * "host", "host:port" or "ftp://host:port/folder"; the port defaults to 21. After login the
 * folder of the host URL, or else the login's working directory, becomes rootFolder and
 * remoteDir (without a trailing slash, so "/" gives ""). Uploads run on the calling thread and
 * report through UploadCallback on that thread; abort or cancel from another thread stops the
 * running upload, which then reports an error.
 */
public class FileUploader {
    public static final int DEFAULT_PORT = 21;
    public static final String CANCELLED = "ارسال فایل لغو شد";

    /** Base folder for product files: rootFolder/directory/zipFolder|demoFolder/name. */
    public String rootFolder = "";
    public String zipFolder = "zip";
    public String demoFolder = "demo";
    /** Base folder for challenge files: remoteDir/name. */
    public String remoteDir = "";

    private final String host;
    private final int port;
    private final String folder;
    private final String user;
    private final String password;
    private final FTPClient ftp = new FTPClient();
    private volatile InputStream current;
    private volatile boolean aborted;

    public interface UploadCallback {
        void onSuccess(String targetPath);

        void onError(String reason);
    }

    public FileUploader(String host, String user, String password) {
        // A null host is treated as an empty name.
        String name = host == null ? "" : host.trim();
        int portNumber = DEFAULT_PORT;
        String path = null;
        if (name.contains("://")) {
            URI uri = URI.create(name);
            name = uri.getHost();
            if (uri.getPort() > 0) {
                portNumber = uri.getPort();
            }
            // A bare "/" counts as no folder, so login falls back to the working directory.
            if (uri.getPath() != null && !uri.getPath().isEmpty() && !uri.getPath().equals("/")) {
                path = uri.getPath();
            }
        } else {
            int colon = name.lastIndexOf(':');
            // colon > 0 and an all-digit suffix are both required, so "h:2121" is split while "h:"
            // or a name without a port stays whole.
            if (colon > 0 && name.substring(colon + 1).matches("\\d+")) {
                portNumber = Integer.parseInt(name.substring(colon + 1));
                name = name.substring(0, colon);
            }
        }
        this.host = name;
        this.port = portNumber;
        this.folder = path;
        this.user = user;
        this.password = password;
    }

    public boolean isReady() {
        return ftp.isConnected();
    }

    public void init() throws IOException {
        connect();
    }

    public void start() throws IOException {
        login();
    }

    public void connect() throws IOException {
        ftp.connect(host, port);
        // The socket is closed before throwing, so a refused connection leaves nothing open and
        // isReady returns false.
        if (!FTPReply.isPositiveCompletion(ftp.getReplyCode())) {
            String reply = ftp.getReplyString();
            ftp.disconnect();
            throw new IOException("FTP server refused connection: " + reply);
        }
    }

    /**
     * Logs in, switches to passive binary transfers and sets rootFolder and remoteDir.
     */
    public void login() throws IOException {
        if (!ftp.login(user, password)) {
            throw new IOException("FTP login failed: " + ftp.getReplyString());
        }
        // These settings are applied after login. Binary type sends the file's bytes unchanged.
        ftp.enterLocalPassiveMode();
        ftp.setFileType(FTP.BINARY_FILE_TYPE);
        String base = folder != null ? folder : ftp.printWorkingDirectory();
        if (base == null) {
            base = "";
        }
        // For example, "/up//" becomes "/up", and "/" becomes "".
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        rootFolder = base;
        remoteDir = base;
    }

    /**
     * Stores file at remotePath, creating the missing folders on the way; listener hears of
     * each block sent.
     */
    public void upload(File file, String remotePath, CopyStreamListener listener, UploadCallback callback) {
        // The flag is reset on every upload, so an earlier abort does not cancel this one.
        aborted = false;
        String error = null;
        try (InputStream in = new FileInputStream(file)) {
            // The stream is published before the transfer starts, so abort on another thread has
            // something to close.
            current = in;
            makeParentFolders(remotePath);
            ftp.setCopyStreamListener(listener);
            if (!ftp.storeFile(remotePath, in)) {
                error = "ارسال فایل انجام نشد: " + ftp.getReplyString();
            }
        } catch (IOException e) {
            error = e.getMessage() != null ? e.getMessage() : e.toString();
        } finally {
            // Both are cleared in finally, so a later abort closes nothing and the next upload
            // doesn't inherit this listener.
            current = null;
            ftp.setCopyStreamListener(null);
        }
        // Aborted is checked first. Closing the stream mid-transfer surfaces as an IOException or
        // a failed store, and that is reported as CANCELLED, not as the raw error.
        if (aborted) {
            callback.onError(CANCELLED);
        } else if (error != null) {
            callback.onError(error);
        } else {
            callback.onSuccess(remotePath);
        }
    }

    public void upload(File file, String remotePath, ProgressListener listener, UploadCallback callback) {
        // The adapter forwards only bytesTransferred. The other CopyStreamListener events are
        // ignored.
        upload(file, remotePath, new CopyStreamAdapter() {
            @Override
            public void bytesTransferred(long totalBytesTransferred, int bytesTransferred, long streamSize) {
                listener.onProgress(totalBytesTransferred, bytesTransferred, streamSize);
            }
        }, callback);
    }

    private void makeParentFolders(String remotePath) throws IOException {
        int slash = remotePath.lastIndexOf('/');
        // With no slash, or only a leading one, there is no folder to create.
        if (slash <= 0) {
            return;
        }
        // "/a/b/f.zip" creates "/a" and then "/a/b". "a/b/f" creates "a" and then "a/b". Empty
        // parts from doubled slashes are skipped.
        String[] parts = remotePath.substring(0, slash).split("/");
        boolean absolute = remotePath.startsWith("/");
        StringBuilder path = new StringBuilder();
        for (String part : parts) {
            if (part.isEmpty()) {
                continue;
            }
            if (path.length() > 0 || absolute) {
                path.append('/');
            }
            path.append(part);
            // Fails harmlessly when the folder exists already.
            ftp.makeDirectory(path.toString());
        }
    }

    /**
     * Stops the running upload by closing the file it reads; the upload then reports CANCELLED.
     */
    public void abort() {
        aborted = true;
        InputStream in = current;
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void cancel() {
        abort();
    }

    /**
     * Stops any running upload and closes the connection. The network part runs on its own
     * thread, so this may be called from the main thread.
     */
    public void release() {
        // A running upload is stopped first, so logout does not run during a transfer.
        if (current != null) {
            abort();
        }
        new Thread(() -> {
            try {
                if (ftp.isConnected()) {
                    ftp.logout();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The disconnect runs in finally, so the socket closes even if logout throws.
                try {
                    ftp.disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, "ftp-release").start();
    }

    public void close() {
        release();
    }
}

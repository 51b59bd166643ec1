/*
 * Streams a file as an OkHttp request body in 4096-byte chunks. It tells an optional listener when
 * writing starts, how far it has got in percent, and when it ends. contentLength reports the
 * file's size so the declared length matches the bytes written. The listener runs on whichever
 * thread writes the body.
 */
package app.network;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file upload body that reports its progress to a ProgressListener while it is written.
 */
public class ProductRepositoryCallbacks extends RequestBody {
    private static final int BUFFER_SIZE = 4096;
    private final File file;
    private final String mimeType;
    private final ProgressListener listener;

    public ProductRepositoryCallbacks(String filePath, String mimeType, ProgressListener listener) {
        this.file = new File(filePath);
        this.mimeType = mimeType;
        this.listener = listener;
    }

    public String getFileName() {
        return file.getName();
    }

    @Override
    public MediaType contentType() {
        return mimeType == null ? null : MediaType.parse(mimeType);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        long uploaded = 0;
        byte[] buffer = new byte[BUFFER_SIZE];
        if (listener != null) listener.onStart();
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // The total > 0 check avoids dividing by zero on an empty file, and the long
                // arithmetic keeps 100 * uploaded from overflowing. For a 10000-byte file the
                // listener hears 40, 81, then 100.
                if (listener != null && total > 0) listener.onProgress((int) (100 * uploaded / total));
            }
        }
        // This is skipped when reading or writing throws, because the exception leaves the method
        // before this line.
        if (listener != null) listener.onFinish();
    }

    public interface ProgressListener {
        void onStart();

        void onProgress(int percent);

        void onFinish();
    }
}

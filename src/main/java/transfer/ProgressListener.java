package transfer;

/**
 * Progress of one file transfer, reported after each block: bytes sent so far, bytes in this
 * block, and the size of the whole stream (-1 when unknown).
 */
public interface ProgressListener {
    /**
     * streamSize can be -1, so work out a percentage only when it is positive.
     */
    void onProgress(long totalBytesTransferred, int bytesTransferred, long streamSize);
}

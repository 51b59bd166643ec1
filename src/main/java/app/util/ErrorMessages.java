/*
 * Maps a failed request to a fixed Persian message by its exception type, then falls back to the
 * exception's own message and last to a generic text.
 */
package app.util;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * A Persian message for a failed request, by the kind of failure.
 */
public class ErrorMessages {

    public static String getErrorMessage(Throwable error) {
        if (error instanceof SocketTimeoutException) {
            return "زمان پاسخ سرور به پایان رسید";
        }
        if (error instanceof UnknownHostException || error instanceof ConnectException) {
            return "اتصال به سرور برقرار نشد، اینترنت خود را بررسی کنید";
        }
        if (error instanceof HttpException) {
            // The HTTP status code is put in the text, e.g. a 404 reply shows "(404)".
            return "خطای سرور (" + ((HttpException) error).code() + ")";
        }
        // Reached only by IOExceptions that the earlier checks did not match; moving it up would
        // hide the timeout and connection messages.
        if (error instanceof IOException) {
            return "خطا در ارتباط با سرور";
        }
        if (error != null && error.getMessage() != null) {
            return error.getMessage();
        }
        return "خطای نامشخص";
    }
}

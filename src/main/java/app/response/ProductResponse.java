package app.response;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to an upload or a product call: Status (1 = done) and Message.
 */
public class ProductResponse {
    /**
     * A missing Status stays 0, so it reads as not done. The keys match those of ApiResponse.
     */
    @SerializedName("Status")
    private int status;
    @SerializedName("Message")
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

/*
 * Carries the server's Status and Message pair plus the user record, which is read into a
 * CheckoutFormModel, as a plain Gson object with getters and setters. Nothing here interprets
 * Status. ApiRequest treats 1 as success for the responses it parses itself.
 */
package app.model;

import app.format.CheckoutFormModel;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to sign-in and register: the user with its session.
 */
public class LoginResult {
    @SerializedName("Status")
    private int status;
    @SerializedName("Message")
    private String message;
    @SerializedName("User")
    private CheckoutFormModel user;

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

    public CheckoutFormModel getUser() {
        return user;
    }

    public void setUser(CheckoutFormModel user) {
        this.user = user;
    }

}

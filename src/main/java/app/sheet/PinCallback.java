/*
 * Ties a PinSheet to the pin generated for one save request, so a successful save shows that pin.
 * Errors fall through to ApiCallback's default onError.
 */
package app.sheet;

import app.callback.ApiCallback;

public final class PinCallback implements ApiCallback {
    public final PinSheet sheet;
    public final String pin;

    public PinCallback(PinSheet pinSheet, String pin) {
        this.sheet = pinSheet;
        this.pin = pin;
    }

    @Override
    public final void onSuccess(String responseBody, String tag) {
        // Only the captured pin is displayed; responseBody and tag are passed on but go unused.
        PinSheet.showPinResult(this.sheet, this.pin, responseBody, tag);
    }

    @Override
    public void onError(String message) {
        ApiCallback.super.onError(message);
    }
}

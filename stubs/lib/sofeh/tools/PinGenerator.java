/*
 * Stand-in for the vendor library sofeh.tools.PinGenerator, which no registry serves. Only the
 * member the app calls: generate(pinKey, pinSeed, deviceId).
 */
package sofeh.tools;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Makes the activation pin of a purchased product for one device: an 8-digit code from
 * HMAC-SHA256 keyed with the product's pin key over "pinSeed:deviceId", cut down the way HOTP
 * (RFC 4226) does. The same three inputs always give the same pin; a different device id gives
 * a different one.
 */
public class PinGenerator {
    private static final int DIGITS = 8;

    public static String generate(String pinKey, String pinSeed, String deviceId) {
        byte[] key = (pinKey == null ? "" : pinKey).getBytes(StandardCharsets.UTF_8);
        String message = (pinSeed == null ? "" : pinSeed) + ":" + (deviceId == null ? "" : deviceId.trim());
        byte[] hash;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // An empty key is not allowed by SecretKeySpec, so it is given as one zero byte.
            mac.init(new SecretKeySpec(key.length == 0 ? new byte[1] : key, "HmacSHA256"));
            hash = mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("HmacSHA256 is not available", e);
        }
        int offset = hash[hash.length - 1] & 0x0f;
        int binary = ((hash[offset] & 0x7f) << 24)
                | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8)
                | (hash[offset + 3] & 0xff);
        int pin = binary % 100_000_000;
        return String.format(java.util.Locale.US, "%0" + DIGITS + "d", pin);
    }
}

/*
 * Value object listing the conditions work needs: battery not low, charging, device idle, storage
 * not low, a network type, and content URI triggers with two delays. Instances come from the
 * Builder or from the public no-arg constructor and setters. Only the Builder path applies
 * API-level gates, so the setters can set idle or triggers on any version. equals and hashCode
 * cover every field.
 */
package app.work2;

import android.os.Build;

import androidx.work.NetworkType;

public final class Constraints {
    /**
     * Built with all defaults: nothing required, network NOT_REQUIRED, both delays -1 and empty
     * triggers. It is mutable through the setters, so a change to it is seen by every user.
     */
    public static final Constraints DEFAULT = new Builder().build();


    private boolean requiresBatteryNotLow;
    private boolean requiresCharging;
    private boolean requiresDeviceIdle;
    private boolean requiresStorageNotLow;
    private NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
    /**
     * -1 marks both delays as unset.
     */
    private long contentTriggerUpdateDelayMillis = -1;
    private long contentTriggerMaxDelayMillis = -1;
    /**
     * Starts empty, so hasContentUriTriggers is false until a non-empty set is installed.
     */
    private ContentUriTriggers contentUriTriggers = new ContentUriTriggers();

    public Constraints() {
    }

    public ContentUriTriggers getContentUriTriggers() {
        return contentUriTriggers;
    }

    public NetworkType getRequiredNetworkType() {
        return requiredNetworkType;
    }

    public long getContentTriggerUpdateDelayMillis() {
        return contentTriggerUpdateDelayMillis;
    }

    public long getContentTriggerMaxDelayMillis() {
        return contentTriggerMaxDelayMillis;
    }

    public boolean hasContentUriTriggers() {
        return contentUriTriggers.size() > 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Constraints that = (Constraints) o;

        if (requiresBatteryNotLow != that.requiresBatteryNotLow) return false;
        if (requiresCharging != that.requiresCharging) return false;
        if (requiresDeviceIdle != that.requiresDeviceIdle) return false;
        if (requiresStorageNotLow != that.requiresStorageNotLow) return false;
        if (contentTriggerUpdateDelayMillis != that.contentTriggerUpdateDelayMillis) return false;
        if (contentTriggerMaxDelayMillis != that.contentTriggerMaxDelayMillis) return false;
        if (requiredNetworkType != that.requiredNetworkType) return false;
        // Compared last, after the cheap primitive checks have had their chance to return.
        return contentUriTriggers.equals(that.contentUriTriggers);
    }

    public boolean getRequiresDeviceIdle() {
        return requiresDeviceIdle;
    }

    public boolean getRequiresBatteryNotLow() {
        return requiresBatteryNotLow;
    }


    public boolean getRequiresCharging() {
        return requiresCharging;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal instances hash alike. Each long is folded by
        // XOR of its halves: -1 becomes 0xFFFFFFFF00000000, which casts to 0. Setters change the
        // result, so an instance used as a hash key should not be changed.
        int result = requiredNetworkType.hashCode();
        result = 31 * result + (requiresBatteryNotLow ? 1 : 0);
        result = 31 * result + (requiresCharging ? 1 : 0);
        result = 31 * result + (requiresDeviceIdle ? 1 : 0);
        result = 31 * result + (requiresStorageNotLow ? 1 : 0);
        result = 31 * result + (int) (contentTriggerUpdateDelayMillis ^ (contentTriggerUpdateDelayMillis >>> 32));
        result = 31 * result + (int) (contentTriggerMaxDelayMillis ^ (contentTriggerMaxDelayMillis >>> 32));
        result = 31 * result + contentUriTriggers.hashCode();
        return result;
    }

    public boolean getRequiresStorageNotLow() {
        return requiresStorageNotLow;
    }

    /**
     * A null argument makes equals, hashCode and hasContentUriTriggers throw NullPointerException.
     */
    public void setContentUriTriggers(ContentUriTriggers contentUriTriggers) {
        this.contentUriTriggers = contentUriTriggers;
    }

    /**
     * A null type makes hashCode throw NullPointerException.
     */
    public void setRequiredNetworkType(NetworkType requiredNetworkType) {
        this.requiredNetworkType = requiredNetworkType;
    }

    public void setRequiresDeviceIdle(boolean requiresDeviceIdle) {
        this.requiresDeviceIdle = requiresDeviceIdle;
    }

    public void setRequiresBatteryNotLow(boolean requiresBatteryNotLow) {
        this.requiresBatteryNotLow = requiresBatteryNotLow;
    }

    public void setRequiresCharging(boolean requiresCharging) {
        this.requiresCharging = requiresCharging;
    }

    public void setRequiresStorageNotLow(boolean requiresStorageNotLow) {
        this.requiresStorageNotLow = requiresStorageNotLow;
    }

    public void setContentTriggerUpdateDelayMillis(long contentTriggerUpdateDelayMillis) {
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
    }

    public void setContentTriggerMaxDelayMillis(long contentTriggerMaxDelayMillis) {
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
    }

    /**
     * Copies the builder's fields, while the no-arg constructor keeps the field initialisers.
     */
    Constraints(Builder builder) {
        requiresBatteryNotLow = builder.requiresBatteryNotLow;
        requiresCharging = builder.requiresCharging;
        requiredNetworkType = builder.requiredNetworkType;
        // Device idle is dropped below API 23, whatever the builder asked for.
        requiresDeviceIdle = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && builder.requiresDeviceIdle;
        requiresStorageNotLow = builder.requiresStorageNotLow;
        // Below API 24 the trigger set stays empty and both delays stay -1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentUriTriggers = builder.contentUriTriggers;
            contentTriggerUpdateDelayMillis = builder.contentTriggerUpdateDelayMillis;
            contentTriggerMaxDelayMillis = builder.contentTriggerMaxDelayMillis;
        }
    }


    /**
     * Defaults match the field initialisers; fields are package-private, so only this package can
     * set them before build.
     */
    public static final class Builder {

        boolean requiresBatteryNotLow = false;
        boolean requiresCharging = false;
        NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
        boolean requiresDeviceIdle = false;
        boolean requiresStorageNotLow = false;
        long contentTriggerUpdateDelayMillis = -1;
        long contentTriggerMaxDelayMillis = -1;
        ContentUriTriggers contentUriTriggers = new ContentUriTriggers();
        public Constraints build() {
            return new Constraints(this);
        }
    }
}

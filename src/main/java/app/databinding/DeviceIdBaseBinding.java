/*
 * Holds the device-id screen's views as public final fields for callers to use directly. A
 * subclass resolves the views from the inflated layout and passes them positionally to the
 * constructor. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and stores the views.
 */
package app.databinding;

import android.view.View;

public abstract class DeviceIdBaseBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView mIconImage;

    public final androidx.appcompat.widget.AppCompatButton mCopyButton;

    public final androidx.appcompat.widget.AppCompatEditText mDeviceIdInput;

    public final android.widget.LinearLayout mPinLayout;

    public final android.widget.TextView mPinText;

    public final android.widget.TextView mWhereIdText;

    /**
     * Arguments are matched by position, not by name, so the caller alone decides which view each
     * field receives.
     */
    protected DeviceIdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView mIconImage, androidx.appcompat.widget.AppCompatButton mCopyButton, androidx.appcompat.widget.AppCompatEditText mDeviceIdInput, android.widget.LinearLayout mPinLayout, android.widget.LinearLayout pinResetLayout, android.widget.TextView mPinText, android.widget.TextView mWhereIdText, android.widget.TextView mWindowsNoticeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIconImage = mIconImage;
        this.mCopyButton = mCopyButton;
        this.mDeviceIdInput = mDeviceIdInput;
        this.mPinLayout = mPinLayout;
        this.mPinText = mPinText;
        this.mWhereIdText = mWhereIdText;
    }
}

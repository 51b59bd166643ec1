/*
 * Base for the login screen binding. It keeps final references to the login button, the
 * phone-number field, the register row, the progress bar and the sign-up label. A subclass casts
 * these from its mapped view array and passes them in this exact parameter order.
 */
package app.databinding;

import android.view.View;

public abstract class LoginBaseBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton btnLogin;
    public final com.google.android.material.textfield.TextInputEditText edtPhoneNumber;
    public final android.widget.LinearLayout layRegister;
    public final android.widget.ProgressBar progressBar;
    public final androidx.appcompat.widget.AppCompatTextView signUp;

    /**
     * Every parameter has a distinct type, so a subclass that casts the wrong slot fails with
     * ClassCastException at construction.
     */
    protected LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatButton btnLogin
            , com.google.android.material.textfield.TextInputEditText edtPhoneNumber
            , android.widget.LinearLayout layRegister
            , android.widget.ProgressBar progressBar
            , androidx.appcompat.widget.AppCompatTextView signUp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.edtPhoneNumber = edtPhoneNumber;
        this.layRegister = layRegister;
        this.progressBar = progressBar;
        this.signUp = signUp;
    }
}

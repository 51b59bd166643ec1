/*
 * Holds direct references to the close, file-pick and submit buttons and the file-name label of a
 * file-upload layout. The subclass constructor fills them once, and screens read them to wire up
 * clicks and show the chosen file name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class FileUploadBaseBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageButton btnClose;
    public final androidx.appcompat.widget.AppCompatButton btnFile;
    public final androidx.appcompat.widget.AppCompatImageButton btnSubmit;

    protected FileUploadBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageButton btnClose
            , androidx.appcompat.widget.AppCompatButton btnFile
            , androidx.appcompat.widget.AppCompatImageButton btnSubmit
            , android.widget.TextView txtFileName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnFile = btnFile;
        this.btnSubmit = btnSubmit;
        this.txtFileName = txtFileName;
    }

    /**
     * Assigned in the constructor like the other view fields; being final, it is set exactly once
     * even though it is declared after the constructor.
     */
    public final TextView txtFileName;
}

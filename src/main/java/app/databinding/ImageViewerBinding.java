/*
 * Abstract binding base for an image viewer that exposes a back button, share button, zoomable
 * TouchImageView and progress bar. The constructor also takes a root RelativeLayout and a title
 * TextView but does not keep them, so they are not reachable through this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortetor.navazandehSho.widgets.TouchImageView;

public abstract class ImageViewerBinding extends ViewDataBinding {

	public final android.widget.ImageButton btnBack;
	public final androidx.appcompat.widget.AppCompatImageButton btnShare;
	public final TouchImageView imageView;
	public final android.widget.ProgressBar progressBar;
	/**
	 * The touchImageView argument is stored as the public imageView field.
	 */
	protected ImageViewerBinding(Object bindingComponent, View root, int localFieldCount,
							android.widget.ImageButton btnBack,
							androidx.appcompat.widget.AppCompatImageButton btnShare,
							TouchImageView touchImageView,
							android.widget.ProgressBar progressBar,
							android.widget.RelativeLayout rootLayout,
							android.widget.TextView textTitle
							) {
		super(bindingComponent, root, localFieldCount);
		this.btnBack = btnBack;
		this.btnShare = btnShare;
		this.imageView = touchImageView;
		this.progressBar = progressBar;
	}
}

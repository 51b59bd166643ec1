/*
 * Shows the products the user has bought in a pull-to-refresh list. Each row can download its
 * file, open a comment sheet or a pin sheet, or delete the product after a confirmation dialog. A
 * SessionPresenter created in loadData fetches the list, and its results come back through the
 * MyProductsView callbacks; onDownloadRequested hands a URL and the row binding to startDownload.
 * That method queues the download through FileDownloader and draws its progress in the row's
 * footer. It also registers a broadcast receiver that resets the row and reports the outcome when
 * the download completes. startDownload, the receiver and onDestroy share the receiver reference
 * and the registration flag.
 */
package app.ui;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;
import app.adapter.ItemAdapter;
import app.ui.base.BaseFragment;
import app.callback.ApiCallback;
import app.view.MyProductsView;
import app.databinding.DownloadItemBaseBinding;
import app.databinding.RecyclerRefreshBinding;
import app.model.Product;
import app.presenters.SessionPresenter;
import app.api.ShopApi;
import app.sheet.CommentSheet;
import app.sheet.PinSheet;
import app.util.AppUtils;
import app.util.FileDownloader;
import app.util.StoragePaths;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class MyProductFragment extends BaseFragment<RecyclerRefreshBinding> implements MyProductsView {

    private ItemAdapter<DownloadItemBaseBinding, Product> adapter;
    private SessionPresenter presenter;

    /**
     * Holds only the most recently registered receiver, because each startDownload call replaces
     * it with a new one.
     */
    private BroadcastReceiver downloadReceiver;

    /**
     * onDestroy checks this before unregistering. It becomes false when the current receiver
     * unregisters itself after a successful download, so the receiver is not unregistered a second
     * time, which would throw IllegalArgumentException.
     */
    private boolean isDownloadReceiverRegistered = true;

    public static MyProductFragment newInstance() {
        MyProductFragment fragment = new MyProductFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Deletes the product on the server. The row is removed from the adapter only after the server
     * reports success; on error the list stays unchanged and the message is shown as a toast.
     */
    private void onDeleteConfirmed(Product product, DialogInterface dialog, int which) {
        ShopApi.deleteMyProduct(requireContext().getApplicationContext(), product.getId(), new ApiCallback() {
            @Override
            public void onSuccess(String responseBody, String tag) {
                adapter.removeItem(product);
            }

            @Override
            public void onError(String message) {
                AppUtils.showToast(getContext(), message);
            }
        });
    }

    /**
     * Routes each registered row button by its view id. A download starts only when the storage
     * permission is already held, so after granting it the user must tap again.
     */
    private void onProductAction(View clickedView, DownloadItemBaseBinding itemBinding, int position, Product product) {
        int id = clickedView.getId();
        if (id == R.id.btn_download) {
            if (hasStoragePermission()) {
                presenter.loadDownloadLink(product.getId(), itemBinding);
            } else {
                hasStoragePermission();
            }
        } else if (id == R.id.btn_score) {
            CommentSheet commentSheet = new CommentSheet(requireContext(), R.style.SheetDialogWithSoftInput, product.getId());
            commentSheet.show();
        } else if (id == R.id.btn_pin) {
            PinSheet pinSheet = new PinSheet(requireContext(), R.style.SheetDialogWithSoftInput, product);
            pinSheet.show();
        } else if (id == R.id.btn_delete) {
            AppUtils.showDeleteDialog(requireContext(), (dialog, which) -> onDeleteConfirmed(product, dialog, which));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Unregisters the receiver before the base class tears the fragment down. The presenter is
     * released last.
     */
    @Override
    public void onDestroy() {
        if (downloadReceiver != null && isDownloadReceiverRegistered)
            requireContext().unregisterReceiver(downloadReceiver);
        super.onDestroy();
        presenter.destroy();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_product;
    }

    @Override
    protected void loadData() {
        // The presenter must exist before refreshProducts runs below, because refreshProducts
        // calls it directly.
        presenter = new SessionPresenter(
                this,
                ShopApi.getCachedInstance()
        );
        setupList();
        binding.refreshLayout.setOnRefreshListener(this::refreshProducts);
        refreshProducts();
    }

    @Override
    protected void setupListeners() {
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void showError(String message) {
        AppUtils.showToast(getContext(), message);
    }

    @Override
    public void showLoading() {
        binding.progressInclude.container.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progressInclude.container.setVisibility(View.GONE);
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * On API 23 and above, asks for the permission when it is missing. The request is
     * asynchronous, so the return value reflects the state before the user answers and is false
     * right after asking. On older APIs no request is made and the current grant decides the
     * result.
     */
    private boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 && !
                AppUtils.hasPermission(requireContext().getApplicationContext(), WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{WRITE_EXTERNAL_STORAGE}, 1010);
        }
        return AppUtils.hasPermission(requireContext().getApplicationContext(), WRITE_EXTERNAL_STORAGE);
    }

    private void setupList() {
        adapter = new ItemAdapter<>(
                R.layout.item_my_products,
                BR.product,
                true);
        adapter.setEmptyLayout(R.layout.no_item_my_product);
        AppUtils.setupRecyclerView(binding.recyclerView, new LinearLayoutManager(requireContext()), adapter);
        // All four row buttons share one handler, which tells them apart by view id.
        adapter.setOnViewClickListener(
                Arrays.asList(
                        R.id.btn_download,
                        R.id.btn_score,
                        R.id.btn_pin,
                        R.id.btn_delete),
                this::onProductAction
        );
    }

    /**
     * File.delete returns false when nothing exists at the path; the result is ignored, so a
     * missing file is not an error.
     */
    private void deleteFile(String path) {
        File f = new File(path);
        f.delete();
    }

    /**
     * Prepares the row and starts one tracked download. For example, if fileNameFromUrl returns
     * a.zip, any old file at rootPath + NavazandehSho/File/a.zip is deleted first. The footer is
     * then shown and the submit button dimmed, and the download is queued into the public
     * downloads directory. The returned id ties together progress, cancel and completion.
     */
    private void startDownload(String url, DownloadItemBaseBinding bottomSheetLayoutBinding) {
        // Called for its side effect of creating the folder; the returned File is not used.
        getDownloadDir();
        String fullPath = StoragePaths.rootPath + "NavazandehSho/" + "File/";
        String filename = app.util.FileDownloader.fileNameFromUrl(url);
        String fullFilePath = fullPath + filename;
        deleteFile(fullFilePath);
        bottomSheetLayoutBinding.layoutFooter.setVisibility(View.VISIBLE);
        setButtonBusy(bottomSheetLayoutBinding.buttonSubmit, true);
        FileDownloader downloader = new FileDownloader(
                requireContext().getApplicationContext(),
                url,
                Environment.DIRECTORY_DOWNLOADS);
        long downloadId = downloader.enqueue();
        // Progress is written into the same row binding that started the download.
        downloader.trackProgress(getActivity(), downloadId,
                (progress, downloadedBytes, totalBytes) ->
                        updateProgress(bottomSheetLayoutBinding, progress, downloadedBytes, totalBytes)
        );
        // Closing the footer cancels exactly this download, by its id.
        bottomSheetLayoutBinding.buttonClose.setOnClickListener(view ->
                cancelDownload(bottomSheetLayoutBinding, downloader, downloadId, view)
        );
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast without the id extra yields -1 and is ignored. Completions of other
                // downloads carry other ids and are skipped by the check below.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (id == -1)
                    return;
                if (id == downloadId) {
                    downloader.queryStatus(id, (status, filePath) ->
                            handleStatus(bottomSheetLayoutBinding, context, status, filePath)
                    );
                }
            }

            // The row is reset for every status. Only success unregisters the receiver, and only
            // success clears the flag, and then only if this receiver is still the current one, so
            // an older receiver cannot clear the flag for a newer registration. On failure the
            // receiver stays registered.
            private void handleStatus(DownloadItemBaseBinding bottomSheetLayoutBinding, Context context, int status, String filePath) {
                setButtonBusy(bottomSheetLayoutBinding.buttonSubmit, false);
                bottomSheetLayoutBinding.layoutFooter.setVisibility(View.GONE);

                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    // The duration -2 is Snackbar.LENGTH_INDEFINITE, so the message stays until
                    // the user taps its action.
                    Snackbar snackbar = Snackbar.make(binding.refreshLayout, "دانلود شد. در پوشه دانلودها ذخیره شد.", -2).setAction("باشه", view -> dismiss(view));
                    // Forces right-to-left layout so the message and its action are laid out in
                    // that direction.
                    ViewCompat.setLayoutDirection(snackbar.getView(), View.LAYOUT_DIRECTION_RTL);
                    snackbar.show();
                    context.unregisterReceiver(this);
                    if (this == downloadReceiver)
                        isDownloadReceiverRegistered = false;
                } else if (status == DownloadManager.STATUS_FAILED) {
                    Toast.makeText(context,
                            "دانلود با خطا مواجه شد.",
                            Toast.LENGTH_LONG).show();
                }
            }

            private static void dismiss(View view) {
            }
        };
        requireContext().registerReceiver(
                downloadReceiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Marks the new receiver as registered so onDestroy will unregister it.
        isDownloadReceiverRegistered = true;
    }

    private void refreshProducts() {
        presenter.loadBoughtProducts();
    }

    private File getDownloadDir() {
        // mkdirs also creates missing parent folders; its result is ignored.
        File file = new File(StoragePaths.rootPath + "NavazandehSho/", "File/");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Override
    public void onDownloadRequested(String downloadUrl, DownloadItemBaseBinding itemBinding) {
        startDownload(downloadUrl, itemBinding);
    }

    @Override
    public void showProducts(List<Product> products) {
        // Clearing before adding makes each refresh replace the whole list instead of appending
        // duplicates.
        adapter.clearItems();
        adapter.addItems(products);
    }

    // Passing true disables the button and dims it while a download is running.
    private void setButtonBusy(Button button, boolean busy) {
        if (busy) {
            button.setEnabled(false);
            button.setAlpha(.5f);
        } else {
            button.setEnabled(true);
            button.setAlpha(1f);
        }
    }

    /**
     * Treats progress as a percentage. For example, 42 shows "42%" and sets the bar to 42. The bar
     * also leaves indeterminate mode on the first update.
     */
    private static void updateProgress(DownloadItemBaseBinding bottomSheetLayoutBinding, int progress, long downloadedBytes, long totalBytes) {
        bottomSheetLayoutBinding.progressBar.setIndeterminate(false);
        bottomSheetLayoutBinding.progressBar.setProgress(progress);
        bottomSheetLayoutBinding.textMessage.setText(String.valueOf(progress).concat("%"));
    }

    /**
     * Resets the row's footer and button before asking the downloader to cancel the download with
     * this id.
     */
    private void cancelDownload(DownloadItemBaseBinding bottomSheetLayoutBinding, FileDownloader downloader, long downloadId, View view) {
        setButtonBusy(bottomSheetLayoutBinding.buttonSubmit, false);
        bottomSheetLayoutBinding.layoutFooter.setVisibility(View.GONE);
        downloader.cancel(downloadId);
    }
}

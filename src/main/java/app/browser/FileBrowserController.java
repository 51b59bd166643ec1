/*
 * Turns bottom-bar tab taps into file-browser actions. A first tap and a repeat tap on the same
 * tab both go through handleAction, so a repeat tap repeats the action. Navigation and refresh go
 * straight to browser. Filter and sort open radio dialogs that write the chosen option into the
 * shared BrowserState and then ask browser to reload. Copy and cut store the adapter's selected
 * entries in BrowserState. Select and selectDirectory end the activity with file Uris as its
 * result, shaped by chooserMode and selectionMode, which the constructor sets to file chooser with
 * single selection.
 */
package app.browser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.RadioGroup;

import com.roughike.bottombar.OnTabReselectListener;
import com.roughike.bottombar.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import app.adapter.FileListAdapter;
import app.callback.Observer;
import app.dialog.DialogHelper;
import app.filebrowser.BrowserState;
import app.filebrowser.SelectionListener;
import app.model.FileEntry;
import app.res.ActionIds;
import app.res.ArrayIds;
import app.res.StringIds;

public class FileBrowserController implements OnTabSelectListener, OnTabReselectListener {
    private FileListAdapter listAdapter;
    private com.aditya.filebrowser.NavigationHelper browser;
    /**
     * Receives switchMode(SINGLE_CHOICE) after a selection is handed off, stored or returned,
     * which takes the toolbar out of multi-choice.
     */
    private Observer toolbarController;
    private com.aditya.filebrowser.Constants.APP_MODE chooserMode;
    private com.aditya.filebrowser.Constants.SELECTION_MODES selectionMode;
    private Activity activity;
    private SelectionListener selectionListener;

    public FileBrowserController(Activity activity, com.aditya.filebrowser.NavigationHelper browser, FileListAdapter listAdapter, SelectionListener selectionListener, Observer toolbarController) {
        this.browser=browser;
        this.activity=activity;
        this.listAdapter=listAdapter;
        this.selectionListener=selectionListener;
        this.toolbarController=toolbarController;
        selectionMode= com.aditya.filebrowser.Constants.SELECTION_MODES.SINGLE_SELECTION;
        chooserMode= com.aditya.filebrowser.Constants.APP_MODE.FILE_CHOOSER;
    }

    @Override
    public void onTabSelected(int resId) {
        handleAction(resId);
    }

    @Override
    public void onTabReSelected(int resId) {
        handleAction(resId);
    }

    /**
     * Compares resId against the ActionIds values one after another; an id that matches none of
     * them does nothing.
     */
    private void handleAction(int resId) {
        if(resId==ActionIds.back){
            browser.navigateBack();
        } else if (resId== ActionIds.internalStorage) {
            browser.navigateToInternalStorage();
        }else if (resId==ActionIds.externalStorage) {
            browser.navigateToExternalStorage();
        }else if (resId==ActionIds.refresh) {

            browser.triggerFileChanged();
        }else if (resId==ActionIds.filter) {
            DialogHelper.showRadioDialog(
                    activity,
                    activity.getResources().getStringArray(ArrayIds.filterOptions),
                    activity.getString(StringIds.filterTitle),
                    new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int i) {
                            // BrowserState may be unavailable; in that case the filter is left
                            // unchanged, but the list is still reloaded below.
                            BrowserState bs = BrowserState.getInstance(activity);
                            if (bs != null)
                                bs.setFilterType(com.aditya.filebrowser.Constants.FILTER_OPTIONS.values()[i]);
                            browser.triggerFileChanged();
                        }
                    });
        }else if (resId==ActionIds.sort) {
            DialogHelper.showRadioDialog(
                    activity,
                    activity.getResources().getStringArray(ArrayIds.sortOptions),
                    activity.getString(StringIds.sortTitle),
                    new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int i) {
                            BrowserState bs=BrowserState.getInstance(activity);
                            if(bs!=null)
                                bs.setSortMode(com.aditya.filebrowser.Constants.SORT_OPTIONS.values()[i]);
                            browser.triggerFileChanged();
                        }
                    });
        }
        else if(resId==ActionIds.processSelection){
            List<FileEntry> checkedItems = listAdapter.getSelectedItems();
            // Without a listener, the selection is dropped and the toolbar keeps its current mode.
            if(selectionListener!=null){
                selectionListener.onItemsSelected(checkedItems);
                toolbarController.switchMode(com.aditya.filebrowser.Constants.CHOICE_MODE.SINGLE_CHOICE);
            }
        }
        else if(resId==ActionIds.copy){

            BrowserState bs = BrowserState.getInstance(activity);
            // Copy and cut differ only in the clipboard mode. If BrowserState is missing, nothing
            // is stored and the toolbar is not switched.
            if (bs != null) {
                bs.setClipboardMode(BrowserState.ClipboardMode.COPY);
                bs.setItems(listAdapter.getSelectedItems());
                toolbarController.switchMode(com.aditya.filebrowser.Constants.CHOICE_MODE.SINGLE_CHOICE);
            }
        }
        else if(resId==ActionIds.cut){

            BrowserState bs = BrowserState.getInstance(activity);
            if (bs != null) {
                bs.setClipboardMode(BrowserState.ClipboardMode.CUT);
                bs.setItems(listAdapter.getSelectedItems());
                toolbarController.switchMode(com.aditya.filebrowser.Constants.CHOICE_MODE.SINGLE_CHOICE);
            }
        }
        else if(resId==ActionIds.select){
            List<FileEntry> checkedItems=getListAdapter().getSelectedItems();
            ArrayList<Uri> uris = new ArrayList<>();
            boolean hasFiles = false;

            // In folder-chooser mode, only directories become Uris, and any plain file marks
            // hasFiles. For example, two folders and one file give two Uris and hasFiles true. In
            // file-chooser mode, every checked entry is added.
            for (int i = 0; i < checkedItems.size(); i++) {
                if (getChooserMode() == com.aditya.filebrowser.Constants.APP_MODE.FOLDER_CHOOSER) {
                    if (checkedItems.get(i).getFile().isDirectory()){
                        uris.add(Uri.fromFile(checkedItems.get(i).getFile()));
                    }

                    else hasFiles = true;

                } else
                    uris.add(Uri.fromFile(checkedItems.get(i).getFile()));
            }
            // One plain file rejects the whole selection, before the toolbar switch and before any
            // result is set.
            if(hasFiles) {
                DialogHelper.showMessage(activity.getString(StringIds.onlyFoldersAllowed), activity);
                // The chooser stays open, so the user can fix the selection.
                return;
            }

            toolbarController.switchMode(com.aditya.filebrowser.Constants.CHOICE_MODE.SINGLE_CHOICE);

            // This switch happens before the count check, so a rejected single selection still
            // leaves the toolbar in single-choice mode.
            if (getSelectionMode() == com.aditya.filebrowser.Constants.SELECTION_MODES.SINGLE_SELECTION) {
                // Exactly one Uri is required. Zero or several Uris only show a message, and the
                // activity stays open.
                if (uris.size() == 1) {
                    // mengembalikan Uri sebagai hasil
                    Intent result = new Intent();
                    result.setData(uris.get(0));

                    activity.setResult(Activity.RESULT_OK, result);
                    activity.finish();
                } else {
                    DialogHelper.showMessage(activity.getString(StringIds.selectSingleItem), activity);
                }
            } else {
                Intent result = new Intent();
                // Multi-selection returns every Uri under the SELECTED_ITEMS extra, even when the
                // list is empty.
                result.putParcelableArrayListExtra("SELECTED_ITEMS", uris);
                activity.setResult(Activity.RESULT_OK, result);
                activity.finish();
            }
        }else if(resId==ActionIds.selectDirectory){

            // The result is the directory currently shown, whatever entries are checked.
            Uri uri = Uri.fromFile(browser.getCurrentFile());
            Intent result = new Intent();
            result.setData(uri);

            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        }

    }

    public com.aditya.filebrowser.Constants.APP_MODE getChooserMode() {
        return chooserMode;
    }

    public com.aditya.filebrowser.Constants.SELECTION_MODES getSelectionMode() {
        return selectionMode;
    }

    public FileListAdapter getListAdapter() {
        return listAdapter;
    }

    /**
     * Decides whether the select action accepts only directories.
     */
    public void setChooserMode(com.aditya.filebrowser.Constants.APP_MODE chooserMode) {
        this.chooserMode = chooserMode;
    }

    /**
     * Decides whether select returns one Uri as data or a list as an extra.
     */
    public void setSelectionMode(com.aditya.filebrowser.Constants.SELECTION_MODES selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void setListAdapter(FileListAdapter listAdapter) {
        this.listAdapter = listAdapter;
    }
}

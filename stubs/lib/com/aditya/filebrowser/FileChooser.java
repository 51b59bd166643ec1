package com.aditya.filebrowser;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import org.apache.commons.io.FilenameUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import app.adapter.FileListAdapter;
import app.browser.FileBrowserController;
import app.browser.SearchQueryListener;
import app.callback.Observer;
import app.filebrowser.BrowserState;
import app.filebrowser.FileTypes;
import app.model.FileEntry;
import app.res.ActionIds;
import resources.FileTypeIds;

/**
 * Stand-in for the FileChooser activity of the AndroidFileBrowser library (com.aditya.filebrowser),
 * which no registry serves. It shows the directory its {@link NavigationHelper} is in through the
 * app's FileListAdapter, as BrowserState's filter and sort leave it and keeping only the files whose
 * extension is one of the {@link Constants#ALLOWED_FILE_EXTENSIONS} (separated by ';'; none given
 * means every file), under a SearchView. A plain row of buttons stands for the library's bottom bar:
 * each hands its action to the app's FileBrowserController, which also returns the selection.
 * A tap on a folder opens it, a tap on a file marks it.
 */
public class FileChooser extends Activity implements Observer {
    private static final String[] LABELS = {"بازگشت", "حافظه داخلی", "حافظه خارجی", "تازه‌سازی", "فیلتر", "مرتب‌سازی", "انتخاب"};
    private static final int[] ACTIONS = {ActionIds.back, ActionIds.internalStorage, ActionIds.externalStorage,
            ActionIds.refresh, ActionIds.filter, ActionIds.sort, ActionIds.select};
    private final List<String> extensions = new ArrayList<>();
    private FileBrowserController controller;
    private ListView list;
    private SearchView search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String allowed = getIntent().getStringExtra(Constants.ALLOWED_FILE_EXTENSIONS);
        if (allowed != null) {
            for (String extension : allowed.split(";")) {
                if (!extension.trim().isEmpty()) extensions.add(extension.trim().toLowerCase(Locale.ROOT));
            }
        }
        NavigationHelper navigation = new NavigationHelper(this);
        controller = new FileBrowserController(this, navigation, null, null, this);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        for (int i = 0; i < ACTIONS.length; i++) {
            Button button = new Button(this);
            button.setText(LABELS[i]);
            int action = ACTIONS[i];
            button.setOnClickListener(v -> controller.onTabSelected(action));
            bar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        search = new SearchView(this);
        list = new ListView(this);
        list.setId(android.R.id.list);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setOnItemClickListener((parent, view, position, id) -> {
            FileEntry entry = (FileEntry) parent.getItemAtPosition(position);
            if (entry.getFile().isDirectory()) navigation.changeDirectory(entry.getFile());
            else controller.getListAdapter().toggleSelection(entry);
        });
        screen.addView(search);
        screen.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        screen.addView(bar);
        setContentView(screen);
        navigation.addOnChangeDirectoryListener(this::show);
        show(navigation.getCurrentFile());
    }

    /** Lists the directory anew, with new marks, as the filter, the extensions and the sort leave it. */
    private void show(File directory) {
        BrowserState state = BrowserState.getInstance(this);
        List<FileEntry> entries = new ArrayList<>();
        File[] children = directory.listFiles();
        for (File child : children == null ? new File[0] : children) {
            boolean folder = FileTypes.typeOf(child) == FileTypeIds.FOLDER;
            boolean kind = state.getFilterType() == Constants.FILTER_OPTIONS.ALL
                    || (state.getFilterType() == Constants.FILTER_OPTIONS.FOLDER) == folder;
            if (kind && (folder || extensions.isEmpty()
                    || extensions.contains(FilenameUtils.getExtension(child.getName()).toLowerCase(Locale.ROOT)))) {
                entries.add(new FileEntry(child));
            }
        }
        Comparator<FileEntry> order = state.getSortMode() == Constants.SORT_OPTIONS.SIZE
                ? Comparator.comparingLong(entry -> entry.getFile().length())
                : state.getSortMode() == Constants.SORT_OPTIONS.LAST_MODIFIED
                ? Comparator.comparingLong(entry -> entry.getFile().lastModified())
                : Comparator.comparing(entry -> entry.getFile().getName().toLowerCase(Locale.ROOT));
        entries.sort(order);
        FileListAdapter adapter = new FileListAdapter(this, entries);
        controller.setListAdapter(adapter);
        list.setAdapter(adapter);
        search.setOnQueryTextListener(new SearchQueryListener(adapter));
    }

    // Observer: this stand-in has no choice-mode toolbar for the controller to switch back.
    @Override
    public void reset() {
    }

    @Override
    public void addListener(Constants.CHOICE_MODE mode) {
    }

    @Override
    public void switchMode(Constants.CHOICE_MODE mode) {
    }

    @Override
    public void notifyChanged() {
    }
}

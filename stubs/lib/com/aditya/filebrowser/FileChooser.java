package com.aditya.filebrowser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the FileChooser activity of the AndroidFileBrowser library (com.aditya.filebrowser),
 * which no registry serves. It lists the files under external storage whose extension is one of
 * the {@link Constants#ALLOWED_FILE_EXTENSIONS} (separated by ';'; none given means every file)
 * and returns the picked file's Uri as the result data. Only single selection is offered.
 */
public class FileChooser extends Activity {
    private final List<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String allowed = getIntent().getStringExtra(Constants.ALLOWED_FILE_EXTENSIONS);
        List<String> extensions = new ArrayList<>();
        if (allowed != null) {
            for (String extension : allowed.split(";")) {
                if (!extension.trim().isEmpty()) extensions.add(extension.trim().toLowerCase(Locale.ROOT));
            }
        }
        File root = Environment.getExternalStorageDirectory();
        collect(root, extensions);
        Collections.sort(files);
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getPath().substring(root.getPath().length()));
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> pick(files.get(position)));
        setContentView(list);
    }

    private void collect(File dir, List<String> extensions) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, extensions);
            } else {
                String name = child.getName().toLowerCase(Locale.ROOT);
                int dot = name.lastIndexOf('.');
                if (extensions.isEmpty() || (dot >= 0 && extensions.contains(name.substring(dot + 1)))) {
                    files.add(child);
                }
            }
        }
    }

    private void pick(File file) {
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }
}

/*
 * Shows files by name in a multiple-choice list and keeps the user's selection apart from the
 * list's checked rows. It also filters by a case-insensitive part of the file name. The list the
 * adapter shows and allItems are separate copies, so each filter pass searches the full list and
 * publishResults replaces the shown rows.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.model.FileEntry;

/**
 * Lists the browser's files by name, keeps the ones the user selected and filters by a part of the
 * name.
 */
public class FileListAdapter extends ArrayAdapter<FileEntry> {
    private final List<FileEntry> allItems;
    private final List<FileEntry> selectedItems = new ArrayList<>();

    public FileListAdapter(Context context, List<FileEntry> items) {
        // The copy given to ArrayAdapter shrinks and grows as the filter runs, while allItems,
        // copied below, always keeps every entry.
        super(context, android.R.layout.simple_list_item_multiple_choice, new ArrayList<>(items));
        this.allItems = new ArrayList<>(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        // Without this line the row text would be the entry's toString, so the file name is set
        // instead.
        view.setText(getItem(position).getFile().getName());
        return view;
    }

    public void toggleSelection(FileEntry item) {
        // Entries are matched by equals, so toggling the same entry again removes it and an entry
        // is never held twice.
        if (!selectedItems.remove(item)) {
            selectedItems.add(item);
        }
    }

    public List<FileEntry> getSelectedItems() {
        // Returns a copy, so callers cannot change the adapter's selection.
        return new ArrayList<>(selectedItems);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                // A null query becomes "", and every name contains "", so clearing the query shows
                // all entries. For example, "DOC" becomes "doc" and matches "MyDoc.txt", whose
                // name is lowercased to "mydoc.txt".
                String part = query == null ? "" : query.toString().toLowerCase(Locale.ROOT);
                List<FileEntry> found = new ArrayList<>();
                for (FileEntry item : allItems) {
                    if (item.getFile().getName().toLowerCase(Locale.ROOT).contains(part)) {
                        found.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence query, FilterResults results) {
                // The selection is left as it is, so entries hidden by the filter stay selected.
                clear();
                addAll((List<FileEntry>) results.values);
                notifyDataSetChanged();
            }
        };
    }
}

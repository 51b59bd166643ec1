/*
 * Live search for the file list: each keystroke passes the query to the adapter's Filter.
 */
package app.browser;

import androidx.appcompat.widget.SearchView;

import app.adapter.FileListAdapter;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    FileListAdapter adapter;
    public SearchQueryListener(FileListAdapter adapter) {
        this.adapter=adapter;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // android.widget.Filter runs the filtering off the main thread and publishes the results
        // later, so the list updates asynchronously.
        adapter.getFilter().filter(query);
        // Returning false leaves SearchView's default handling in place; submitting does nothing
        // beyond what typing already did.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
}

package app.work2;

import android.net.Uri;

import androidx.work.Constraints.ContentUriTrigger;

import java.util.HashSet;
import java.util.Set;

/**
 * The content URIs whose changes let the work run; each may also cover the URI's descendants.
 * Two instances are equal when they hold the same triggers.
 */
public final class ContentUriTriggers {
    private final Set<ContentUriTrigger> triggers = new HashSet<>();

    public void add(Uri uri, boolean triggerForDescendants) {
        triggers.add(new ContentUriTrigger(uri, triggerForDescendants));
    }

    public int size() {
        return triggers.size();
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof ContentUriTriggers && triggers.equals(((ContentUriTriggers) o).triggers));
    }

    @Override
    public int hashCode() {
        return triggers.hashCode();
    }
}

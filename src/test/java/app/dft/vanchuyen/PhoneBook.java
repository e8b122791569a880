/*
 * Serves a fixed address book to the app under the contacts authority for tests. install() fills a
 * shared static list and registers this class as the provider. query() reads that list two ways:
 * one row by numeric index when the URI ends in digits, as a contact pick result does, otherwise
 * every entry sorted by name. Writes and type lookups return nothing.
 */
package app.dft.vanchuyen;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The phone's address book: the contacts provider answering Phone.CONTENT_URI (and one row of it, as the contact picker gives). */
public class PhoneBook extends ContentProvider {
    /**
     * Static and shared across tests; entries keep install order, which is what the numeric row
     * URIs index into.
     */
    static final List<String[]> contacts = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Puts these people, as {name, number}, in the address book. */
    public static void install(String[]... people) {
        // Cleared first, so each install replaces the previous book instead of adding to it.
        contacts.clear();
        contacts.addAll(Arrays.asList(people));
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
        // A digit-only last segment picks one entry by index, e.g. ".../phones/0" returns the
        // first installed person; an index past the end throws.
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            c.addRow(contacts.get(Integer.parseInt(last)));
            return c;
        }
        // Sorts a copy case-insensitively by name, so the installed order the index lookups rely
        // on is left alone.
        List<String[]> sorted = new ArrayList<>(contacts);
        sorted.sort((a, b) -> a[0].compareToIgnoreCase(b[0]));
        for (String[] row : sorted) c.addRow(row);
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}

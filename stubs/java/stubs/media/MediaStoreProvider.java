/*
 * Stand-in for the system media store on the host. On a phone, MediaStore is the system's
 * MediaProvider (authority "media"); the JVM host under Robolectric has none, so this plain
 * ContentProvider answers the same URIs and keeps the files in a folder laid out like shared storage
 * (<root>/<relative_path>/<display_name>). It supports what the app's code calls:
 * insert into the images, video and downloads collections (DISPLAY_NAME, MIME_TYPE, RELATIVE_PATH,
 * IS_PENDING), opening an item for "r", "w", "wt", "rw", "rwt" (openOutputStream, openFileDescriptor,
 * openInputStream, ImageDecoder), update of IS_PENDING, delete, getType and a plain query (no selection,
 * no sort; pending items left out unless QUERY_ARG_MATCH_PENDING asks for them, as on Android 11+).
 * Installed by MediaStoreStandIn.install(); not part of the app.
 */
package stubs.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class MediaStoreProvider extends ContentProvider {

    /** The collections the stand-in serves, with the top folders the real store allows in each. */
    enum Collection {
        IMAGES("images", "image/", MediaStore.Images.Media.CONTENT_TYPE, "Pictures", "DCIM", "Pictures"),
        VIDEO("video", "video/", MediaStore.Video.Media.CONTENT_TYPE, "Movies", "DCIM", "Movies", "Pictures"),
        DOWNLOADS("downloads", null, MediaStore.Downloads.CONTENT_TYPE, "Download", "Download"),
        FILES("file", null, "vnd.android.cursor.dir/file", "Download",
                "Alarms", "Audiobooks", "DCIM", "Documents", "Download", "Movies", "Music", "Notifications",
                "Pictures", "Podcasts", "Recordings", "Ringtones");

        final String segment;
        final String mimePrefix;
        final String dirType;
        final String defaultDir;
        final List<String> allowedDirs;

        Collection(String segment, String mimePrefix, String dirType, String defaultDir, String... allowedDirs) {
            this.segment = segment;
            this.mimePrefix = mimePrefix;
            this.dirType = dirType;
            this.defaultDir = defaultDir;
            this.allowedDirs = Arrays.asList(allowedDirs);
        }

        /** Whether an item stored as mime under relativePath belongs to this collection. */
        boolean holds(String mime, String relativePath) {
            if (this == FILES) {
                return true;
            }
            if (this == DOWNLOADS) {
                return relativePath.startsWith("Download/");
            }
            return mime.startsWith(mimePrefix);
        }
    }

    /** One stored item. */
    static final class Item {
        final long id;
        final String displayName;
        final String relativePath;
        final String mimeType;
        final File file;
        final long dateAdded;
        boolean pending;

        Item(long id, String displayName, String relativePath, String mimeType, File file, boolean pending) {
            this.id = id;
            this.displayName = displayName;
            this.relativePath = relativePath;
            this.mimeType = mimeType;
            this.file = file;
            this.pending = pending;
            this.dateAdded = System.currentTimeMillis() / 1000;
        }
    }

    static final String[] COLUMNS = {
        MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE,
        MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.IS_PENDING, MediaStore.MediaColumns.SIZE,
        MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.DATA
    };

    private final File root;
    private final Map<Long, Item> items = new TreeMap<>();
    private long nextId = 1;

    public MediaStoreProvider(File root) {
        this.root = root;
    }

    /** The folder the files are kept in (the stand-in's shared storage). */
    public File getRoot() {
        return root;
    }

    @Override
    public boolean onCreate() {
        // Files already in the folder (from an earlier run) are listed again, as the real store's scan would.
        for (String dir : Collection.FILES.allowedDirs) {
            scan(new File(root, dir), dir + "/");
        }
        return true;
    }

    private void scan(File dir, String relativePath) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                scan(child, relativePath + child.getName() + "/");
            } else {
                long id = nextId++;
                items.put(id, new Item(id, child.getName(), relativePath, mimeOf(child.getName()), child, false));
            }
        }
    }

    /**
     * Only these seven extensions map to a specific type in this stub; any other extension gives
     * application/octet-stream, whereas the real store looks types up in the platform's much
     * larger extension table.
     */
    static String mimeOf(String name) {
        String lower = name.toLowerCase(java.util.Locale.ROOT);
        String ext = lower.substring(lower.lastIndexOf('.') + 1);
        switch (ext) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "webp": return "image/webp";
            case "gif": return "image/gif";
            case "mp4": return "video/mp4";
            case "pdf": return "application/pdf";
            default: return "application/octet-stream";
        }
    }

    /** The collection a URI names: content://media/<volume>/images/media[/id], video/media[/id], downloads[/id], file[/id]. */
    private static Collection collectionOf(Uri uri) {
        // The volume segment, s.get(0), is never checked, so any volume name is accepted here,
        // while the real store rejects a volume it does not know.
        List<String> s = uri.getPathSegments();
        if (s.size() >= 2) {
            for (Collection c : Collection.values()) {
                if (c.segment.equals(s.get(1))) {
                    boolean media = c == Collection.IMAGES || c == Collection.VIDEO;
                    int base = media ? 3 : 2;
                    if ((!media || (s.size() >= 3 && "media".equals(s.get(2)))) && (s.size() == base || s.size() == base + 1)) {
                        return c;
                    }
                }
            }
        }
        throw new IllegalArgumentException("Unknown URI for the media store stand-in: " + uri);
    }

    private static boolean isItemUri(Uri uri, Collection c) {
        int base = (c == Collection.IMAGES || c == Collection.VIDEO) ? 3 : 2;
        return uri.getPathSegments().size() == base + 1;
    }

    private Item itemOf(Uri uri) {
        Collection c = collectionOf(uri);
        if (!isItemUri(uri, c)) {
            return null;
        }
        Item item = items.get(ContentUris.parseId(uri));
        return item != null && c.holds(item.mimeType, item.relativePath) ? item : null;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        Collection c = collectionOf(uri);
        if (isItemUri(uri, c)) {
            throw new UnsupportedOperationException("Insert into an item URI: " + uri);
        }
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if (name == null || name.isEmpty() || name.contains("/")) {
            throw new IllegalArgumentException("The stand-in needs a plain _display_name, got " + name);
        }
        String mime = values.getAsString(MediaStore.MediaColumns.MIME_TYPE);
        if (mime == null) {
            mime = mimeOf(name);
        }
        if (c.mimePrefix != null && !mime.startsWith(c.mimePrefix)) {
            throw new IllegalArgumentException("MIME type " + mime + " cannot be inserted into " + uri
                    + "; expected MIME type under " + c.mimePrefix + "*");
        }
        String relativePath = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        if (relativePath == null || relativePath.isEmpty()) {
            relativePath = c.defaultDir;
        }
        if (!relativePath.endsWith("/")) {
            relativePath = relativePath + "/";
        }
        String top = relativePath.substring(0, relativePath.indexOf('/'));
        if (!c.allowedDirs.contains(top) || relativePath.contains("..")) {
            throw new IllegalArgumentException("Primary directory " + top + " not allowed for " + uri
                    + "; allowed directories are " + c.allowedDirs);
        }
        Integer pending = values.getAsInteger(MediaStore.MediaColumns.IS_PENDING);
        File dir = new File(root, relativePath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("Cannot create " + dir);
        }
        // Like the real store, a taken name gets " (1)", " (2)", ... before its extension.
        int dot = name.lastIndexOf('.');
        String stem = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        File file = new File(dir, name);
        for (int n = 1; file.exists() || nameTaken(relativePath, file.getName()); n++) {
            file = new File(dir, stem + " (" + n + ")" + ext);
        }
        try {
            if (!file.createNewFile()) {
                throw new IllegalStateException("Cannot create " + file);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Cannot create " + file, e);
        }
        long id = nextId++;
        // A pending item keeps its final name on disk in this stub; on Android 11 and later the
        // real store keeps it under a hidden .pending- name until IS_PENDING is cleared.
        items.put(id, new Item(id, file.getName(), relativePath, mime, file, pending != null && pending != 0));
        Uri itemUri = ContentUris.withAppendedId(uri, id);
        getContext().getContentResolver().notifyChange(itemUri, null);
        return itemUri;
    }

    private boolean nameTaken(String relativePath, String name) {
        for (Item item : items.values()) {
            if (item.relativePath.equals(relativePath) && item.displayName.equals(name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Any selection is refused in this stub, unlike the real store, which uses it to filter
        // the rows touched.
        if (selection != null) {
            throw new UnsupportedOperationException("The media store stand-in takes no selection: " + selection);
        }
        // Only IS_PENDING may be updated in this stub; the real store also lets the owner change
        // columns such as DISPLAY_NAME or RELATIVE_PATH, which moves the file.
        for (String key : values.keySet()) {
            if (!MediaStore.MediaColumns.IS_PENDING.equals(key)) {
                throw new UnsupportedOperationException("The media store stand-in updates only is_pending, not " + key);
            }
        }
        Item item = itemOf(uri);
        if (item == null) {
            return 0;
        }
        Integer pending = values.getAsInteger(MediaStore.MediaColumns.IS_PENDING);
        if (pending != null) {
            item.pending = pending != 0;
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return 1;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        if (selection != null) {
            throw new UnsupportedOperationException("The media store stand-in takes no selection: " + selection);
        }
        Item item = itemOf(uri);
        if (item == null) {
            return 0;
        }
        items.remove(item.id);
        item.file.delete();
        getContext().getContentResolver().notifyChange(uri, null);
        return 1;
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Item item = itemOf(uri);
        if (item == null) {
            throw new FileNotFoundException("No item at " + uri);
        }
        return ParcelFileDescriptor.open(item.file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public synchronized String getType(Uri uri) {
        Collection c = collectionOf(uri);
        if (!isItemUri(uri, c)) {
            return c.dirType;
        }
        Item item = itemOf(uri);
        return item == null ? null : item.mimeType;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return query(uri, projection, android.content.ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), null);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal cancellationSignal) {
        Bundle args = queryArgs == null ? Bundle.EMPTY : queryArgs;
        // Selection and sort order throw in this stub, and rows come back in id order, where the
        // real store filters and sorts them through SQLite.
        if (args.getString(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION) != null
                || args.getString(android.content.ContentResolver.QUERY_ARG_SQL_SORT_ORDER) != null) {
            throw new UnsupportedOperationException("The media store stand-in takes no selection or sort order");
        }
        int matchPending = args.getInt(MediaStore.QUERY_ARG_MATCH_PENDING, MediaStore.MATCH_EXCLUDE);
        String[] columns = projection == null ? COLUMNS : projection;
        for (String column : columns) {
            if (!Arrays.asList(COLUMNS).contains(column)) {
                throw new IllegalArgumentException("Unknown column for the media store stand-in: " + column);
            }
        }
        Collection c = collectionOf(uri);
        List<Item> rows = new ArrayList<>();
        if (isItemUri(uri, c)) {
            Item item = itemOf(uri);
            if (item != null) {
                rows.add(item);
            }
        } else {
            for (Item item : items.values()) {
                if (c.holds(item.mimeType, item.relativePath)) {
                    rows.add(item);
                }
            }
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Item item : rows) {
            if (matchPending == MediaStore.MATCH_ONLY ? !item.pending
                    : matchPending != MediaStore.MATCH_INCLUDE && item.pending) {
                continue;
            }
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (String column : columns) {
                row.add(value(item, column));
            }
        }
        return cursor;
    }

    private static Object value(Item item, String column) {
        switch (column) {
            case MediaStore.MediaColumns._ID: return item.id;
            case MediaStore.MediaColumns.DISPLAY_NAME: return item.displayName;
            case MediaStore.MediaColumns.MIME_TYPE: return item.mimeType;
            case MediaStore.MediaColumns.RELATIVE_PATH: return item.relativePath;
            case MediaStore.MediaColumns.IS_PENDING: return item.pending ? 1 : 0;
            case MediaStore.MediaColumns.SIZE: return item.file.length();
            case MediaStore.MediaColumns.DATE_ADDED: return item.dateAdded;
            case MediaStore.MediaColumns.DATE_MODIFIED: return item.file.lastModified() / 1000;
            default: return item.file.getAbsolutePath();
        }
    }
}

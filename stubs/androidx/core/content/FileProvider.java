// Stand-in for the file-sharing content provider: content://<authority>/<root>/<path> for files under the public Movies folder ("movies") or external storage ("external"), opened again by this provider.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public class FileProvider extends ContentProvider {
    /**
     * The two roots are fixed here, while AndroidX FileProvider reads its roots and their names
     * from the XML paths file in the provider's meta-data.
     */
    private static final String[] NAMES = {"movies", "external"};

    private static File root(int i) {
        File dir = i == 0 ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                : Environment.getExternalStorageDirectory();
        return canonical(dir);
    }

    private static File canonical(File f) {
        try {
            return f.getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve " + f, e);
        }
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        String path = canonical(file).getPath();
        for (int i = 0; i < NAMES.length; i++) {
            String base = root(i).getPath() + File.separator;
            if (path.startsWith(base)) {
                Uri.Builder b = new Uri.Builder().scheme("content").authority(authority).appendPath(NAMES[i]);
                for (String part : path.substring(base.length()).split("/")) {
                    b.appendPath(part);
                }
                return b.build();
            }
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }

    private static File fileFor(Uri uri) {
        List<String> parts = uri.getPathSegments();
        int i = parts.isEmpty() ? -1 : List.of(NAMES).indexOf(parts.get(0));
        if (i < 0) {
            throw new IllegalArgumentException("Unknown root in " + uri);
        }
        File root = root(i);
        File file = canonical(new File(root, String.join(File.separator, parts.subList(1, parts.size()))));
        if (!file.getPath().startsWith(root.getPath() + File.separator)) {
            throw new SecurityException("Outside its root: " + uri);
        }
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = fileFor(uri);
        // Unknown projection columns stay in this cursor with null values; AndroidX FileProvider
        // drops them and returns only the display name and size.
        String[] cols = projection != null ? projection : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        Object[] row = new Object[cols.length];
        for (int i = 0; i < cols.length; i++) {
            row[i] = OpenableColumns.DISPLAY_NAME.equals(cols[i]) ? file.getName()
                    : OpenableColumns.SIZE.equals(cols[i]) ? (Object) file.length() : null;
        }
        MatrixCursor cursor = new MatrixCursor(cols, 1);
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = fileFor(uri).getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return fileFor(uri).delete() ? 1 : 0;
    }
}

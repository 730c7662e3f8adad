/*
 * Wraps a document Uri and answers file-style queries about it through DocumentsContract and the
 * for__2 helpers. Mode 0 comes from the no-argument constructor and has no context or Uri; its
 * create and list methods throw UnsupportedOperationException. Mode 1 holds a context and a
 * tree-based document Uri. In mode 1, case__3 and else__3 create child documents and abstract__3
 * lists children. Each result is wrapped in a new mode 1 instance. Failed creation returns null
 * instead of throwing.
 */
package document.provider;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import androidx.work.import__2;

import com.bumptech.glide.for__2;

import java.util.ArrayList;

public final class DocumentTreeFile extends import__2 {
    // 0: single document without children, 1: document reached through a tree
    public final int mode;
    /**
     * Supplies the ContentResolver and is passed to every child instance; null in mode 0.
     */
    public Context context;
    public Uri treeUri;

    @Override
    public final import__2 case__3(String displayName) {
        if (mode == 0) {
            throw new UnsupportedOperationException();
        }
        Uri treeUri = this.treeUri;
        Context context = this.context;
        Uri uri = null;
        try {
            uri = DocumentsContract.createDocument(context.getContentResolver(), treeUri, DocumentsContract.Document.MIME_TYPE_DIR, displayName);
        } catch (Exception e) {
        }
        return uri != null ? new document.provider.DocumentTreeFile(context, uri) : null;
    }

    public DocumentTreeFile() {
        super(0);
        mode = 0;
    }

    public DocumentTreeFile(Context context, Uri treeUri) {
        super(0);
        mode = 1;
        this.context = context;
        this.treeUri = treeUri;
    }

    @Override
    public final boolean const__2() {
        return for__2.const__2(context, treeUri);
    }

    @Override
    public final import__2 else__3(String mimeType, String displayName) {
        if (mode == 0) {
            throw new UnsupportedOperationException();
        }
        Uri treeUri = this.treeUri;
        Context context = this.context;
        Uri uri = null;
        try {
            uri = DocumentsContract.createDocument(context.getContentResolver(), treeUri, mimeType, displayName);
        } catch (Exception e) {
        }
        return uri != null ? new document.provider.DocumentTreeFile(context, uri) : null;
    }

    @Override
    public final boolean package__3() {
        String mimeType = for__2.protected__3(context, treeUri, DocumentsContract.Document.COLUMN_MIME_TYPE);
        return !DocumentsContract.Document.MIME_TYPE_DIR.equals(mimeType) && !TextUtils.isEmpty(mimeType);
    }

    @Override
    public final boolean throws__3() {
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(for__2.protected__3(context, treeUri, DocumentsContract.Document.COLUMN_MIME_TYPE));
    }

    @Override
    public final long private__3() {
        return for__2.interface__3(context, treeUri, DocumentsContract.Document.COLUMN_SIZE);
    }

    @Override
    public final String public__3() {
        return for__2.protected__3(context, treeUri, DocumentsContract.Document.COLUMN_DISPLAY_NAME);
    }

    @Override
    public final Uri return__3() {
        return treeUri;
    }

    @Override
    public final import__2[] abstract__3() {
        if (mode == 0) {
            throw new UnsupportedOperationException();
        }
        Context context = this.context;
        ContentResolver contentResolver = context.getContentResolver();
        Uri u = treeUri;
        Uri childDocumentsUri = DocumentsContract.buildChildDocumentsUriUsingTree(u, DocumentsContract.getDocumentId(u));
        String[] projection = {DocumentsContract.Document.COLUMN_DOCUMENT_ID};
        ArrayList arrayList = new ArrayList();

        Cursor cursor = null;
        try {
            cursor = contentResolver.query(childDocumentsUri, projection, null, null, null);

            while (cursor.moveToNext()) {
                // Each returned id is turned back into a document Uri under the same tree as u.
                Uri childUri = DocumentsContract.buildDocumentUriUsingTree(u, cursor.getString(0));
                arrayList.add(childUri);
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            if (cursor != null) {
                // Runtime exceptions from close are rethrown, and checked ones are ignored.
                try {
                    cursor.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                }
            }

        }

        Uri[] uris = (Uri[]) arrayList.toArray(new Uri[arrayList.size()]);
        import__2[] files = new import__2[uris.length];
        int index = 0;
        for (int count = uris.length; index < count; ++index) {
            // Each collected Uri becomes a mode 1 child that shares this context.
            files[index] = new DocumentTreeFile(context, uris[index]);
        }
        return files;
    }
}

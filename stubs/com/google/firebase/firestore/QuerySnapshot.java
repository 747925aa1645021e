// Stand-in for Cloud Firestore's QuerySnapshot (firebase-firestore is not served): the documents a
// query found, in its order. In Java, as the real class is, so Kotlin callers may write both
// isEmpty() and isEmpty.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {

    private final List<DocumentSnapshot> documents;

    private final List<DocumentChange> documentChanges;

    /** A query's result: every document counts as added. */
    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
        this.documentChanges = new ArrayList<>();
        for (DocumentSnapshot document : documents) {
            documentChanges.add(new DocumentChange(DocumentChange.Type.ADDED, document));
        }
    }

    QuerySnapshot(List<DocumentSnapshot> documents, List<DocumentChange> documentChanges) {
        this.documents = documents;
        this.documentChanges = documentChanges;
    }

    /** What changed since the listener's previous event (for a get(): every document, added). */
    public List<DocumentChange> getDocumentChanges() {
        return documentChanges;
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public int size() {
        return documents.size();
    }

    /** Each document's fields as a [type] object, in the query's order. */
    public <T> List<T> toObjects(Class<T> type) {
        List<T> list = new ArrayList<>();
        for (DocumentSnapshot document : documents) {
            T item = document.toObject(type);
            if (item != null) list.add(item);
        }
        return list;
    }
}

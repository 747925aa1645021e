// Stand-in for Cloud Firestore's QuerySnapshot (firebase-firestore is not served): the documents a
// query found, in its order. In Java, as the real class is, so Kotlin callers may write both
// isEmpty() and isEmpty.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {

    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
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

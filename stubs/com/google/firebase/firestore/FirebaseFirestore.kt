// Stand-in for Cloud Firestore's client (firebase-firestore is not served): one in-process
// database of documents under collection paths, with the members the chat screens call. Objects
// are stored through Gson by their field names; queries order, page and limit the documents of one
// collection; snapshot listeners are called on the main thread at once and after every change.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.UUID

class FirebaseFirestore private constructor() {

    internal val documents = LinkedHashMap<String, JsonObject>()
    internal val listeners = ArrayList<() -> Unit>()

    fun collection(path: String) = CollectionReference(this, path)

    /** Runs every snapshot listener again on the main thread (after a write). */
    internal fun changed() {
        val all = synchronized(this) { ArrayList(listeners) }
        Handler(Looper.getMainLooper()).post { all.forEach { it() } }
    }

    companion object {
        internal val gson = Gson()
        /** Starts with the chat backend's seed documents (seed.json "chatDocuments"), as the other parties' apps wrote them. */
        private val instance = FirebaseFirestore().apply {
            standin.StandInServer.store()?.list("chatDocuments")?.forEach {
                documents[it.asJsonObject["path"].asString] = it.asJsonObject["fields"].asJsonObject
            }
        }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance

        /** The stand-in keeps one database, so every app's instance is the same. */
        @JvmStatic
        fun getInstance(app: com.google.firebase.FirebaseApp): FirebaseFirestore = instance
    }
}

class FirebaseFirestoreException(message: String) : Exception(message)

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class DocumentReference internal constructor(private val db: FirebaseFirestore, val path: String) {

    val id: String get() = path.substringAfterLast('/')

    fun collection(name: String) = CollectionReference(db, "$path/$name")

    /** Replaces the document with the object's fields. */
    fun set(data: Any): Task<Void?> {
        synchronized(db) { db.documents[path] = FirebaseFirestore.gson.toJsonTree(data).asJsonObject }
        db.changed()
        return Tasks.forResult(null)
    }

    /** Adds or replaces the given fields of the document. */
    fun update(fields: Map<String, Any?>): Task<Void?> {
        synchronized(db) {
            val doc = db.documents.getOrPut(path) { JsonObject() }
            fields.forEach { (k, v) -> doc.add(k, FirebaseFirestore.gson.toJsonTree(v)) }
        }
        db.changed()
        return Tasks.forResult(null)
    }

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(snapshot())

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        val call = { listener.onEvent(snapshot(), null) }
        return register(db, call)
    }

    private fun snapshot() = DocumentSnapshot(id, synchronized(db) { db.documents[path]?.deepCopy() })
}

open class Query internal constructor(
    internal val db: FirebaseFirestore,
    internal val path: String,
    private val orderField: String? = null,
    private val direction: Direction = Direction.ASCENDING,
    private val after: Any? = null,
    private val limit: Long = Long.MAX_VALUE
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun orderBy(field: String) = orderBy(field, Direction.ASCENDING)

    fun orderBy(field: String, direction: Direction) = Query(db, path, field, direction, after, limit)

    /** Documents after the one whose ordering field has this value. */
    fun startAfter(vararg values: Any?) = Query(db, path, orderField, direction, values.firstOrNull(), limit)

    fun limit(count: Long) = Query(db, path, orderField, direction, after, count)

    fun get(): Task<QuerySnapshot> = Tasks.forResult(snapshot())

    /** Each event's document changes are measured against the documents the previous event had. */
    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration {
        var seen: Map<String, DocumentSnapshot> = emptyMap()
        return register(db, {
            val docs = snapshot().documents
            val changes = docs.mapNotNull {
                val before = seen[it.id]
                when {
                    before == null -> DocumentChange(DocumentChange.Type.ADDED, it)
                    before.fields != it.fields -> DocumentChange(DocumentChange.Type.MODIFIED, it)
                    else -> null
                }
            } + seen.values.filter { old -> docs.none { it.id == old.id } }
                .map { DocumentChange(DocumentChange.Type.REMOVED, it) }
            seen = docs.associateBy { it.id }
            listener.onEvent(QuerySnapshot(docs, changes), null)
        })
    }

    private fun snapshot(): QuerySnapshot {
        val prefix = "$path/"
        var docs = synchronized(db) {
            db.documents.filterKeys { it.startsWith(prefix) && !it.substring(prefix.length).contains('/') }
                .map { DocumentSnapshot(it.key.substringAfterLast('/'), it.value.deepCopy()) }
        }
        if (orderField != null) {
            val order = compareBy<DocumentSnapshot> { sortKey(it.fields?.get(orderField)) }
            docs = docs.sortedWith(if (direction == Direction.DESCENDING) order.reversed() else order)
            if (after != null) {
                val mark = sortKey(FirebaseFirestore.gson.toJsonTree(after))
                docs = docs.filter {
                    val c = sortKey(it.fields?.get(orderField)).compareTo(mark)
                    if (direction == Direction.DESCENDING) c < 0 else c > 0
                }
            }
        }
        return QuerySnapshot(docs.take(minOf(limit, Int.MAX_VALUE.toLong()).toInt()))
    }

    private fun sortKey(value: com.google.gson.JsonElement?): String = when {
        value == null || value.isJsonNull -> ""
        value.isJsonPrimitive && value.asJsonPrimitive.isNumber -> "%030.6f".format(value.asDouble)
        value.isJsonPrimitive -> value.asString
        else -> value.toString()
    }
}

class CollectionReference internal constructor(db: FirebaseFirestore, path: String) : Query(db, path) {

    val id: String get() = path.substringAfterLast('/')

    fun document(id: String) = DocumentReference(db, "$path/$id")

    fun document() = document(UUID.randomUUID().toString().replace("-", "").take(20))

    /** Stores the object as a new document with a generated id. */
    fun add(data: Any): Task<DocumentReference> {
        val ref = document()
        ref.set(data)
        return Tasks.forResult(ref)
    }
}

/** One document's change between two events of a query's snapshot listener. */
class DocumentChange internal constructor(val type: Type, val document: DocumentSnapshot) {
    enum class Type { ADDED, MODIFIED, REMOVED }
}

class DocumentSnapshot internal constructor(val id: String, internal val fields: JsonObject?) {

    fun exists() = fields != null

    fun <T> toObject(type: Class<T>): T? = fields?.let { FirebaseFirestore.gson.fromJson(it, type) }

    fun getData(): Map<String, Any?>? =
        fields?.let { FirebaseFirestore.gson.fromJson<Map<String, Any?>>(it, Map::class.java) }

    fun getString(field: String): String? = fields?.get(field)?.takeIf { !it.isJsonNull }?.asString
}

/** Calls the listener now and after every write, on the main thread, until removed. */
private fun register(db: FirebaseFirestore, call: () -> Unit): ListenerRegistration {
    synchronized(db) { db.listeners.add(call) }
    Handler(Looper.getMainLooper()).post(call)
    return ListenerRegistration { synchronized(db) { db.listeners.remove(call) } }
}

/*
 * Firestore snapshot listener that keeps two lists in step with live query results, chosen by
 * type. Type 0 appends each newly added ChatMessage to ChatFragment's adapter, refreshes the
 * fragment's last-message preview and scrolls to the end when the view is already near it. Any
 * other type keeps BookingFragment's history list newest first: added entries go to the top,
 * modified ones replace the entry with the same receiverId at the top, and onHistoryUpdated runs
 * after each. Errors, null snapshots and empty snapshots leave both lists untouched.
 */
package app.chat;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

import app.binding.ItemViews;

import app.chat2.ChatHistoryAdapter;
import app.chat2.BookingFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.chat.model.ChatMessage;
import app.chatdata.ChatHistoryData;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Iterator;

public final class SnapshotListener implements EventListener<QuerySnapshot> {

    /**
     * 0 feeds ChatFragment; any other value casts fragment to BookingFragment, so the fragment
     * passed in must match the type.
     */
    public final int type;

    public final Fragment fragment;

    public SnapshotListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(QuerySnapshot obj, FirebaseFirestoreException firebaseFirestoreException) {
        RecyclerView recyclerView;
        switch (this.type) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) this.fragment;
                QuerySnapshot snapshot = obj;
                ChatFragment.Companion companion = ChatFragment.companion;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                Timber.d("chatDebug snapshot " + snapshot);
                // A snapshot with an error, no data or no documents is dropped, so a failed listen
                // leaves the current messages as they are.
                if (firebaseFirestoreException == null && snapshot != null && !snapshot.isEmpty()) {
                    Iterator<DocumentChange> it = snapshot.getDocumentChanges().iterator();
                    while (it.hasNext()) {
                        DocumentChange change = it.next();
                        // Only added documents are appended to the conversation.
                        if (change.getType() == DocumentChange.Type.ADDED) {
                            Object converted = change.getDocument().toObject(ChatMessage.class);
                            Intrinsics.checkNotNullExpressionValue(converted, "doc.document.toObject(ChatData::class.java)");
                            ChatMessage chatData = (ChatMessage) converted;
                            ChatAdapter chatAdapter = chatFragment.dataAdapter;
                            if (chatAdapter != null) {
                                ArrayList messages = chatAdapter.getMessages();
                                Intrinsics.checkNotNullParameter(messages, "<this>");
                                // Null when the adapter holds no messages yet, which lets the
                                // first message straight through the duplicate check below.
                                ChatMessage lastData = (ChatMessage) (messages.isEmpty() ? null : messages.get(messages.size() - 1));
                                // Only the newest message is compared, via ChatMessage equality: a
                                // redelivered copy of the last message is skipped, but an equal
                                // message further back would be appended again.
                                if (lastData == null || !Intrinsics.areEqual(lastData, chatData)) {
                                    // Read before the add, so it is the new row's index: with 5
                                    // messages the new one lands at index 5 and
                                    // notifyItemRangeInserted(5, 1) updates just that row.
                                    int size2 = chatAdapter.getMessages().size();
                                    chatAdapter.getMessages().add(chatData);
                                    chatAdapter.notifyItemRangeInserted(size2, 1);
                                }
                                // The preview and scroll steps run even when the message was
                                // skipped as a duplicate; a message with empty text is previewed
                                // as "Sent an image".
                                boolean hasText = chatData.getMessage().length() > 0;
                                String message = hasText ? chatData.getMessage() : "Sent an image";
                                // May be null, in which case no preview text is changed.
                                ChatMessage lastMessage = chatFragment.getLastMessage();
                                if (lastMessage != null) {
                                    lastMessage.setMessage(message);
                                }
                                ChatAdapter chatAdapter2 = chatFragment.dataAdapter;
                                if (chatAdapter2 != null) {
                                    int count = chatAdapter2.getItemCount();
                                    LinearLayoutManager linearLayoutManager = chatFragment.linearLayoutManager;
                                    if (linearLayoutManager != null) {
                                        int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                                        Timber.tag("chatDebug").d("debugSmoothScroll " + lastPosition + " " + count);
                                        // Scrolls only when the last visible row is within two of
                                        // the item count: 20 items with row 18 visible gives 2 and
                                        // scrolls, row 10 visible gives 10 and keeps the current
                                        // position.
                                        if (count - lastPosition < 3) {
                                            ItemViews itemViews = chatFragment.binding;
                                            if (itemViews != null && (recyclerView = (RecyclerView) itemViews.extraView) != null) {
                                                recyclerView.smoothScrollToPosition(count);
                                            }
                                        }
                                    } else {
                                        // A null layout manager or adapter throws
                                        // UninitializedPropertyAccessException, which also
                                        // abandons the remaining changes in this snapshot.
                                        Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                                throw null;
                            }
                        }
                    }
                    Timber.Tree chatDebug = Timber.tag("chatDebug");
                    StringBuilder builder = android.support.v4.media.b_2.f("realTimeUpdateLister snapshot ");
                    // Logs every document in the snapshot, not only the changes handled above.
                    ArrayList list = new ArrayList<>(snapshot.getDocuments());
                    builder.append(list);
                    chatDebug.d(builder.toString());
                    return;
                }
                return;
            default:
                BookingFragment historyFragment = (BookingFragment) this.fragment;
                QuerySnapshot snapshot2 = obj;
                BookingFragment.DynamicInputCompanion companion2 = BookingFragment.companion;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                // Same filter as the chat branch: errors, null and empty snapshots change nothing.
                if (firebaseFirestoreException == null && snapshot2 != null && !snapshot2.isEmpty()) {
                    Iterator<DocumentChange> it3 = snapshot2.getDocumentChanges().iterator();
                    while (it3.hasNext()) {
                        DocumentChange change2 = it3.next();
                        // REMOVED changes match neither branch and leave the history list
                        // unchanged.
                        DocumentChange.Type changeType = change2.getType();
                        if (changeType == DocumentChange.Type.ADDED) {
                            Object converted2 = change2.getDocument().toObject(ChatHistoryData.class);
                            Intrinsics.checkNotNullExpressionValue(converted2, "doc.document.toObject(HistoryData::class.java)");
                            ChatHistoryData historyData = (ChatHistoryData) converted2;
                            ChatHistoryAdapter chatHistoryAdapter = historyFragment.dataAdapter;
                            if (chatHistoryAdapter != null) {
                                // The list is newest first, so the new entry is compared only with
                                // the current first item; null here means the list is empty.
                                ChatHistoryData firstData = (ChatHistoryData) CollectionsKt.firstOrNull(chatHistoryAdapter.getItems());
                                if (firstData == null || !Intrinsics.areEqual(firstData, historyData)) {
                                    chatHistoryAdapter.getItems().size();
                                    // Inserting at 0 shifts every existing row down by one, which
                                    // notifyItemRangeInserted(0, 1) reports.
                                    chatHistoryAdapter.getItems().add(0, historyData);
                                    chatHistoryAdapter.notifyItemRangeInserted(0, 1);
                                }
                                // Runs for each added change, even when the entry was skipped as
                                // equal to the first one.
                                historyFragment.onHistoryUpdated();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                                throw null;
                            }
                        } else if (changeType == DocumentChange.Type.MODIFIED) {
                            Object converted3 = change2.getDocument().toObject(ChatHistoryData.class);
                            Intrinsics.checkNotNullExpressionValue(converted3, "doc.document.toObject(HistoryData::class.java)");
                            ChatHistoryData historyData2 = (ChatHistoryData) converted3;
                            ChatHistoryAdapter chatHistoryAdapter2 = historyFragment.dataAdapter;
                            if (chatHistoryAdapter2 != null) {
                                // Move the modified conversation to the top of the list.
                                Iterator it4 = chatHistoryAdapter2.getItems().iterator();
                                // Linear search by receiverId with null-safe equality; i2 ends as
                                // the matching index, or -1 when no item matches.
                                int i2 = 0;
                                while (true) {
                                    if (!it4.hasNext()) {
                                        i2 = -1;
                                        break;
                                    } else if (Intrinsics.areEqual(((ChatHistoryData) it4.next()).getReceiverId(), historyData2.getReceiverId())) {
                                        break;
                                    } else {
                                        i2++;
                                    }
                                }
                                if (i2 != -1) {
                                    chatHistoryAdapter2.getItems().remove(i2);
                                }
                                // Added at the top whether or not a match was found, so a modified
                                // entry not yet listed is inserted; e.g. [r1, r2, r3] with r3
                                // modified removes index 2 and gives [r3', r1, r2].
                                chatHistoryAdapter2.getItems().add(0, historyData2);
                                // A removal plus an insert at 0 moves several rows at once, so the
                                // whole list is refreshed rather than one row.
                                chatHistoryAdapter2.notifyDataSetChanged();
                                historyFragment.onHistoryUpdated();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                                throw null;
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }
}

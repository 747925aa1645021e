package app.chat;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import app.binding.ItemViews;

import app.chat2.ChatHistoryAdapter;
import history.ChatHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

import model.ChatData;
import model.HistoryData;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Firestore listener for the chat screen (type 0) and the conversation history (any other type).
 * Each applies individual document changes to its adapter instead of reloading the whole list.
 */
public final class SnapshotListener implements EventListener {

    public final int type;

    public final Fragment fragment;

    public SnapshotListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException firebaseFirestoreException) {
        RecyclerView recyclerView;
        switch (this.type) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) this.fragment;
                zm.r_2 snapshot = (zm.r_2) obj;
                ChatFragment.Companion companion = ChatFragment.companion;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                Timber.a("chatDebug snapshot " + snapshot);
                // An error, a null snapshot or an empty one ends the event with no change and no
                // log of the error.
                if (firebaseFirestoreException == null && snapshot != null && !snapshot.isEmpty()) {
                    Iterator<zm.c_2> it = snapshot.d().iterator();
                    while (it.hasNext()) {
                        zm.c_2 change = it.next();
                        // Only added documents are appended to the conversation.
                        if (change.a == 1) {
                            Object converted = change.b.c(ChatData.class);
                            Intrinsics.checkNotNullExpressionValue(converted, "doc.document.toObject(ChatData::class.java)");
                            ChatData chatData = (ChatData) converted;
                            ChatAdapter chatAdapter = chatFragment.dataAdapter;
                            if (chatAdapter != null) {
                                ArrayList messages = chatAdapter.messages;
                                Intrinsics.checkNotNullParameter(messages, "<this>");
                                // Only the last message is compared. An equal message further back
                                // in the list can still be appended.
                                ChatData lastData = (ChatData) (messages.isEmpty() ? null : messages.get(messages.size() - 1));
                                if (lastData == null || !Intrinsics.areEqual(lastData, chatData)) {
                                    // The size is taken before add, so it is the new row's index:
                                    // with 5 messages the new one sits at index 5.
                                    int size2 = chatAdapter.messages.size();
                                    chatAdapter.messages.add(chatData);
                                    chatAdapter.s.d(size2, 1);
                                }
                                // The preview text updates even when the message was a duplicate.
                                // An empty message text shows as "Sent an image".
                                boolean hasText = chatData.getMessage().length() > 0;
                                String message = hasText ? chatData.getMessage() : "Sent an image";
                                ChatData lastMessage = chatFragment.lastMessage;
                                if (lastMessage != null) {
                                    lastMessage.setMessage(message);
                                }
                                ChatAdapter chatAdapter2 = chatFragment.dataAdapter;
                                if (chatAdapter2 != null) {
                                    int count = chatAdapter2.d();
                                    LinearLayoutManager linearLayoutManager = chatFragment.linearLayoutManager;
                                    if (linearLayoutManager != null) {
                                        int lastPosition = linearLayoutManager.f1();
                                        Timber.tag("chatDebug").a("debugSmoothScroll " + lastPosition + " " + count);
                                        // Scrolls only when lastPosition is near the end. With
                                        // count 20 and lastPosition 18, 20 - 18 = 2 < 3, so it
                                        // scrolls; at 15 the view stays put.
                                        if (count - lastPosition < 3) {
                                            ItemViews itemViews = chatFragment.binding;
                                            if (itemViews != null && (recyclerView = (RecyclerView) itemViews.extraView) != null) {
                                                recyclerView.k0(count);
                                            }
                                        }
                                    } else {
                                        // A missing layout manager or adapter throws instead of
                                        // being skipped.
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
                    // Converts every document in the snapshot just to build a debug log line,
                    // after the adapter has been updated.
                    ArrayList list = new ArrayList<>(snapshot.t.b.size());
                    Iterator<en.d_2> it2 = snapshot.t.b.iterator();
                    while (true) {
                        rm.e_2.a_2<en.d_2> documents = (rm.e_2.a_2) it2;
                        if (!documents.hasNext()) {
                            break;
                        }
                        list.add(snapshot.c(documents.next()));
                    }
                    builder.append(list);
                    chatDebug.a(builder.toString());
                    return;
                }
                return;
            default:
                ChatHistoryFragment historyFragment = (ChatHistoryFragment) this.fragment;
                zm.r_2 snapshot2 = (zm.r_2) obj;
                ChatHistoryFragment.Companion companion2 = ChatHistoryFragment.companion;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                if (firebaseFirestoreException == null && snapshot2 != null && !snapshot2.isEmpty()) {
                    Iterator<zm.c_2> it3 = snapshot2.d().iterator();
                    while (it3.hasNext()) {
                        zm.c_2 change2 = it3.next();
                        int changeType = change2.a;
                        if (changeType == 1) {
                            Object converted2 = change2.b.c(HistoryData.class);
                            Intrinsics.checkNotNullExpressionValue(converted2, "doc.document.toObject(HistoryData::class.java)");
                            HistoryData historyData = (HistoryData) converted2;
                            ChatHistoryAdapter chatHistoryAdapter = historyFragment.historyAdapter;
                            if (chatHistoryAdapter != null) {
                                // History is newest-first, so additions go to index 0. The
                                // duplicate check compares only against firstData.
                                HistoryData firstData = (HistoryData) vs.j_2.U(chatHistoryAdapter.items);
                                if (firstData == null || !Intrinsics.areEqual(firstData, historyData)) {
                                    chatHistoryAdapter.items.size();
                                    chatHistoryAdapter.items.add(0, historyData);
                                    chatHistoryAdapter.s.d(0, 1);
                                }
                                // Runs for every added change, duplicate or not.
                                historyFragment.onHistoryUpdated();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                                throw null;
                            }
                        } else if (changeType == 2) {
                            Object converted3 = change2.b.c(HistoryData.class);
                            Intrinsics.checkNotNullExpressionValue(converted3, "doc.document.toObject(HistoryData::class.java)");
                            HistoryData historyData2 = (HistoryData) converted3;
                            ChatHistoryAdapter chatHistoryAdapter2 = historyFragment.historyAdapter;
                            if (chatHistoryAdapter2 != null) {
                                // Move the modified conversation to the top of the list.
                                Iterator it4 = chatHistoryAdapter2.items.iterator();
                                // Linear search by receiver id. i2 becomes -1 when no entry
                                // matches, and the entry is then only inserted.
                                int i2 = 0;
                                while (true) {
                                    if (!it4.hasNext()) {
                                        i2 = -1;
                                        break;
                                    } else if (Intrinsics.areEqual(((HistoryData) it4.next()).getReceiverId(), historyData2.getReceiverId())) {
                                        break;
                                    } else {
                                        i2++;
                                    }
                                }
                                if (i2 != -1) {
                                    chatHistoryAdapter2.items.remove(i2);
                                }
                                // Every modified entry lands at index 0. A match found at index 3
                                // is removed there and reinserted at the top.
                                chatHistoryAdapter2.items.add(0, historyData2);
                                chatHistoryAdapter2.g();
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

/*
 * Bundles three roles behind one kind selector. accept forwards an event to an
 * ApplicationCallEventListener method picked by kind. matchesFid tests whether an SDP attribute's
 * id is "FID". onLogMessage, from WebRTC's Loggable interface, redirects native log lines into the
 * app's logger. Only accept depends on kind.
 */
package app.call2;

import com.brarotro.webrtc.sdk.api.event.call.DialogLeftEvent;
import com.brarotro.webrtc.sdk.api.event.call.ErrorEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantJoinedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantScreenShareAddedEvent;
import com.brarotro.webrtc.sdk.api.event.listener.ApplicationCallEventListener;

import org.webrtc.Loggable;
import org.webrtc.Logging;

import webrtc.EglContexts;
import webrtc.SdpAttribute;
import webrtc.TwoArgConsumer;

public final class CallLogDispatcher implements TwoArgConsumer, Loggable {
   public static final CallLogDispatcher ERROR;
   public static final CallLogDispatcher PARTICIPANT_JOINED;
   public static final CallLogDispatcher ERROR_ALT;
   public static final CallLogDispatcher ERROR_ALT2;
   public static final CallLogDispatcher DIALOG_LEFT;
   public static final CallLogDispatcher ERROR_ALT3;
   public static final CallLogDispatcher FID_MATCH;
   public static final CallLogDispatcher FID_MATCH_ALT;
   public static final CallLogDispatcher PARTICIPANT_SCREEN_SHARE_ADDED;
   /**
    * No constant uses kind 5. In accept, every kind from 5 upward except 6 reaches the default branch.
    */
   public final int kind;

   static {
      ERROR = new CallLogDispatcher(0);
      PARTICIPANT_JOINED = new CallLogDispatcher(1);
      ERROR_ALT = new CallLogDispatcher(2);
      ERROR_ALT2 = new CallLogDispatcher(3);
      DIALOG_LEFT = new CallLogDispatcher(4);
      ERROR_ALT3 = new CallLogDispatcher(6);
      FID_MATCH = new CallLogDispatcher(7);
      FID_MATCH_ALT = new CallLogDispatcher(8);
      PARTICIPANT_SCREEN_SHARE_ADDED = new CallLogDispatcher(9);
   }

   public CallLogDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public final void accept(Object lhs, Object rhs) {
      // Casts are unchecked. Kinds 0, 2, 3 and 6 all end in onError, and 1 and 4 have their own
      // targets.
      switch(this.kind) {
         case 0:
            ((ApplicationCallEventListener)lhs).onError((ErrorEvent)rhs);
            break;
         case 1:
            ((ApplicationCallEventListener)lhs).onParticipantJoined((ParticipantJoinedEvent)rhs);
            break;
         case 2:
            ((ApplicationCallEventListener)lhs).onError((ErrorEvent)rhs);
            break;
         case 3:
         case 6:
            ((ApplicationCallEventListener)lhs).onError((ErrorEvent)rhs);
            break;
         case 4:
            ((ApplicationCallEventListener)lhs).onDialogLeft((DialogLeftEvent)rhs);
            break;
         default:
            ((ApplicationCallEventListener)lhs).onParticipantScreenShareAdded((ParticipantScreenShareAddedEvent)rhs);
      }

   }

   /**
    * Returns true only when the id is exactly "FID". Calling equals on the literal makes a null id
    * give false instead of throwing, but a non-SdpAttribute argument throws ClassCastException.
    * Both branches give the same answer, so every kind behaves alike.
    */
   public final boolean matchesFid(Object attribute) {
      switch(this.kind) {
         case 8:
            return "FID".equals(((SdpAttribute)attribute).id);
         default:
            return "FID".equals(((SdpAttribute)attribute).id);
      }
   }

   /**
    * The severity argument is not passed on, so every message goes out at level 2. For example,
    * message "x" with tag "y" is logged as "[PeerConnectionFactory] x, y".
    */
   @Override
   public final void onLogMessage(String message, Logging.Severity severity, String tag) {
      EglContexts.LOG.log(2, String.format("[PeerConnectionFactory] %s, %s", message, tag));
   }
}

/*
 * A Runnable that applies a stored remote session description to one peer connection of a
 * BaseApplicationCall. The target connection is chosen by kind. It first checks whether that
 * connection is closed, and if so it only logs and returns. Otherwise the result of
 * setRemoteDescription is reported to an observer built around the session.
 */
package app.call2;

import org.webrtc.SessionDescription;

public final class SetRemoteDescriptionTask implements Runnable {

    /**
     * Fixed at construction. Only 0 is special, so any other value, negative ones included,
     * selects the audio connection.
     */
    public final int kind;
    public final BaseApplicationCall session;
    public final SessionDescription description;

    public SetRemoteDescriptionTask(final BaseApplicationCall session, final SessionDescription description, final int kind) {
        this.kind = kind;
        this.session = session;
        this.description = description;
    }

    // Kind 0 targets the video subscriber connection, any other kind the audio connection.
    @Override
    public final void run() {
        switch (kind) {
            case 0:
            {
                final BaseApplicationCall session = this.session;
                final SessionDescription description = this.description;
                // Applying a description to a closed connection is skipped. The message is logged
                // at level 4, and no observer is created.
                if (session.isConnectionClosed(session.subscriberConnection.connection)) {
                    BaseApplicationCall.LOG.d(4, "[APPLICATION CALL] Cannot set remote description. Video subscriber peer connection closed.");
                    return;
                }
                // The subscriber side uses VideoAnswerObserver, while the audio side below uses
                // AudioSdpObserver.
                session.subscriberConnection.connection.setRemoteDescription(new VideoAnswerObserver(session), description);
                return;
            }
            default:
            {
                final BaseApplicationCall session = this.session;
                final SessionDescription description = this.description;
                // The same closed-connection guard, here on callConnection.
                if (session.isConnectionClosed(session.callConnection.connection)) {
                    BaseApplicationCall.LOG.d(4, "[APPLICATION CALL] Cannot set remote description. Audio peer connection closed.");
                    return;
                }
                session.callConnection.connection.setRemoteDescription(new AudioSdpObserver(session), description);
                return;
            }
        }
    }
}

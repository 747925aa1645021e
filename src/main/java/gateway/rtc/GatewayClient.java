/*
 * Manages the signaling WebSocket to the gateway. The constructor builds a Base64 device
 * descriptor and registers on the event bus. connect stores the JWT and schedules work on a thread
 * pool, and openSocket picks the host from the token's location claim and opens the socket with
 * the signaling client as its listener. The volatile state field is the shared switch: event-bus
 * callbacks set it, connect checks it before scheduling, close skips everything when it is 1, and
 * reconnect sets it to 3 before swapping in a recreated socket. sendMessage, reconnect and a close
 * past its early return dereference socket, so openSocket must have assigned it first.
 */
package gateway.rtc;

import android.os.Build;
import android.util.Base64;

import app.call.CallMessages;
import app.call.PortunusSignalingClient;
import app.call2.WebrtcActionRunnable;
import app.dispatch.BitFlags;
import app.logging.LogClient;
import app.webrtc.events.RtcConnectedEvent;
import app.webrtc.events.RtcDisconnectedEvent;

import bus.EventBus;
import bus.Subscribe;

import com.brarotro.webrtc.sdk.api.BrarotroRTC;
import com.neovisionaries.ws.client.WebSocketException;

import iceservers.IceServerConfig;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.PeerConnection;

import app.webrtc.events.RtcReconnectedEvent;

import rtcconfig.IceServerHolder;

import app.util.LiveDataUtils;
import support.WebSocketSet;

import webrtc.JwtToken;
import webrtc.Threads;

import websocket.CloseThread;
import websocket.OutgoingFrame;
import websocket.RandomSources;
import websocket.ReaderThread;
import websocket.SocketState;
import websocket.StateHolder;
import websocket.WebSocketClient;
import websocket.WebSocketCreator;
import websocket.WebSocketWriter;

public final class GatewayClient implements GatewayListener {
    public static final Logger2 LOGGER = Logger2.forName(GatewayClient.class.getName());
    public String deviceInfo;
    public final EventBus eventBus;
    public final IceServerHolder iceServers;
    public final PortunusSignalingClient rtcSession;
    public String sessionToken;
    public WebSocketClient socket;
    /**
     * Volatile so a write on one thread, such as an event callback or reconnect, is seen by
     * readers on others like HeartbeatTask.run; it is set to 1 at construction and on disconnect,
     * 3 in reconnect, and 4 on connect and reconnect events.
     */
    public volatile int state;

    public GatewayClient(EventBus eventBus, BrarotroRTC brarotroRTC) {
        Logger2 logger2 = CallMessages.log;
        String deviceJson;
        try {
            // The payload carries the action, the SDK type and version, and the device's
            // manufacturer, model and API level; a JSONException is logged and rethrown unchecked,
            // so construction fails instead of leaving deviceInfo unset.
            JSONObject jsonObject = new JSONObject("{\"action\": \"device_info\"}");
            JSONObject sdk = new JSONObject("{\"type\": \"android\"}");
            sdk.put("version", "2.2.10");
            JSONObject device = new JSONObject();
            device.put("manufacturer", Build.MANUFACTURER);
            device.put("model", Build.MODEL);
            device.put("version", Build.VERSION.SDK_INT);
            jsonObject.put("sdk", sdk);
            jsonObject.put("device", device);
            deviceJson = jsonObject.toString();
        } catch (JSONException e) {
            Logger2 devicePayload = CallMessages.log;
            Object[] args = new Object[]{e.getMessage()};
            String message = String.format("Creating JSON object failed with error: %s", args);
            devicePayload.log(4, message);
            throw new RuntimeException(e);
        }

        this.deviceInfo = deviceJson;
        String deviceInfoContent = this.deviceInfo;
        byte[] bytes = deviceInfoContent.getBytes();
        // Flags 3 combine Base64.NO_PADDING and NO_WRAP, giving a single line without trailing '='
        // characters; getBytes uses the platform default charset.
        String string = Base64.encodeToString(bytes, 3);
        this.deviceInfo = string;
        this.state = 1;
        this.iceServers = new IceServerHolder();
        this.rtcSession = new PortunusSignalingClient(eventBus, brarotroRTC, this);
        this.eventBus = eventBus;
        // Registered last so no @Subscribe handler can run before the fields it touches are
        // assigned.
        eventBus.register(this);
    }

    public final void connect(JwtToken jwtToken) {
        // The token is stored here and on the LogClient singleton even when the state check below
        // refuses to schedule anything.
        this.sessionToken = jwtToken.token;
        LogClient logClient = LogClient.instance;
        logClient.token = jwtToken.token;
        // Work is scheduled only when BitFlags.matches(state, 1) holds; otherwise the call just
        // logs and returns.
        if (BitFlags.matches(this.state, 1)) {
            GatewayClient socketOpener = this;
            WebrtcActionRunnable action = new WebrtcActionRunnable(socketOpener, jwtToken, 3);
            // Submitted to the shared pool, so connect returns without waiting for the action to
            // run.
            Threads.threadPool.submit(action);
        } else {
            this.LOGGER.log(3, "Gateway is not offline.");
        }

    }

    public final void openSocket(JwtToken jwtToken) throws WebSocketException, IOException {
        WebSocketCreator ws = new WebSocketCreator();
        String location = jwtToken.payload.optString("location");
        // optString yields an empty string when the claim is missing, so no location selects the
        // default host; "io" maps to its own host, and any other value is joined with the
        // "portunus-" prefix and ".brarotro.com" suffix via LiveDataUtils.concat.
        Object[] args = new Object[]{!location.isEmpty() ? (location.equals("io") ? "portunus.ioinfobip.com" : LiveDataUtils.concat("portunus-", location, ".brarotro.com")) : "portunus.brarotro.com"};
        String url = String.format("wss://%s", args);
        if (url != null) {
            URI uri = URI.create(url);
            // The socket is stored before connecting so close, reconnect and sendMessage act on
            // it, and the listener is attached before connect so no early event bypasses
            // rtcSession.
            WebSocketClient socket = ws.createSocket(uri, 0);
            this.socket = socket;
            socket.addListener(this.rtcSession);
            socket.addHeader(jwtToken.token);
            socket.addHeader(this.deviceInfo);
            socket.pingSender.setInterval(7000L);
            socket.connect();
        } else {
            throw new IllegalArgumentException("The given URI is null.");
        }
    }

    public final void close(int code) {
        // With state 1 the socket is left untouched and no close frame is sent; any other state
        // proceeds.
        if (this.state == 1) {
            return;
        }
        WebSocketClient socket = this.socket;
        StateHolder stateHolder = socket.stateHolder;
        // Depending on the socket state, either finishes it on a separate thread or sends a close frame and stops its threads.
        disconnect:
        {
            synchronized (stateHolder) {
                // Ordinal 0 hands finishing to a CloseThread and skips the rest of the block, and
                // any ordinal other than 0 or 2 also skips it; only ordinal 2 moves to closing and
                // queues a close frame carrying the given code.
                int ordinal = socket.stateHolder.state.ordinal();
                if (ordinal == 0) {
                    CloseThread closeThread = new CloseThread(socket);
                    closeThread.notifyCreated();
                    closeThread.start();
                    break disconnect;
                }
                if (ordinal != 2) {
                    break disconnect;
                }
                socket.stateHolder.changeToClosing(3);
                socket.sendFrame(OutgoingFrame.createClose(code, null));
            }
            // Reached only from ordinal 2; listeners are told about CLOSING after the state lock
            // is released.
            socket.socketSet.notifyStateChanged(SocketState.CLOSING);
            ReaderThread readerThread;
            WebSocketWriter writer;
            // Taking both threads and nulling the fields under threadsLock means a later caller
            // finds null and does not stop them a second time.
            synchronized (socket.threadsLock) {
                readerThread = socket.readerThread;
                writer = socket.writer;
                socket.readerThread = null;
                socket.writer = null;
            }
            stopReader:
            {
                // stopRequested is tested and set under the reader's own lock, so only the first
                // request interrupts it and schedules its close with a 10000 ms delay.
                if (readerThread != null) {
                    synchronized (readerThread) {
                        if (readerThread.stopRequested) {
                            break stopReader;
                        }
                        readerThread.stopRequested = true;
                    }
                    readerThread.interrupt();
                    readerThread.closeDelay = 10000L;
                    readerThread.scheduleClose();
                }
            }
            if (writer != null) {
                // notifyAll wakes any thread waiting on the writer's monitor so it can observe
                // stopRequested.
                synchronized (writer) {
                    writer.stopRequested = true;
                    writer.notifyAll();
                }
            }
        }
        // Whichever path the block took, a close frame with opcode 8, the WebSocket close opcode,
        // and the given code is also built and handed to the signaling client's send.
        PortunusSignalingClient portunusSignalingClient = this.rtcSession;
        OutgoingFrame outgoingFrame = new OutgoingFrame();
        outgoingFrame.fin = true;
        outgoingFrame.opcode = 8;
        OutgoingFrame payload = outgoingFrame.buildClose(code, null);
        portunusSignalingClient.send(payload);
    }

    public final void reconnect() throws WebSocketException, IOException {
        // The old socket loses the signaling listener so its late events stop reaching rtcSession;
        // changed is flagged only when the listener was actually in the list.
        this.state = 3;
        WebSocketClient socket = this.socket;
        PortunusSignalingClient portunusSignalingClient = this.rtcSession;
        WebSocketSet webSocketSet = socket.socketSet;
        if (portunusSignalingClient != null) {
            synchronized ((List) webSocketSet.listeners) {
                if (((List) webSocketSet.listeners).remove(portunusSignalingClient)) {
                    webSocketSet.changed = true;
                }
            }
        }

        // The listener must be re-added to the recreated socket before connect so the new
        // connection reports to rtcSession.
        this.socket = this.socket.recreate();
        this.socket.addListener(this.rtcSession);
        this.socket.connect();
    }

    public final void sendMessage(String message) {
        WebSocketClient socket = this.socket;
        SocketState socketState;
        // State is read under the state lock; only OPEN sends, and any other state logs the
        // message at level 3 and drops it.
        synchronized (socket.stateHolder) {
            socketState = socket.stateHolder.state;
        }
        boolean isOpen = socketState.equals(SocketState.OPEN);
        if (isOpen) {
            Logger2 logger2 = this.LOGGER;
            String str = String.format("[PORTUNUS] Sending message: %s", message);
            logger2.log(2, str);
            socket = this.socket;
            OutgoingFrame frame = new OutgoingFrame();
            frame.fin = true;
            // Opcode 1 marks a WebSocket text frame; a null or empty message gets a null payload
            // instead of an empty UTF-8 array.
            frame.opcode = 1;
            if (message != null && message.length() != 0) {
                frame.setPayload(RandomSources.toUtf8Bytes(message));
            } else {
                frame.setPayload(null);
            }
            socket.sendFrame(frame);
            return;
        }

        Logger2 logger = this.LOGGER;
        Object[] args = new Object[]{message};
        String text = String.format("[PORTUNUS] Socket is not opened, could not send message: %s", args);
        logger.log(3, text);
    }

    @Subscribe
    public void onRTCConnectedEvent(RtcConnectedEvent event) {
        Logger2 logger2 = this.LOGGER;
        String str = String.format("[BRAROTRO GW] Received %s", event);
        logger2.log(2, str);

        IceServerHolder holder = this.iceServers;
        List<IceServerConfig> servers = event.iceServers;

        // Each server becomes a PeerConnection.IceServer, with username and password set only when
        // non-null; the new list replaces the holder's previous one entirely.
        ArrayList<PeerConnection.IceServer> list = new ArrayList<>();
        for (IceServerConfig server : servers) {
            PeerConnection.IceServer.Builder builder = PeerConnection.IceServer.builder(server.url);
            String username = server.username;
            if (username != null) {
                builder.setUsername(username);
            }
            String password = server.password;
            if (password != null) {
                builder.setPassword(password);
            }
            list.add(builder.createIceServer());
        }
        holder.servers = list;

        LogClient logClient = LogClient.instance;
        // The event's apiUrl becomes LogClient's host; onRTCReconnectedEvent later sets the same
        // state value without touching the ICE list.
        logClient.host = event.apiUrl;
        this.state = 4;
    }

    @Subscribe
    public void onRTCDisconnectedEvent(RtcDisconnectedEvent event) {
        Logger2 logger2 = this.LOGGER;
        String str = String.format("[BRAROTRO GW] Received %s", event);
        logger2.log(2, str);

        // Back to 1, the value for which close does nothing.
        this.state = 1;
    }

    @Subscribe
    public void onRTCReconnectedEvent(RtcReconnectedEvent event) {
        Logger2 logger2 = this.LOGGER;
        String str = String.format("[BRAROTRO GW] Received %s", event);
        logger2.log(2, str);

        this.state = 4;
    }
}

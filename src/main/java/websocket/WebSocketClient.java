/*
 * Wraps an OkHttp WebSocket in a state machine. connect moves CREATED to CONNECTING, waits for
 * OkHttp's open or failure, starts the reader and writer threads, then moves to OPEN unless a
 * close got there first. sendFrame queues frames for the writer, and they reach OkHttp through
 * write. OkHttp's close and failure callbacks lead to finish, which moves to CLOSED once, releases
 * the latch ReaderThread waits on, stops the writer and notifies listeners. stateHolder guards the
 * state, and threadsLock guards the thread fields.
 */
package websocket;

import com.neovisionaries.ws.client.WebSocketException;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;

import support.WebSocketSet;

/**
 * A WebSocket client over OkHttp. connect() blocks until the opening handshake ends; the values
 * given to addHeader go out as the Sec-WebSocket-Protocol header. Frames are written by a writer
 * thread; received text and the close are handed to the listeners in socketSet.
 */
public final class WebSocketClient {
    public final URI uri;
    public final int timeout;
    public final List<String> headers = new ArrayList<>();
    public final StateHolder stateHolder = new StateHolder();
    public final WebSocketSet socketSet = new WebSocketSet();
    public final PingSender pingSender = new PingSender();
    public final Object threadsLock = new Object();
    /**
     * Released once by finish. ReaderThread waits on it, and cancel checks it to see whether the
     * socket has already finished.
     */
    public final CountDownLatch finished = new CountDownLatch(1);
    /**
     * connect sets readerThread and writer under threadsLock; writer stays null until then.
     */
    public ReaderThread readerThread;
    public WebSocketWriter writer;
    public WebSocket webSocket;

    public WebSocketClient(URI uri, int timeout) {
        this.uri = uri;
        this.timeout = timeout;
    }

    public final WebSocketClient addListener(WebSocketListener listener) {
        // The listener list is guarded by its own lock, and each add raises the changed flag.
        synchronized (socketSet.listeners) {
            socketSet.listeners.add(listener);
            socketSet.changed = true;
        }
        return this;
    }

    public final WebSocketClient addHeader(String value) {
        headers.add(value);
        return this;
    }

    /** A new, unconnected socket to the same address with the same headers, pings and listeners. */
    public final WebSocketClient recreate() {
        // The copy starts in CREATED with a new latch, so it can connect even after this socket
        // has closed.
        WebSocketClient socket = new WebSocketClient(uri, timeout);
        socket.headers.addAll(headers);
        socket.pingSender.setInterval(pingSender.interval);
        synchronized (socketSet.listeners) {
            for (WebSocketListener listener : socketSet.listeners) {
                socket.addListener(listener);
            }
        }
        return socket;
    }

    public final void connect() throws WebSocketException, IOException {
        synchronized (stateHolder) {
            // Only a CREATED socket may connect, so a client connects at most once.
            if (stateHolder.state != SocketState.CREATED) {
                throw new WebSocketException("The current state of the WebSocket is not CREATED.");
            }
            stateHolder.state = SocketState.CONNECTING;
        }
        socketSet.notifyStateChanged(SocketState.CONNECTING);
        // A new OkHttp client is built for each connect. OkHttp treats a ping interval of 0 as no
        // pings and a connect timeout of 0 as no timeout.
        OkHttpClient client = new OkHttpClient.Builder()
                .pingInterval(pingSender.interval, TimeUnit.MILLISECONDS)
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
        Request.Builder request = new Request.Builder().url(uri.toString().replaceFirst("^ws", "http"));
        if (!headers.isEmpty()) {
            // For example, the values "a" and "b" go out as "a, b".
            request.header("Sec-WebSocket-Protocol", String.join(", ", headers));
        }
        // connect blocks on this latch until onOpen or onFailure releases it.
        final CountDownLatch opened = new CountDownLatch(1);
        final Throwable[] failure = new Throwable[1];
        webSocket = client.newWebSocket(request.build(), new okhttp3.WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                opened.countDown();
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                OutgoingFrame frame = new OutgoingFrame();
                frame.fin = true;
                frame.opcode = 1;
                // Each received message reaches listeners as a final text frame with opcode 1
                // holding its UTF-8 bytes.
                socketSet.notifyFrame(frame.setPayload(RandomSources.toUtf8Bytes(text)));
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                synchronized (stateHolder) {
                    // Marks the server as the close initiator unless one is already recorded, then
                    // answers with the same code to complete the handshake.
                    stateHolder.changeToClosing(1);
                }
                webSocket.close(code, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                finish(OutgoingFrame.createClose(code, reason));
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                // The failure is stored before the countDown, so the waiting connect sees it once
                // await returns. Code 1006 marks an abnormal close.
                failure[0] = t;
                opened.countDown();
                finish(OutgoingFrame.createClose(1006, t.getMessage()));
            }
        });
        try {
            opened.await();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        if (failure[0] != null) {
            throw new WebSocketException("Failed to connect to '" + uri + "': " + failure[0].getMessage(), failure[0]);
        }
        // Both threads are created under threadsLock, so sendFrame reads writer only after it has
        // been assigned.
        synchronized (threadsLock) {
            readerThread = new ReaderThread(this);
            writer = new WebSocketWriter(this);
            readerThread.start();
            writer.start();
        }
        boolean closed;
        // A close or failure may finish the socket while the threads start, and finish may then
        // have found no writer to stop. In that case the writer is stopped here and OPEN is never
        // announced.
        synchronized (stateHolder) {
            closed = stateHolder.state == SocketState.CLOSED;
            if (!closed) {
                stateHolder.state = SocketState.OPEN;
            }
        }
        if (closed) {
            synchronized (writer) {
                writer.stopRequested = true;
                writer.notifyAll();
            }
            return;
        }
        socketSet.notifyStateChanged(SocketState.OPEN);
        socketSet.notifyConnected(this);
    }

    /** Queues a frame for the writer; frames sent while no writer runs are dropped. */
    public final WebSocketClient sendFrame(OutgoingFrame frame) {
        // The writer is read under threadsLock, and the frame is queued outside the lock.
        WebSocketWriter writer;
        synchronized (threadsLock) {
            writer = this.writer;
        }
        if (writer != null && frame != null) {
            writer.queue(frame);
        }
        return this;
    }

    /** Called by the writer: text as a message, close as the close handshake; pings are OkHttp's. */
    final void write(OutgoingFrame frame) {
        WebSocket webSocket = this.webSocket;
        if (webSocket == null) {
            return;
        }
        // Opcodes other than 1 and 8 are not sent here.
        if (frame.opcode == 1) {
            String text = frame.getPayloadText();
            webSocket.send(text == null ? "" : text);
        } else if (frame.opcode == 8) {
            // A payload starting 0x03 0xE8 with nothing after decodes to code 1000 and a null
            // reason.
            webSocket.close(frame.getCode(), frame.getReason());
        }
    }

    /** Drops the connection without the close handshake. */
    final void cancel() {
        // Once finish has counted the latch down, cancel does nothing.
        if (webSocket != null && finished.getCount() > 0) {
            webSocket.cancel();
        }
    }

    /** Moves to CLOSED once and tells the listeners, handing them the close frame. */
    final void finish(OutgoingFrame closeFrame) {
        // The check and the change share one lock, so when onClosed, onFailure and a CloseThread
        // race, only the first goes on.
        synchronized (stateHolder) {
            if (stateHolder.state == SocketState.CLOSED) {
                return;
            }
            stateHolder.state = SocketState.CLOSED;
        }
        // Releases ReaderThread's await, which ends that thread.
        finished.countDown();
        // This is null when the socket finished before connect created the threads.
        WebSocketWriter writer = this.writer;
        if (writer != null) {
            synchronized (writer) {
                writer.stopRequested = true;
                writer.notifyAll();
            }
        }
        // Listeners get the CLOSED state first, then the close frame with its code and reason.
        socketSet.notifyStateChanged(SocketState.CLOSED);
        socketSet.notifyFrame(closeFrame);
    }
}

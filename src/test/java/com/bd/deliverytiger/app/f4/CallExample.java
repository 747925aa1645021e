/*
 * Drives one full call through two SDK instances against a signalling server the run starts
 * itself, with the whole run sharing one event list. Printer objects turn each side's callbacks
 * into "side: event" strings. The run polls that list through await to step from registration to
 * establishment to hangup.
 */
package com.bd.deliverytiger.app.f4;

import android.content.Context;

import com.brarotro.webrtc.sdk.api.BrarotroRTC;
import com.brarotro.webrtc.sdk.api.call.ApplicationCall;
import com.brarotro.webrtc.sdk.api.call.IncomingApplicationCall;
import com.brarotro.webrtc.sdk.api.event.call.CallEstablishedEvent;
import com.brarotro.webrtc.sdk.api.event.call.CallHangupEvent;
import com.brarotro.webrtc.sdk.api.event.call.CallRingingEvent;
import com.brarotro.webrtc.sdk.api.event.call.ErrorEvent;
import com.brarotro.webrtc.sdk.api.event.rtc.IncomingApplicationCallEvent;
import com.brarotro.webrtc.sdk.api.request.CallApplicationRequest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.rtc.ChatAdapter;
import listeners.BaseCallEventListener;
import standin.CallSignallingServer;

/**
 * The call SDK's example (README "Call SDK"): bob registers for an active connection and answers
 * what rings; alice, on a second SDK instance, places an application call to bob, and hangs up once
 * it is established. Every event either side receives is printed and returned.
 */
public final class CallExample {

    /** Prints one side's call events and keeps them as "side: event". */
    static final class Printer extends BaseCallEventListener {
        final String side;
        final List<String> events;

        Printer(String side, List<String> events) {
            this.side = side;
            this.events = events;
        }

        /**
         * Prints and stores the same text. For side "bob" and event "hangup NORMAL_HANGUP", the
         * list gets "bob: hangup NORMAL_HANGUP", which is the form the run's waits compare
         * against.
         */
        void print(String event) {
            System.out.println(side + ": " + event);
            events.add(side + ": " + event);
        }

        @Override
        public void onRinging(CallRingingEvent event) {
            print("ringing");
        }

        @Override
        public void onEstablished(CallEstablishedEvent event) {
            print("established");
        }

        @Override
        public void onHangup(CallHangupEvent event) {
            print("hangup " + event.getErrorCode().getName());
        }

        @Override
        public void onError(ErrorEvent event) {
            print("error " + event.getErrorCode().getName());
        }
    }

    public static List<String> run(Context context) throws Exception {
        CallSignallingServer server = CallSignallingServer.start();
        // Both sides' printers add to this list from their callbacks while the run's waits read
        // it, so it is a thread-safe list.
        List<String> events = new CopyOnWriteArrayList<>();

        BrarotroRTC sdk = ChatAdapter.getInstance();
        sdk.registerForActiveConnection(CallSignallingServer.token("bob"), context, (IncomingApplicationCallEvent incoming) -> {
            IncomingApplicationCall call = incoming.getIncomingApplicationCall();
            new Printer("bob", events).print("incoming call from " + call.from());
            // The listener is set before accept, so bob's printer is in place for the call's later
            // events.
            call.setEventListener(new Printer("bob", events));
            call.accept();
        });
        // Alice calls only after the server reports bob registered, so the call has someone to
        // reach.
        await(() -> server.isRegistered("bob"));

        BrarotroRTC alice = new ChatAdapter();
        ApplicationCall call = alice.callApplication(new CallApplicationRequest(CallSignallingServer.token("alice"), context,
                "bob", new Printer("alice", events)));
        await(() -> events.contains("alice: established"));
        call.hangup();
        await(() -> events.contains("bob: hangup NORMAL_HANGUP"));
        return events;
    }

    interface Condition {
        boolean holds();
    }

    /**
     * Checks up to 200 times with 50 ms sleeps, about 10 seconds in all. It then returns whether
     * or not the condition holds, so a run that timed out shows only in the returned events.
     */
    static void await(Condition condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.holds(); i++) {
            Thread.sleep(50L);
        }
    }
}

package app.dft.vanchuyen.screens.videocall.apprtc;

import java.util.UUID;

/**
 * The call-signalling client, one per process, reached through shareContext(). No socket library
 * is on the class path, so it is a plain in-process client with no network: it holds this
 * device's socket id, which an outgoing call sends to the callee as callerSocketId.
 */
public class SocketWraper {

    private static SocketWraper instance;

    private final String mySocketId;

    private SocketWraper() {
        mySocketId = UUID.randomUUID().toString();
    }

    /**
     * The shared client, created on first use. Every caller sees the same socket id.
     */
    public static synchronized SocketWraper shareContext() {
        if (instance == null) {
            instance = new SocketWraper();
        }
        return instance;
    }

    public String getMySocketId() {
        return mySocketId;
    }
}

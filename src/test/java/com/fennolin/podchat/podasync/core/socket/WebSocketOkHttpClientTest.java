package com.fennolin.podchat.podasync.core.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.fennolin.podchat.podasync.config.AsyncConfig;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.fetch.ConnectionState;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** The chat socket against a WebSocket peer on 127.0.0.1 started here. */
@RunWith(RobolectricTestRunner.class)
public class WebSocketOkHttpClientTest {

    @Test
    public void connectIsIgnoredWhileOpenAndReconnectsAfterThePeerDrops() throws Exception {
        ServerSocket server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        BlockingQueue<Socket> peers = new LinkedBlockingQueue<>();
        Thread acceptor = new Thread(() -> {
            try {
                while (true) {
                    Socket s = server.accept();
                    handshake(s, "hello");
                    peers.add(s);
                }
            } catch (Exception ignored) {
            }
        });
        acceptor.start();
        BlockingQueue<String> events = new LinkedBlockingQueue<>();
        // Unconfined: each connect runs before it returns, so the second one is judged while still open
        WebSocketOkHttpClient client = new WebSocketOkHttpClient(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        client.setListener(new AsyncWebSocketListener() {
            public void onTextMessage(String message) { events.add("text:" + message); }
            public void onOpenSocket(String response) { events.add("open"); }
            public void onConnected() { }
            public void onDisconnected(String reason, ConnectionState state) { }
            public void onError(Throwable throwable, ConnectionState state) { }
            public void onConnectedError(String error) { events.add("error"); }
            public void onStateChanged(ConnectionState state) { }
        });
        AsyncConfig config = new AsyncConfig.Builder()
                .setSocketServerAddress("ws://127.0.0.1:" + server.getLocalPort() + "/ws").build();

        client.connect(config);
        assertEquals("open", events.poll(10, TimeUnit.SECONDS));
        assertEquals("text:hello", events.poll(10, TimeUnit.SECONDS));
        assertEquals(SocketState.OPEN, client.getState());
        client.connect(config); // already open: no second socket
        Socket first = peers.poll(10, TimeUnit.SECONDS);
        assertNull(peers.poll(1, TimeUnit.SECONDS));

        first.close(); // the peer drops without a close frame
        assertEquals("error", events.poll(10, TimeUnit.SECONDS));
        assertEquals(SocketState.CLOSED, client.getState());

        client.connect(config);
        assertEquals("open", events.poll(10, TimeUnit.SECONDS));
        assertNotNull(peers.poll(10, TimeUnit.SECONDS));
        client.clear();
        server.close();
    }

    /** Answers the opening handshake and sends one text frame. */
    private static void handshake(Socket s, String text) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
        String key = null;
        for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
            if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(18).trim();
        }
        byte[] sha = MessageDigest.getInstance("SHA-1")
                .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1));
        OutputStream out = s.getOutputStream();
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + Base64.getEncoder().encodeToString(sha) + "\r\n\r\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        byte[] payload = text.getBytes(StandardCharsets.UTF_8);
        out.write(new byte[]{(byte) 0x81, (byte) payload.length});
        out.write(payload);
        out.flush();
    }
}

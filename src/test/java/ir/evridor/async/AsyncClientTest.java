package ir.evridor.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import ir.evridor.async.config.AsyncConfig;

import java.io.BufferedReader;
import java.io.InputStreamReader;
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
import org.robolectric.RuntimeEnvironment;

/** The push SDK's async client reconnects by itself after a drop, not after close. */
@RunWith(RobolectricTestRunner.class)
public class AsyncClientTest {

    @Test
    public void reconnectsAfterThePeerDropsButNotAfterClose() throws Exception {
        ServerSocket server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        BlockingQueue<Socket> peers = new LinkedBlockingQueue<>();
        new Thread(() -> {
            try {
                while (true) {
                    Socket s = server.accept();
                    handshake(s);
                    peers.add(s);
                }
            } catch (Exception ignored) {
            }
        }).start();
        BlockingQueue<String> states = new LinkedBlockingQueue<>();
        AsyncClient client = AsyncClient.getInstance(RuntimeEnvironment.getApplication(), "TEST", false);
        client.setListener(new AsyncAdapter() {
            @Override
            public void onStateChanged(String state) { states.add(state); }
        });
        AsyncConfig config = new AsyncConfig.Builder()
                .setSocketServerAddress("ws://127.0.0.1:" + server.getLocalPort() + "/ws").build();

        client.connect(config);
        assertEquals("CONNECTING", states.poll(10, TimeUnit.SECONDS));
        assertEquals("OPEN", states.poll(10, TimeUnit.SECONDS));
        peers.poll(10, TimeUnit.SECONDS).close(); // the peer drops

        assertEquals("DISCONNECT", states.poll(10, TimeUnit.SECONDS));
        assertEquals("RECONNECTING", states.poll(10, TimeUnit.SECONDS)); // after the first 5 s back-off
        assertEquals("OPEN", states.poll(10, TimeUnit.SECONDS));
        assertNotNull(peers.poll(10, TimeUnit.SECONDS));
        assertFalse(client.isReconnecting());

        client.close("bye");
        assertEquals("DISCONNECT", states.poll(10, TimeUnit.SECONDS));
        assertFalse(client.isReconnecting());
        server.close();
    }

    private static void handshake(Socket s) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
        String key = null;
        for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
            if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(18).trim();
        }
        byte[] sha = MessageDigest.getInstance("SHA-1")
                .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1));
        s.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + Base64.getEncoder().encodeToString(sha) + "\r\n\r\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        s.getOutputStream().flush();
    }
}

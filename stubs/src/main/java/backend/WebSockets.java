// Part of the backend stand-in (see Backend): the web sockets the app opens. The app opens them at the
// backend's own address (WalletConfigImpl.endpointFor turns its wss:// host into ws:// at app.backend.url),
// so one port takes both kinds of connection: a front reads each connection's request head and hands the
// connection on to the HTTP server (one request a connection, as the router answers "Connection: close";
// a target's doubled leading slash made one), or, for an upgrade to "websocket", to a server of the
// served Java-WebSocket library (org.java_websocket), which does the protocol. Both listen on loopback
// ports of their own. Areas add their socket paths as path templates, as they add routes.
package backend;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

final class WebSockets {

    /** One open socket as an area sees it. */
    interface Peer {
        /** A {name} of the socket's path template. */
        String param(String name);

        void send(String text);

        void close();
    }

    interface Handler {
        void opened(Peer peer);

        void message(Peer peer, String text);
    }

    private static final Pattern UPGRADE = Pattern.compile("(?im)^upgrade:\\s*websocket\\s*$");
    /** A request target starting "//" (a base URL ending in "/" joined with "/x"), which the JDK's server refuses. */
    private static final Pattern LEADING_SLASHES = Pattern.compile("^(\\S+ )/{2,}");

    private final List<String[]> templates = new ArrayList<>();
    private final List<Handler> handlers = new ArrayList<>();
    private final Sockets sockets = new Sockets();
    private ServerSocket front;
    private int httpPort;

    /** A socket path such as "ws/fuel/{id}"; slashes count as in Router. */
    void add(String template, Handler handler) {
        templates.add(Router.split(template));
        handlers.add(handler);
    }

    /** Starts the socket server and the front on the given port (0: a free one), passing plain HTTP to httpPort. */
    void start(int port, int httpPort) throws IOException {
        this.httpPort = httpPort;
        sockets.setDaemon(true);
        sockets.setReuseAddr(true);
        sockets.start();
        try {
            if (!sockets.started.await(10, TimeUnit.SECONDS)) throw new IOException("web socket server did not start");
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        daemon(() -> {
            while (!front.isClosed()) {
                try {
                    Socket client = front.accept();
                    daemon(() -> pass(client));
                } catch (IOException e) {
                    // closed
                }
            }
        });
    }

    InetSocketAddress address() {
        return (InetSocketAddress) front.getLocalSocketAddress();
    }

    void stop() {
        try {
            front.close();
            sockets.stop(500);
        } catch (IOException | InterruptedException e) {
            // stopping anyway
        }
    }

    /** Reads the request head and joins the connection to the server it is for. */
    private void pass(Socket client) {
        try (client) {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) >= 0) {
                head.write(b);
                byte[] bytes = head.toByteArray();
                int n = bytes.length;
                if (n >= 4 && bytes[n - 4] == '\r' && bytes[n - 3] == '\n' && bytes[n - 2] == '\r' && bytes[n - 1] == '\n') break;
            }
            if (head.size() == 0) return;
            String text = head.toString(StandardCharsets.ISO_8859_1);
            boolean upgrade = UPGRADE.matcher(text).find();
            try (Socket server = new Socket(InetAddress.getLoopbackAddress(), upgrade ? sockets.getPort() : httpPort)) {
                server.getOutputStream().write(LEADING_SLASHES.matcher(text).replaceFirst("$1/").getBytes(StandardCharsets.ISO_8859_1));
                Thread back = daemon(() -> copy(server, client));
                copy(client, server);
                back.join();
            }
        } catch (IOException | InterruptedException e) {
            // the connection ended
        }
    }

    private static void copy(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            // one side closed
        }
    }

    private static Thread daemon(Runnable work) {
        Thread thread = new Thread(work, "backend-ws");
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    private static final class Open implements Peer {
        final WebSocket socket;
        final Map<String, String> params;
        final Handler handler;

        Open(WebSocket socket, Map<String, String> params, Handler handler) {
            this.socket = socket;
            this.params = params;
            this.handler = handler;
        }

        @Override
        public String param(String name) {
            return params.get(name);
        }

        @Override
        public void send(String text) {
            if (socket.isOpen()) socket.send(text);
        }

        @Override
        public void close() {
            socket.close(1000, "");
        }
    }

    private final class Sockets extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        Sockets() {
            super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        }

        @Override
        public void onOpen(WebSocket socket, ClientHandshake handshake) {
            String[] path = Router.split(handshake.getResourceDescriptor().split("\\?")[0]);
            for (int i = 0; i < templates.size(); i++) {
                Map<String, String> params = match(templates.get(i), path);
                if (params == null) continue;
                Open open = new Open(socket, params, handlers.get(i));
                socket.setAttachment(open);
                open.handler.opened(open);
                return;
            }
            socket.close(1008, "No such socket: " + handshake.getResourceDescriptor());
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            Open open = socket.getAttachment();
            if (open != null) open.handler.message(open, text);
        }

        @Override
        public void onClose(WebSocket socket, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket socket, Exception e) {
            if (socket == null) started.countDown();
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }

    private static Map<String, String> match(String[] template, String[] path) {
        if (template.length != path.length) return null;
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < template.length; i++) {
            String part = template[i];
            if (part.startsWith("{") && part.endsWith("}")) {
                params.put(part.substring(1, part.length() - 1), path[i]);
            } else if (!part.equals(path[i])) {
                return null;
            }
        }
        return params;
    }
}

// Stands in for the app's backend servers (the hosts its Retrofit, OkHttp and Apollo clients call),
// which can't be had here. One small HTTP server on a loopback port serves the paths the app calls,
// doing the work on in-memory state. The app reaches it through the setting app.backend.url
// (README: "The backend stand-in").
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

/**
 * The server: {@link #start()} runs it in-process on a free loopback port; {@link #url()} is the
 * base URL to put in the system property {@value #SETTING}. Each area of paths is one class that
 * adds its routes to the router; their state lives in {@link Store}.
 */
public final class Backend {

    /** The setting (Java system property) the app reads; APP_BACKEND_URL is its environment form. */
    public static final String SETTING = "app.backend.url";

    private final HttpServer server;
    private final Store store;
    private final WebSockets sockets;

    private Backend(HttpServer server, Store store, WebSockets sockets) {
        this.server = server;
        this.store = store;
        this.sockets = sockets;
    }

    /** Starts on a free loopback port. */
    public static Backend start() throws IOException {
        return start(0);
    }

    public static Backend start(int port) throws IOException {
        Store store = new Store();
        Router router = new Router();
        WebSockets sockets = new WebSockets();
        AuthArea auth = new AuthArea(store);
        auth.routes(router);
        new UserArea(store, auth).routes(router);
        new DeviceArea(store).routes(router);
        new ConfigArea(store).routes(router);
        FuelArea fuel = new FuelArea(store);
        fuel.routes(router);
        fuel.sockets(sockets);
        new WalletArea(store).routes(router);
        CheckoutArea checkout = new CheckoutArea(store);
        checkout.routes(router);
        checkout.sockets(sockets);
        new RewardsArea(store).routes(router);
        new DeliveryArea(store).routes(router);
        new DashboardArea(store).routes(router);

        // the HTTP server on a port of its own; the web sockets' front takes the given port and passes it plain HTTP
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", router);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        sockets.start(port, server.getAddress().getPort());
        return new Backend(server, store, sockets);
    }

    /** Base URL, ending in "/", e.g. http://127.0.0.1:41234/ */
    public String url() {
        InetSocketAddress address = sockets.address();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    /** Starts the server and points the app at it through the system property {@value #SETTING}. */
    public static Backend startForApp() throws IOException {
        Backend backend = start();
        System.setProperty(SETTING, backend.url());
        return backend;
    }

    public Store store() {
        return store;
    }

    public void stop() {
        String url = url();
        sockets.stop();
        server.stop(0);
        if (url.equals(System.getProperty(SETTING))) {
            System.clearProperty(SETTING);
        }
    }

    /** Runs the server alone: java backend.Backend [port] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Backend backend = start(port);
        System.out.println("backend listening at " + backend.url());
        System.out.println("start the app with -D" + SETTING + "=" + backend.url());
    }
}

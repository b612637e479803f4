package standin;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;

/**
 * Stand-in for the servers that the app talks to and that can't be had here: the app's backend
 * (the backend.url setting, http://localhost:PORT/v2/) and the embedded SDK's server (the sdk.url
 * setting, http://localhost:PORT/sdk), on one port of this machine, loopback only.
 * Usage: StandInServer PORT [BACKEND-DATA-FILE]  (the backend's data: backend.json when none is given)
 */
public final class StandInServer {
    private StandInServer() {
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new Backend(args.length > 1 ? Path.of(args[1]) : null));
        server.createContext("/sdk", new SdkServer());
        server.start();
        System.out.println("stand-ins: backend http://localhost:" + port + "/v2/" + (args.length > 1 ? " (data " + args[1] + ")" : "")
                + ", SDK server http://localhost:" + port + "/sdk");
    }
}

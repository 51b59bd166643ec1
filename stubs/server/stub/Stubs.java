/*
 * Stand-in for the app's server, payment gateway and FTP upload server, used by tests and the
 * start: starts the three on loopback and points the app's server setting at them
 * (app.network.ServerUrl and the system property app.server.url).
 *
 *   Stubs stubs = Stubs.start();   ...   stubs.stop();
 */
package stub;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import app.network.ServerUrl;

public class Stubs {
    public final ShopServer server;
    public final Gateway gateway;
    public final FtpStub ftp;

    private Stubs(ShopServer server, FtpStub ftp) {
        this.server = server;
        this.gateway = server.gateway();
        this.ftp = ftp;
    }

    /** Starts all three, the FTP files under a new folder in target/stub-ftp/. */
    public static Stubs start() {
        try {
            Path base = Paths.get("target", "stub-ftp");
            Files.createDirectories(base);
            return start(Files.createTempDirectory(base, "run-"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Stubs start(Path ftpRoot) {
        try {
            FtpStub ftp = new FtpStub(ftpRoot).start();
            ShopServer server = new ShopServer();
            server.setFtp(ftp);
            server.start();
            ServerUrl.set(server.url());
            System.setProperty(ServerUrl.PROPERTY, server.url());
            return new Stubs(server, ftp);
        } catch (Exception e) {
            throw new IllegalStateException("the stand-ins did not start", e);
        }
    }

    public String url() {
        return server.url();
    }

    public void stop() {
        server.stop();
        ftp.stop();
        ServerUrl.set(null);
        System.clearProperty(ServerUrl.PROPERTY);
    }

    /** Runs the stand-ins until killed, printing their addresses. */
    public static void main(String[] args) throws InterruptedException {
        Stubs stubs = start();
        System.out.println("shop " + stubs.url() + "  ftp " + stubs.ftp.host() + "  files " + stubs.ftp.root());
        Thread.currentThread().join();
    }
}

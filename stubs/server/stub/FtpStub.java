/*
 * Stand-in for the sellers' FTP upload server of the app's server, used by tests and the start:
 * Apache MINA FtpServer on loopback (a free port), its files under a folder in target/. The shop
 * hands out the upload account (user "uploader", home products/) in /api/Hi; each signed-in user
 * also gets an account named by their token, password their user id, home challenges/<userId>/
 * (the app's challenge upload logs in that way). Tests list what arrived with uploads().
 */
package stub;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authentication;
import org.apache.ftpserver.ftplet.AuthenticationFailedException;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.User;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.UsernamePasswordAuthentication;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.ConcurrentLoginPermission;
import org.apache.ftpserver.usermanager.impl.TransferRatePermission;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class FtpStub {
    public static final String UPLOAD_USER = "uploader";
    public final String uploadPassword = UUID.randomUUID().toString().substring(0, 8);
    private final Path root;
    private final Map<String, BaseUser> accounts = new ConcurrentHashMap<>();
    private FtpServer server;
    private int port;

    /** Files go under root (e.g. target/stub-ftp); it is made if missing. */
    public FtpStub(Path root) {
        this.root = root.toAbsolutePath();
        addUser(UPLOAD_USER, uploadPassword, "products");
    }

    public FtpStub start() throws FtpException {
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(0);
        DataConnectionConfigurationFactory data = new DataConnectionConfigurationFactory();
        data.setPassiveAddress("127.0.0.1");
        data.setPassiveExternalAddress("127.0.0.1");
        listener.setDataConnectionConfiguration(data.createDataConnectionConfiguration());
        factory.addListener("default", listener.createListener());
        factory.setUserManager(new Users());
        server = factory.createServer();
        server.start();
        port = factory.getListener("default").getPort();
        return this;
    }

    public void stop() {
        if (server != null) server.stop();
    }

    public int port() {
        return port;
    }

    /** The host string the app's FileUploader takes: "ftp://127.0.0.1:PORT". */
    public String host() {
        return "ftp://127.0.0.1:" + port;
    }

    public Path root() {
        return root;
    }

    /** An account whose home is root/home (made if missing). */
    public void addUser(String name, String password, String home) {
        Path dir = root.resolve(home);
        try {
            Files.createDirectories(dir);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        BaseUser user = new BaseUser();
        user.setName(name);
        user.setPassword(password);
        user.setHomeDirectory(dir.toString());
        List<Authority> authorities = new ArrayList<>();
        authorities.add(new WritePermission());
        authorities.add(new ConcurrentLoginPermission(0, 0));
        authorities.add(new TransferRatePermission(0, 0));
        user.setAuthorities(authorities);
        accounts.put(name, user);
    }

    public void removeUser(String name) {
        if (!UPLOAD_USER.equals(name)) accounts.remove(name);
    }

    /** Every file that arrived, as paths relative to the root with '/' (e.g. "products/producer-a/zip/x.zip"). */
    public List<String> uploads() {
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(Files::isRegularFile).map(p -> root.relativize(p).toString().replace(File.separatorChar, '/'))
                    .sorted().collect(Collectors.toList());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The newest file in root/folder, or null. */
    Path newest(String folder) {
        Path dir = root.resolve(folder);
        if (!Files.isDirectory(dir)) return null;
        try (Stream<Path> files = Files.list(dir)) {
            return files.filter(Files::isRegularFile).max((a, b) -> Long.compare(a.toFile().lastModified(), b.toFile().lastModified()))
                    .orElse(null);
        } catch (IOException e) {
            return null;
        }
    }

    private class Users implements UserManager {
        @Override
        public User getUserByName(String name) {
            return accounts.get(name);
        }

        @Override
        public String[] getAllUserNames() {
            return accounts.keySet().toArray(new String[0]);
        }

        @Override
        public void delete(String name) {
            removeUser(name);
        }

        @Override
        public void save(User user) {
            accounts.put(user.getName(), new BaseUser(user));
        }

        @Override
        public boolean doesExist(String name) {
            return accounts.containsKey(name);
        }

        @Override
        public User authenticate(Authentication authentication) throws AuthenticationFailedException {
            if (authentication instanceof UsernamePasswordAuthentication) {
                UsernamePasswordAuthentication login = (UsernamePasswordAuthentication) authentication;
                BaseUser user = login.getUsername() == null ? null : accounts.get(login.getUsername());
                if (user != null && user.getPassword().equals(login.getPassword())) return user;
            }
            throw new AuthenticationFailedException("Authentication failed");
        }

        @Override
        public String getAdminName() {
            return "admin";
        }

        @Override
        public boolean isAdmin(String name) {
            return false;
        }
    }
}

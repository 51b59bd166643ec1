package app.network;

/**
 * The one setting that points the app at another server: when set (by {@link #set(String)} or the
 * Java system property "app.server.url", e.g. "http://127.0.0.1:8080"), the scheme and host of
 * every server URL (shop.example, app-server.example, musicapp.example) are replaced by it; unset,
 * URLs stay as written.
 */
public final class ServerUrl {
    public static final String PROPERTY = "app.server.url";
    private static final String[] HOSTS = {"shop.example", "app-server.example", "musicapp.example"};
    private static volatile String base;

    private ServerUrl() {
    }

    public static void set(String url) {
        base = url;
    }

    /** The replacement scheme+host (without a trailing slash), or null when unset. */
    public static String get() {
        // A value from set() wins over the system property. The property is read again on every
        // call.
        String value = base != null ? base : System.getProperty(PROPERTY);
        if (value == null || value.isEmpty()) {
            return null;
        }
        // Only one trailing slash is removed.
        return value.endsWith("/") ? value.substring(0, value.length() - 1) : value;
    }

    public static String rewrite(String url) {
        String target = get();
        if (target == null || url == null) {
            return url;
        }
        for (String host : HOSTS) {
            for (String scheme : new String[]{"https://", "http://"}) {
                String prefix = scheme + host;
                if (url.startsWith(prefix)
                        && (url.length() == prefix.length() || "/?#:".indexOf(url.charAt(prefix.length())) >= 0)) {
                    String rest = url.substring(prefix.length());
                    if (rest.startsWith(":")) {
                        int end = rest.indexOf('/');
                        rest = end < 0 ? "" : rest.substring(end);
                    }
                    return target + rest;
                }
            }
        }
        return url;
    }
}

/*
 * Process-wide logging with a lazily created default: getLogger returns a LogcatLogger at DEBUG
 * unless setLogger installed another. Both methods are synchronized on the class, so threads see
 * one instance. createTag prefixes tags with WM- and caps their length. LogcatLogger passes each
 * call to android.util.Log only when the call's level is at or above its threshold, with at most
 * the first throwable.
 */
package app.work2;

import android.util.Log;

public abstract class Logger {
    private static final int MAX_TAG_LENGTH = 20;
    private static Logger logger;

    /**
     * Stores nothing; subclasses keep the level themselves, as LogcatLogger does.
     */
    public Logger(int loggingLevel) {
    }

    public static synchronized Logger getLogger() {
        if (logger == null) {
            logger = new LogcatLogger(Log.DEBUG);
        }
        return logger;
    }

    /**
     * Passing null makes the next getLogger call create the default again.
     */
    public static synchronized void setLogger(Logger loggerToUse) {
        logger = loggerToUse;
    }

    public static String createTag(String tag) {
        // Capacity 23 fits the 3-char prefix plus the 20-char cap. Tags of 20 or more chars keep
        // their first 20: "WorkerFactory" gives "WM-WorkerFactory", and a 25-char tag gives 23
        // chars. A null tag throws NullPointerException.
        StringBuilder builder = new StringBuilder(23);
        builder.append("WM-");
        int length = tag.length();
        if (length >= MAX_TAG_LENGTH) {
            builder.append(tag.substring(0, MAX_TAG_LENGTH));
        } else {
            builder.append(tag);
        }
        return builder.toString();
    }

    public abstract void debug(String tag, String message, Throwable... throwables);

    public abstract void error(String tag, String message, Throwable... throwables);

    public abstract void info(String tag, String message, Throwable... throwables);

    public abstract void verbose(String tag, String message, Throwable... throwables);

    public abstract void warning(String tag, String message, Throwable... throwables);

    public static class LogcatLogger extends Logger {

        private int level;

        public LogcatLogger(int level) {
            super(level);
            this.level = level;
        }

        @Override
        public void debug(String tag, String message, Throwable... throwables) {
            // Log priorities rise from VERBOSE to ERROR, so a logger at DEBUG emits debug, info,
            // warning and error and drops verbose.
            if (level <= Log.DEBUG) {
                // A null or empty throwables array picks the two-argument overload; extra
                // throwables are ignored.
                if (throwables != null && throwables.length >= 1) {
                    Log.d(tag, message, throwables[0]);
                } else {
                    Log.d(tag, message);
                }
            }
        }

        @Override
        public void error(String tag, String message, Throwable... throwables) {
            if (level <= Log.ERROR) {
                if (throwables != null && throwables.length >= 1) {
                    Log.e(tag, message, throwables[0]);
                } else {
                    Log.e(tag, message);
                }
            }
        }

        @Override
        public void info(String tag, String message, Throwable... throwables) {
            if (level <= Log.INFO) {
                if (throwables != null && throwables.length >= 1) {
                    Log.i(tag, message, throwables[0]);
                } else {
                    Log.i(tag, message);
                }
            }
        }

        @Override
        public void verbose(String tag, String message, Throwable... throwables) {
            if (level <= Log.VERBOSE) {
                if (throwables != null && throwables.length >= 1) {
                    Log.v(tag, message, throwables[0]);
                } else {
                    Log.v(tag, message);
                }
            }
        }

        @Override
        public void warning(String tag, String message, Throwable... throwables) {
            if (level <= Log.WARN) {
                if (throwables != null && throwables.length >= 1) {
                    Log.w(tag, message, throwables[0]);
                } else {
                    Log.w(tag, message);
                }
            }
        }

    }
}

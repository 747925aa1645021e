package logging;

import android.util.Log;

/**
 * A named logger of the call SDK. Levels are android.util.Log priorities (2 verbose, 3 debug,
 * 4 info, 5 warn, 6 error); the tag is the logger's name without its package.
 */
public final class Logger2 {
    private final String tag;

    private Logger2(String name) {
        int dot = name.lastIndexOf('.');
        String simple = dot >= 0 ? name.substring(dot + 1) : name;
        // Android tags were limited to 23 characters.
        this.tag = simple.length() > 23 ? simple.substring(0, 23) : simple;
    }

    public static Logger2 getLogger(String name) {
        return new Logger2(name);
    }

    public static Logger2 get(String name) {
        return getLogger(name);
    }

    public static Logger2 forName(String name) {
        return getLogger(name);
    }

    public void log(int priority, String message) {
        Log.println(priority, tag, String.valueOf(message));
    }

    public void log(String message) {
        log(Log.ERROR, message);
    }

    public void write(int priority, String message) {
        log(priority, message);
    }

    public void d(int priority, String message) {
        log(priority, message);
    }

    public void info(String message) {
        log(Log.INFO, message);
    }

    public void warn(String message) {
        log(Log.WARN, message);
    }

    public void error(String message) {
        log(Log.ERROR, message);
    }
}

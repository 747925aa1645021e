/*
 * getInstance builds one LazySingleton on its first call, and synchronization stops two racing
 * first calls from each creating one.
 */
package app.codec;

public final class LazySingleton {
    public static LazySingleton instance;

    public static synchronized LazySingleton getInstance() {
        if (instance == null) {
            instance = new LazySingleton();
        }
        return instance;
    }
}

/*
 * BasePlatform specialization for a given socket class that adds no behavior of its own.
 */
package app.net.ssl;

public final class ReflectionPlatform extends BasePlatform {
    public ReflectionPlatform(Class socketClass) throws NoSuchMethodException {
        super(socketClass);
    }
}

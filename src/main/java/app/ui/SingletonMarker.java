/*
 * Provides one eagerly created shared instance that has no state or behaviour.
 */
package app.ui;

public final class SingletonMarker {
    public static final SingletonMarker INSTANCE = new SingletonMarker();
}

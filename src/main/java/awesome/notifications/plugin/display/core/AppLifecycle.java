/*
 * Lifecycle states stored on content and events, serialised by their names.
 */
package awesome.notifications.plugin.display.core;

public enum AppLifecycle {
    AppKilled,
    Foreground,
    Background
}

package awesome.notifications.plugin.display.core;

// The source a notification was created from; the display only stores it.
public class ActionModel {
}

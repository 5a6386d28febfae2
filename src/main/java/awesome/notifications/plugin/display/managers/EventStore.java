package awesome.notifications.plugin.display.managers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

import awesome.notifications.plugin.display.models.events.NotificationEvent;

// Events kept in SharedPreferences of their own, keyed by notification id: save stages the write
// and commit writes what was staged.
class EventStore {
    private final String name;
    private final Map<String, String> staged = new LinkedHashMap<>();

    EventStore(String name) {
        this.name = name;
    }

    synchronized void save(NotificationEvent event) {
        // Keyed by id: a second event with the same id replaces the first but keeps the first's
        // place in the order.
        staged.put(String.valueOf(event.id), event.toJson());
    }

    synchronized void commit(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : staged.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        // commit writes before returning; the lock keeps a concurrent save from landing between
        // this write and the clear.
        editor.commit();
        staged.clear();
    }
}

// Stand-in for the playerkit SDK (video player): hands each event to the registered listeners.
package com.bytedance.playerkit.utils.event;

import java.util.concurrent.CopyOnWriteArrayList;

public class Dispatcher {
    public interface EventListener {
        void onEvent(Event event);
    }

    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();

    public void addEventListener(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeEventListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void removeAllEventListener() {
        listeners.clear();
    }

    public void dispatchEvent(Event event) {
        for (EventListener l : listeners) l.onEvent(event);
    }
}

// Stand-in for the playerkit SDK (video player): an event with a code and the object that sent it.
package com.bytedance.playerkit.utils.event;

public class Event {
    private final int code;
    private Object owner;

    public Event(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }

    public Event owner(Object owner) {
        this.owner = owner;
        return this;
    }

    public <T> T owner(Class<T> clazz) {
        return clazz.isInstance(owner) ? clazz.cast(owner) : null;
    }

    public <T extends Event> T cast(Class<T> clazz) {
        return clazz.cast(this);
    }
}

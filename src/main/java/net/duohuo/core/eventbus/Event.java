package net.duohuo.core.eventbus;

/**
 * A named event and the values it was fired with.
 */
public class Event {
    private final String name;
    private final Object[] params;

    public Event(String name, Object... params) {
        this.name = name;
        this.params = params == null ? new Object[0] : params;
    }

    public String getName() {
        return name;
    }

    public Object[] getParams() {
        return params;
    }
}

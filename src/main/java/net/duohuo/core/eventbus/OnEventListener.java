package net.duohuo.core.eventbus;

/**
 * Receives an event on the UI thread. Returning true keeps the event from the listeners that
 * come after this one.
 */
public abstract class OnEventListener {
    public boolean doInUI(Event event) {
        return false;
    }
}

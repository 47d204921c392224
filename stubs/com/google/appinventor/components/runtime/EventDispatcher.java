/* Stand-in for App Inventor's runtime: hands each event a component fires to whoever listens (the blocks runner, a test). */
package com.google.appinventor.components.runtime;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {
  /** Someone that handles the events components fire, as an app's event blocks do. */
  public interface Listener {
    void dispatched(Component component, String eventName, Object[] args);
  }

  private static final List<Listener> listeners = new CopyOnWriteArrayList<>();

  private EventDispatcher() {
  }

  public static void addListener(Listener listener) {
    listeners.add(listener);
  }

  public static void removeListener(Listener listener) {
    listeners.remove(listener);
  }

  /** Returns whether any listener handled the event. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    for (Listener listener : listeners) {
      listener.dispatched(component, eventName, args);
    }
    return !listeners.isEmpty();
  }
}

package testsupport;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

/** Listens to EventDispatcher for a test, as an app's event blocks would, and keeps each event. */
public final class RecordedEvents implements EventDispatcher.Listener {
  /**
   * names and args are parallel: index i of each holds one event.
   */
  private final List<String> names = new ArrayList<>();
  private final List<Object[]> args = new ArrayList<>();

  public static RecordedEvents start() {
    RecordedEvents events = new RecordedEvents();
    EventDispatcher.addListener(events);
    return events;
  }

  /**
   * Must be called, or the recorder stays registered and keeps collecting.
   */
  public void stop() {
    EventDispatcher.removeListener(this);
  }

  /**
   * Synchronized so a test reading the lists never sees them mid-update.
   */
  @Override
  public synchronized void dispatched(Component component, String eventName, Object[] eventArgs) {
    names.add(eventName);
    args.add(eventArgs);
  }

  /** The names of the events fired so far, in order. */
  public synchronized List<String> names() {
    // A copy, so callers keep a fixed snapshot while events go on arriving.
    return new ArrayList<>(names);
  }

  /** The arguments of the last event of that name, or null if it has not fired. */
  public synchronized Object[] last(String eventName) {
    for (int i = names.size() - 1; i >= 0; i--) {
      if (names.get(i).equals(eventName)) {
        return args.get(i);
      }
    }
    return null;
  }
}

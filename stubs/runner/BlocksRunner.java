/*
 * The host's part, standing in for App Inventor: runs a small blocks file on a Form under
 * Robolectric and prints each block's result and each event as EventDispatcher dispatches it.
 *
 *   mvn -q test -Dtest=BlocksRunner -Dblocks=examples/AnimationColor.blocks
 *
 * One statement a line; '#' starts a comment. The Form is named Screen1.
 *   Label1 = Label                      creates a component on Screen1 (a runtime class's simple
 *   Box1 = HorizontalArrangement        name, or an extension's full class name)
 *   Label2 = Label in Box1              creates it in an arrangement
 *   Anim.Label(Label1, "#FF0000", "#00FF00", 300)
 *                                       calls a block (function, or property with 0/1 argument)
 * Arguments: "text", numbers, true/false, [lists, of, values], a component's name, $ (the last
 * block's result), $Event.N (argument N, from 0, of the last event of that name).
 * Host commands, doing only what a device or App Inventor does:
 *   offer {json}                        the developer console offers a product in the Play Store
 *   certificate debug|release           installs examples/certificates/<name>.der as the app's
 *                                       signing certificate
 */

import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;

import com.android.vending.billing.PlayStoreBilling;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.util.YailList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BlocksRunner {
  private final Map<String, Object> components = new HashMap<>();
  private final Map<String, Object[]> events = new HashMap<>();
  private Object result;
  private String line;
  private int pos;

  @Test
  public void run() throws Exception {
    String file = System.getProperty("blocks");
    if (file == null) {
      throw new IllegalArgumentException("name a blocks file: -Dblocks=examples/X.blocks");
    }
    ShadowLog.stream = System.out;
    Form form = Robolectric.buildActivity(Form.class).setup().get();
    components.put("Screen1", form);
    EventDispatcher.Listener listener = (component, name, args) -> {
      events.put(name, args);
      System.out.println("  event " + nameOf(component) + "." + name + show(args));
    };
    EventDispatcher.addListener(listener);
    for (String text : Files.readAllLines(Paths.get(file))) {
      line = text.trim();
      pos = 0;
      if (line.isEmpty() || line.startsWith("#")) {
        continue;
      }
      System.out.println(line);
      // An error is printed and the run goes on with the next line, unlike App Inventor, which
      // reports a runtime error to the user on screen.
      try {
        statement();
      } catch (InvocationTargetException e) {
        System.out.println("  error " + e.getCause());
      } catch (RuntimeException e) {
        System.out.println("  error " + e);
      }
      settle();
    }
    EventDispatcher.removeListener(listener);
  }

  private void statement() throws Exception {
    if (line.startsWith("offer ")) {
      PlayStoreBilling.offer(new JSONObject(line.substring(6)));
      return;
    }
    if (line.startsWith("certificate ")) {
      SigningInfo signing = new SigningInfo();
      Shadows.shadowOf(signing).setSignatures(new Signature[] {new Signature(
          Files.readAllBytes(Paths.get("examples/certificates/" + line.substring(12).trim() + ".der")))});
      Form form = (Form) components.get("Screen1");
      Shadows.shadowOf(form.getPackageManager()).getInternalMutablePackageInfo(form.getPackageName()).signingInfo = signing;
      return;
    }
    String name = word();
    skipSpaces();
    if (peek() == '=') {
      pos++;
      create(name);
    } else if (peek() == '.') {
      pos++;
      call(component(name), word());
    } else {
      throw new IllegalArgumentException("not a statement");
    }
  }

  private void create(String name) throws Exception {
    skipSpaces();
    int start = pos;
    while (pos < line.length() && peek() != ' ') {
      pos++;
    }
    String type = line.substring(start, pos);
    skipSpaces();
    Object container = components.get("Screen1");
    if (line.startsWith("in ", pos)) {
      pos += 3;
      skipSpaces();
      container = component(word());
    }
    Class<?> cls = Class.forName(type.contains(".") ? type
        : "com.google.appinventor.components.runtime." + type);
    components.put(name, cls.getConstructor(ComponentContainer.class).newInstance(container));
  }

  private void call(Object component, String block) throws Exception {
    skipSpaces();
    List<Object> args = new ArrayList<>();
    if (peek() == '(') {
      args = list(')');
    }
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals(block) && method.getParameterCount() == args.size()) {
        Object[] values = new Object[args.size()];
        for (int i = 0; i < values.length; i++) {
          values[i] = convert(args.get(i), method.getParameterTypes()[i]);
        }
        result = method.invoke(component, values);
        if (method.getReturnType() != void.class) {
          System.out.println("  -> " + result);
        }
        return;
      }
    }
    throw new NoSuchMethodException(block + " with " + args.size() + " arguments");
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static Object convert(Object value, Class<?> type) {
    // Only numbers are narrowed to the parameter type and names turned into enum constants. App
    // Inventor also turns text such as "5" into a number, but here such a string is passed on
    // unchanged and the invoke fails.
    if (value instanceof String && type.isEnum()) return Enum.valueOf((Class) type, (String) value);
    if (value instanceof Number) {
      Number number = (Number) value;
      if (type == int.class || type == Integer.class) return number.intValue();
      if (type == long.class || type == Long.class) return number.longValue();
      if (type == float.class || type == Float.class) return number.floatValue();
      if (type == double.class || type == Double.class) return number.doubleValue();
      if (type == byte.class || type == Byte.class) return number.byteValue();
      if (type == short.class || type == Short.class) return number.shortValue();
      if (type == String.class) return String.valueOf(value);
    }
    return value;
  }

  private List<Object> list(char close) {
    pos++;
    List<Object> values = new ArrayList<>();
    skipSpaces();
    if (peek() == close) {
      pos++;
      return values;
    }
    while (true) {
      values.add(value());
      skipSpaces();
      char c = line.charAt(pos++);
      if (c == close) {
        return values;
      }
      if (c != ',') {
        throw new IllegalArgumentException("expected , or " + close + " at " + pos);
      }
    }
  }

  private Object value() {
    skipSpaces();
    char c = peek();
    if (c == '"') {
      StringBuilder text = new StringBuilder();
      for (pos++; line.charAt(pos) != '"'; pos++) {
        text.append(line.charAt(pos) == '\\' ? line.charAt(++pos) : line.charAt(pos));
      }
      pos++;
      return text.toString();
    }
    if (c == '[') {
      return YailList.makeList(list(']'));
    }
    if (c == '$') {
      pos++;
      if (pos >= line.length() || !Character.isLetter(peek())) {
        return result;
      }
      String event = word();
      Object[] args = events.get(event);
      if (args == null) {
        throw new IllegalArgumentException("event " + event + " has not fired");
      }
      pos++;
      return args[Integer.parseInt(word())];
    }
    if (Character.isDigit(c) || c == '-') {
      int start = pos++;
      while (Character.isDigit(peek()) || peek() == '.') {
        pos++;
      }
      String number = line.substring(start, pos);
      return number.contains(".") ? (Object) Double.valueOf(number) : (Object) Long.valueOf(number);
    }
    String word = word();
    if (word.equals("true") || word.equals("false")) {
      return Boolean.valueOf(word);
    }
    return component(word);
  }

  private Object component(String name) {
    if (!components.containsKey(name)) {
      throw new IllegalArgumentException("no component " + name);
    }
    return components.get(name);
  }

  private String word() {
    skipSpaces();
    int start = pos;
    while (Character.isLetterOrDigit(peek()) || peek() == '_') {
      pos++;
    }
    return line.substring(start, pos);
  }

  private char peek() {
    return pos < line.length() ? line.charAt(pos) : '\0';
  }

  private void skipSpaces() {
    while (pos < line.length() && line.charAt(pos) == ' ') {
      pos++;
    }
  }

  /** Lets the work that blocks posted run, on the main thread and on background threads. */
  private static void settle() throws InterruptedException {
    // On a device the main looper runs without end; here it runs only in these five rounds. A
    // callback that a background thread posts after the last round, about 100 ms on, is handled
    // only while a later line settles, or never after the last line.
    for (int i = 0; i < 5; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  private String nameOf(Object component) {
    for (Map.Entry<String, Object> entry : components.entrySet()) {
      if (entry.getValue() == component) {
        return entry.getKey();
      }
    }
    return component.getClass().getSimpleName();
  }

  private String show(Object[] args) {
    StringBuilder text = new StringBuilder("(");
    for (int i = 0; i < args.length; i++) {
      text.append(i == 0 ? "" : ", ").append(args[i] instanceof Component ? nameOf(args[i]) : args[i]);
    }
    return text.append(")").toString();
  }
}

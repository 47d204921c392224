/* Stand-in for App Inventor's runtime: the list type that blocks pass and receive. */
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * A plain ArrayList, unlike App Inventor's YailList, a Kawa linked list.
 */
public class YailList extends ArrayList<Object> {
  public YailList() {
  }

  private YailList(Collection<?> items) {
    super(items);
  }

  public static YailList makeList(Collection<?> items) {
    return new YailList(items);
  }

  public static YailList makeList(Object[] items) {
    return new YailList(Arrays.asList(items));
  }

  public String[] toStringArray() {
    String[] strings = new String[size()];
    for (int i = 0; i < size(); i++) {
      strings[i] = String.valueOf(get(i));
    }
    return strings;
  }
}

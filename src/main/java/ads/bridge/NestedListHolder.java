/*
 * Keeps a stack of lists that starts with one empty list at depth 0.
 */
package ads.bridge;

import java.util.ArrayList;

public final class NestedListHolder {
  public final ArrayList stack = new ArrayList();
  public int depth = 0;

  public NestedListHolder() {
    this.stack.add(0, new ArrayList());
  }
}

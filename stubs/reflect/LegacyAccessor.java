// Stand-in for Gson internals: accessor for old platforms.
package reflect;

import java.lang.reflect.AccessibleObject;

public final class LegacyAccessor extends AccessibilityHelper {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}

// Stand-in for Gson internals: accessor for current platforms.
package reflect;

import java.lang.reflect.AccessibleObject;

public final class ModernAccessor extends AccessibilityHelper {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}

package reflect;

import java.lang.reflect.AccessibleObject;

import platform.PlatformInfo;

/**
 * The accessor is chosen once, at class load: SDK levels below 9 get LegacyAccessor, all others
 * ModernAccessor.
 */
public abstract class AccessibilityHelper {

    /**
     * AccessibilityHelper implementation chosen by platform version
     */
    public static final AccessibilityHelper impl =
            (PlatformInfo.sdkInt < 9)
                    ? new LegacyAccessor()
                    : new ModernAccessor();

    /**
     * @param accessibleObject - {@link AccessibleObject} to be made accessible
     */
    public abstract void makeAccessible(final AccessibleObject accessibleObject);

}

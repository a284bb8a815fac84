package dorlebex.ext;

/**
 * Marker for SDK extension components.
 */
public interface ExtensionComponent {
}

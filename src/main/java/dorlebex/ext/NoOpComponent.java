package dorlebex.ext;

/**
 * Extension component with no behaviour, for places where a component is required.
 */
public class NoOpComponent
        implements ExtensionComponent {

    /**
     * Constructs a new NoOpComponent; the argument is ignored.
     */
    public NoOpComponent(boolean trigger) {
        // No-op
    }
}

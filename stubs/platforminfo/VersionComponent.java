// Stand-in for Firebase Components: library version component.
package platforminfo;

public class VersionComponent {
    public interface VersionExtractor {
        String extract(Object context);
    }
}

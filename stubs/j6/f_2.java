// Stand-in for Firebase Components: library version extractor interface.
package j6;

public class f_2 {
    public interface a_2 {
        String d(Object context);
    }
}

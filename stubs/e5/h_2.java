// Stand-in for Firebase Components: registrar processor interface.
package e5;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface h_2 {
    List<d_2<?>> a(ComponentRegistrar registrar);
}

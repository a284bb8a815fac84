// Stand-in for Google Play Core (com.google.android.play.core): task completion listener.
package u4;

import com.google.android.play.core.tasks.Task;

public interface a_2<T> {

    void a(Task task);
}

// Stand-in for Firebase Components: component factory wrapped under the component's name.
package j6;

import e5.d_2;

public class ResultFuture {
    public final String name;
    public final d_2 component;

    public ResultFuture(String name, d_2 component) {
        this.name = name;
        this.component = component;
    }
}

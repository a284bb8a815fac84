// Stand-in for myTarget SDK (com.my.target): callback interface.
package com.my.target;

public class f6_2 {
    public interface c_2 {
        void a();
    }
}

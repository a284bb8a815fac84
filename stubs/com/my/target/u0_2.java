// Stand-in for myTarget SDK (com.my.target): callback interface.
package com.my.target;

public class u0_2 {
    public interface a_2 {
        void d();
    }
}

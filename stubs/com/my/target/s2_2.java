// Stand-in for myTarget SDK (com.my.target): callback interface.
package com.my.target;

public class s2_2 {
    public interface b_2 {
        void a();
    }
}

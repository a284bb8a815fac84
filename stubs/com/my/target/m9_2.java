// Stand-in for myTarget SDK (com.my.target): callback interface.
package com.my.target;

public class m9_2 {
    public interface d_2 {
        void a();
    }
}

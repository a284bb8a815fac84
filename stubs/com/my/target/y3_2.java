// Stand-in for myTarget SDK (com.my.target): presenter with a callback interface; does nothing.
package com.my.target;

public class y3_2 {
    public interface b_2 {
        void c();
    }

    public void c() {
    }
}

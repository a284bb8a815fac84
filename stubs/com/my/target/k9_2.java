// Stand-in for myTarget SDK (com.my.target): boolean callback interface.
package com.my.target;

public class k9_2 {
    public interface a_2 {
        void a(boolean value);
    }
}

// Stand-in for myTarget SDK (com.my.target): boolean handler; does nothing.
package com.my.target;

public class i9_2 {
    public void b(boolean value) {
    }
}

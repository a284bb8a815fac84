// Stand-in for myTarget SDK (com.my.target): controller; does nothing.
package com.my.target;

public class t3_2 {
    public void k() {
    }
}

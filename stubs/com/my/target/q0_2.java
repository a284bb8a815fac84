// Stand-in for myTarget SDK (com.my.target): callback owner; does nothing.
package com.my.target;

public class q0_2 {
    public void a() {
    }
}

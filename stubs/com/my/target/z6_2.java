// Stand-in for myTarget SDK (com.my.target): callback owner; does nothing.
package com.my.target;

public class z6_2 {
    public void a() {
    }
}

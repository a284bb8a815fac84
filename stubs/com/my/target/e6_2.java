// Stand-in for myTarget SDK (com.my.target): view with a callback; does nothing.
package com.my.target;

public class e6_2 {
    public void b() {
    }
}

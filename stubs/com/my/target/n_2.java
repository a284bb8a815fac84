// Stand-in for myTarget SDK (com.my.target): ad response base type.
package com.my.target;

public class n_2 {
}

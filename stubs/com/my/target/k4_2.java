// Stand-in for myTarget SDK (com.my.target): ad source type.
package com.my.target;

public class k4_2 {
}

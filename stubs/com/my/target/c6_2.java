// Stand-in for myTarget SDK (com.my.target): ad data type.
package com.my.target;

public class c6_2 {
}

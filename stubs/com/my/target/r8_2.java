// Stand-in for myTarget SDK (com.my.target): ad data type.
package com.my.target;

public class r8_2 {
}

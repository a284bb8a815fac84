// Stand-in for myTarget SDK (com.my.target): dialog item type.
package com.my.target;

public class e3_2 {
}

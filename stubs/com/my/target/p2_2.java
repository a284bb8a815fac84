// Stand-in for myTarget SDK (com.my.target): audio section (a response).
package com.my.target;

public class p2_2 extends n_2 {
}

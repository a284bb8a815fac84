// Stand-in for myTarget SDK (com.my.target): instream section (a response).
package com.my.target;

public class h2_2 extends n_2 {
}

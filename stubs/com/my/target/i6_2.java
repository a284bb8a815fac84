// Stand-in for myTarget SDK (com.my.target): appwall section (a response).
package com.my.target;

public class i6_2 extends n_2 {
}

// Stand-in for myTarget SDK (com.my.target): native section (a response).
package com.my.target;

public class y5_2 extends n_2 {
}

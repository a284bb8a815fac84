// Stand-in for myTarget SDK (com.my.target): section (a response).
package com.my.target;

public class n8_2 extends n_2 {
}

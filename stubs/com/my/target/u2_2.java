// Stand-in for myTarget SDK (com.my.target): research section (a response).
package com.my.target;

public class u2_2 extends n_2 {
}

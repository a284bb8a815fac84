// Stand-in for myTarget SDK (com.my.target): instream research; loads nothing.
package com.my.target;

public class InstreamResearch {
    public static void a(InstreamResearch research, u2_2 section, String error) {
    }
}

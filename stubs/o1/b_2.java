// Stand-in for Google DataTransport internals (obfuscated name): CCT transport backend, its request and response.
package o1;

import java.net.URL;

import p1.o_2;

public class b_2 {
    public u5.a_2 a;
    public int g;

    public static final class a_2 {
        public URL a;
        public o_2 b;
        public String c;
    }

    public static final class b_3 {
        public b_3(int status, URL redirect, long nextRequestMillis) {
        }
    }
}

// Stand-in for Google DataTransport internals (obfuscated name): work initializer with its event store and scheduler.
package w1;

import q1.r_2;

import x1.d_2;

public class h_2 {
    public d_2 b;
    public Scheduler c;

    public interface Scheduler {
        void b(r_2 context, int attemptNumber);
    }
}

// Stand-in for Guava internals: base class of Ints.
package common;

public abstract class IntsBase {
}

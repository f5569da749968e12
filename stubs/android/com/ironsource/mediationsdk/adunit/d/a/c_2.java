// Stand-in for ironSource's ad unit smash (one network instance in a waterfall; not served).
package com.ironsource.mediationsdk.adunit.d.a;

public abstract class c_2<Listener> {
    public abstract boolean h();

    public abstract boolean g();

    public abstract boolean f();

    public abstract boolean b_();

    public abstract Enum<?> r();

    public abstract String o();

    public abstract String n();
}

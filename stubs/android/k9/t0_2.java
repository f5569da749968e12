// Stand-in for play-services-base's API call base (zai) as k9 names it: the call's type.
package k9;

public abstract class t0_2 {
    public final int a;

    public t0_2(int type) {
        this.a = type;
    }
}

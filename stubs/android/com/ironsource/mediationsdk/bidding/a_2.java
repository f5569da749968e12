// Stand-in for ironSource's bidding data request (not served): the network and instance it is for.
package com.ironsource.mediationsdk.bidding;

public class a_2 {
    public String a;
    public Object b;
}

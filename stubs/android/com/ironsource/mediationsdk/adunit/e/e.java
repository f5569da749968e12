// Stand-in for ironSource's waterfall loading strategy enum (not served).
package com.ironsource.mediationsdk.adunit.e;

public enum e {
    DEFAULT, BIDDER_SENSITIVE
}

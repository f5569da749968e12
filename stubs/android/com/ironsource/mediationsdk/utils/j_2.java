// Stand-in for ironSource's bidding result (not served): one network's data or error.
package com.ironsource.mediationsdk.utils;

import java.util.Map;

public class j_2 {
    public final String name;
    public final Object instance;
    public final Map<String, Object> data;
    public final long duration;
    public final String error;

    public j_2(String name, Object instance, Map<String, Object> data, long duration, String error) {
        this.name = name;
        this.instance = instance;
        this.data = data;
        this.duration = duration;
        this.error = error;
    }
}

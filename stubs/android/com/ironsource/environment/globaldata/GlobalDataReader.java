// Stand-in for ironSource's GlobalDataReader (not served): device and app data by key; this one knows none.
package com.ironsource.environment.globaldata;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

public class GlobalDataReader {
    public JSONObject getDataByKeys(List<String> keys) {
        return new JSONObject();
    }

    public JSONObject getDataByKeys(String[] keys) {
        return getDataByKeys(Arrays.asList(keys));
    }
}

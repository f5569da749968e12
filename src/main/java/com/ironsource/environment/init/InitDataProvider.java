package com.ironsource.environment.init;

import com.ironsource.environment.globaldata.GlobalDataReader;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A class for retrieving the init data
 */
public final class InitDataProvider {

    /**
     * Copied into a mutable list, so a change to this list leaves the InitKeys instance unchanged.
     */
    public final ArrayList<String> mInitKeyList = new ArrayList<>(new InitKeys().keys);
    public final GlobalDataReader mGlobalDataReader = new GlobalDataReader();

    /**
     * Indicates the initial data
     * @return the data object which is filled with the required fields
     */
    public final JSONObject getInitData() {
        // The result holds only what the reader returns for the listed keys.
        return mGlobalDataReader.getDataByKeys(mInitKeyList);
    }
}

/*
 * Builds the token payload. The constructor fixes the key list from TokenKeys once. Each
 * getTokenData call reads those keys through the GlobalDataReader, then passes the result through
 * attachMetadata, which may rewrite its "md" entry.
 */
package com.ironsource.environment.token;

import com.ironsource.environment.globaldata.GlobalDataReader;
import com.ironsource.environment.globaldata.MetadataTransformer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class for retrieving the token data
 */
public final class TokenDataProvider {

    public final String[] mTokenKeyList;
    public final GlobalDataReader mGlobalDataReader;

    public TokenDataProvider() {
        TokenKeys.Companion companion = TokenKeys.Companion;
        mTokenKeyList = TokenKeys.getKeys();
        mGlobalDataReader = new GlobalDataReader();
    }

    /**
     * @return a valid token data
     */
    public final JSONObject getTokenData() throws JSONException {
        JSONObject tokenData = mGlobalDataReader.getDataByKeys(mTokenKeyList);
        return attachMetadata(tokenData);
    }

    /**
     * Changes the given object and returns that same object. When the transformer yields null, the
     * existing "md" value, if any, is left as it was.
     */
    public static JSONObject attachMetadata(JSONObject data) throws JSONException {
        final JSONObject metadata = MetadataTransformer.transform(data.optJSONObject("md"));

        if (metadata != null) data.put("md", metadata);

        return data;
    }
}

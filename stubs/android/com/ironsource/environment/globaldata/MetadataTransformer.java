// Stand-in for ironSource's token metadata transformer (not served): passes the metadata through.
package com.ironsource.environment.globaldata;

import org.json.JSONObject;

public final class MetadataTransformer {
    public static JSONObject transform(JSONObject metadata) {
        return metadata;
    }
}

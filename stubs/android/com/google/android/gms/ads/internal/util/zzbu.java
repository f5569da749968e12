// Stand-in for a Google Mobile Ads SDK util (not served): reads a JSON array of strings.
package com.google.android.gms.ads.internal.util;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class zzbu {
    public static List<String> zzd(JsonReader reader) throws IOException {
        List<String> values = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            values.add(reader.nextString());
        }
        reader.endArray();
        return values;
    }
}

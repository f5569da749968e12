// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a response with its request and options.
package ads.internal;

import org.json.JSONObject;

public class zx0 {
    public static final Object d = new Object();
    public final iy0 response;
    public final JSONObject request;
    public final b00 options;

    public zx0(iy0 response, JSONObject request, b00 options) {
        this.response = response;
        this.request = request;
        this.options = options;
    }
}

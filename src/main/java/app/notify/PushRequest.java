/*
 * A Volley JSON POST to the push service. The send URL is read on each construction, and fixed
 * authorization and JSON content-type headers are added.
 */
package app.notify;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public final class PushRequest extends JsonObjectRequest {

        /** The push service's send endpoint: a setting, FCM's legacy HTTP endpoint by default. */
        public static String pushUrl() {
            // Setting the system property stickerpack.push.url before a request is built redirects
            // every later request.
            return System.getProperty("stickerpack.push.url", "https://fcm.googleapis.com/fcm/send");
        }

        public PushRequest(JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
            super(Method.POST, pushUrl(), jsonRequest, listener, errorListener);
        }

        // Headers sent with the push request.
        @Override
        public Map<String, String> getHeaders() {
            // A new map is built on every call, so changing a returned map does not affect later
            // requests.
            HashMap<String, String> params = new HashMap<>();
            params.put("Authorization", "key=YOUR_SERVER_KEY");
            params.put("Content-Type", "application/json");
            return params;
        }
    }

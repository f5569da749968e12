/*
 * Receives successful Volley JSON responses and does nothing with them.
 */
package app.notify;

import com.android.volley.Response;

import org.json.JSONObject;

public final class JsonResponseListener implements Response.Listener<JSONObject> {
    @Override
    public void onResponse(JSONObject response) {
    }
}

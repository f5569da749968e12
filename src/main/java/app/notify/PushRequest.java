package app.notify;

import java.util.HashMap;
import java.util.Map;

import o3.q_2;

import p3.g_2;

public final class PushRequest extends g_2 {

        public PushRequest(gi.c_2 jsonRequest, q_2.b_2 listener, q_2.a_2 errorListener) {
            super(jsonRequest, listener, errorListener);
        }

        // Headers sent with the push request.
        @Override
        public Map<String, String> p() {
            HashMap<String, String> params = new HashMap<>();
            params.put("Authorization", "key=YOUR_SERVER_KEY");
            params.put("Content-Type", "application/json");
            return params;
        }
    }

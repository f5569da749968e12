// Stand-in for ironSource's event parameters (a JSON object of the event data; not served).
package params;

import org.json.JSONObject;

import java.util.Map;

public class EventParams extends JSONObject {
    public EventParams(Map<String, Object> data) {
        super(data);
    }
}

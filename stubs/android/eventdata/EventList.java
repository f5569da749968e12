// Stand-in for the JSON array of app events that the bundled Facebook code in AppUtils builds (org.json's JSONArray,
// with size and add under the names it uses).
package eventdata;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventList extends JSONArray {
    public int size() {
        return length();
    }

    public void add(JSONObject event) {
        put(event);
    }
}

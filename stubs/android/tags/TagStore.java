// Stand-in for the bundled metadata-extractor's Mp4 directory: tag values by tag id.
package tags;

import java.util.Date;
import java.util.HashMap;

public class TagStore extends HashMap<Integer, Object> {
    public void setTimestamp(int tag, Date value) {
        put(tag, value);
    }

    public void setString(int tag, String value) {
        put(tag, value);
    }
}

// Stand-in for Lottie's ValueParser (package-private in the served Lottie): reads one value from animation JSON.
package parser;

import json.JsonException;
import json.JsonReader2;

public interface Attributable {
    Object parse(JsonReader2 reader, float scale) throws JsonException;
}

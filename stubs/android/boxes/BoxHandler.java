// Stand-in for the bundled metadata-extractor's Mp4Handler (the served 2.19's differs): handles MP4 boxes and
// stores tags.
package boxes;

import com.drew.metadata.Metadata;

import java.io.IOException;

import app.mp4.sample.BoxContext;
import tags.TagStore;

public abstract class BoxHandler<T extends TagStore> {
    public final Metadata metadata;
    public T store;

    public BoxHandler(Metadata metadata) {
        this.metadata = metadata;
    }

    public abstract boolean acceptsChild(String type);

    public abstract boolean isContainer(String type);

    public abstract BoxHandler parseChild(String type, byte[] payload, long size, BoxContext context) throws IOException;

    public boolean isParsable(String type) {
        return acceptsChild(type);
    }

    public BoxHandler childHandler(String type, byte[] payload, long size, BoxContext context) throws IOException {
        return payload == null ? this : parseChild(type, payload, size, context);
    }

    public void onError(String message) {
    }
}

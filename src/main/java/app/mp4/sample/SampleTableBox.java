/*
 * Base handler for one kind of sample table box. The constructor copies the creation time,
 * modification time and file type from a BoxContext into the tag store, skipping any value that is
 * null. During parsing, acceptsChild admits only the subclass's own type, "stsd" and "stts", and
 * isContainer lets the reader descend into "stbl" and "minf". parseChild then sends each accepted
 * child's bytes to the matching abstract reader, which the subclass implements.
 */
package app.mp4.sample;

import java.io.IOException;

import boxes.BoxHandler;
import com.drew.metadata.Metadata;
import reader.BoxByteReader;
import reader.BoxReader;
import tags.TagStore;
import time.TimeUtil;

public abstract class SampleTableBox<T extends TagStore> extends BoxHandler<T> {
    public SampleTableBox(Metadata parent, BoxContext context) {
        super(parent);

        Long creationTime = context.creationTime;
        if (creationTime != null) {
            // Both timestamps go through TimeUtil.convert before they are stored, so the store
            // never receives the raw context value.
            store.setTimestamp(101, TimeUtil.convert(creationTime));
        }

        Long modificationTime = context.modificationTime;
        if (modificationTime != null) {
            store.setTimestamp(102, TimeUtil.convert(modificationTime));
        }

        String fileType = context.fileType;
        if (fileType != null) {
            store.setString(104, fileType);
        }
    }

    @Override
    public final BoxHandler parseChild(String type, byte[] bytesAfterHeader, long totalBoxSize, BoxContext context) throws IOException {
        // When a child has no body bytes, nothing is read, but the same handler is still returned.
        if (bytesAfterHeader != null) {
            // Each child gets a fresh reader that starts at offset 0 of its own body, so a read
            // cannot run on from an earlier sibling.
            final BoxByteReader r = new BoxByteReader(bytesAfterHeader, 0);
            // The subclass's own type is tested first, so it is handled even if getType returned
            // "stsd" or "stts".
            if (type.equals(getType())) {
                readTypeSpecific(r);
            } else if (type.equals("stsd")) {
                readSampleDescriptions(r);
            } else if (type.equals("stts")) {
                readTimeToSample(r, context);
            }
        }

        // This handler is returned for every child instead of a new handler, so it keeps
        // collecting tags across all the children.
        return this;
    }

    @Override
    public final boolean acceptsChild(final String type) {
        return type.equals(getType()) || type.equals("stsd") || type.equals("stts");
    }

    @Override
    public final boolean isContainer(final String type) {
        return type.equals("stbl") || type.equals("minf");
    }

    public abstract String getType();

    public abstract void readTypeSpecific(BoxReader r) throws IOException;

    public abstract void readSampleDescriptions(BoxReader r) throws IOException;

    public abstract void readTimeToSample(BoxReader r, BoxContext context) throws IOException;
}

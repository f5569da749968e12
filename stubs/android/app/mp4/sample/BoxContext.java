// Stand-in for the bundled metadata-extractor's Mp4Context (the served 2.19's has no fileType): times and file type
// of the movie being read.
package app.mp4.sample;

public class BoxContext {
    public Long creationTime;
    public Long modificationTime;
    public String fileType;
}

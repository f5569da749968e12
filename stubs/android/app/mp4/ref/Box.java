// Stand-in for the bundled metadata-extractor's MP4 Box (the served 2.19 has no such class).
package app.mp4.ref;

public class Box {
}

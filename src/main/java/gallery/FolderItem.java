package gallery;

/**
 * One gallery folder: its name with a leading slash (e.g. "/Camera") and the path of an image in it.
 */
public class FolderItem {
    /**
     * folderName keeps its leading slash, so compare it with "/Camera", not "Camera".
     */
    public String folderName, thumbnail;

    public FolderItem(String folderName, String thumbnail) {
        this.folderName = folderName;
        this.thumbnail = thumbnail;
    }
}

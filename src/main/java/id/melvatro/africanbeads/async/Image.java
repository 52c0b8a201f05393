/*
 * Immutable holder of a wallpaper's id, image URL, title and licensed flag, built by FavoriteDao
 * from a database row and by Gson from the images of a search reply.
 */
package id.melvatro.africanbeads.async;

/** One wallpaper of the search server. */
public class Image {
    private final String id;
    private final String imageUrl;
    private final String title;
    private final boolean licensed;

    public Image(String id, String imageUrl, String title, boolean licensed) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.title = title;
        this.licensed = licensed;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean getLicensed() {
        return licensed;
    }
}

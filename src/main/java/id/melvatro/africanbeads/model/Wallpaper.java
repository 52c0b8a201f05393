/*
 * Holds one wallpaper's id, category name, title, image URL and lock flag; equals and hashCode
 * compare the id alone.
 */
package id.melvatro.africanbeads.model;

public class Wallpaper {

    private int id;
    private String cat_name;
    private String wall_title;
    private String wall_url;
    /**
     * Unlike the other fields, lock is public, so callers can change it after construction.
     */
    public boolean lock;

    public Wallpaper() {
    }

    public Wallpaper(int id, String cat_name, String wall_title, String wall_url, boolean lock) {
        this.id = id;
        this.cat_name = cat_name;
        this.wall_title = wall_title;
        this.wall_url = wall_url;
        this.lock = lock;
    }

    public int getId() {
        return id;
    }

    public String getWall_title() {
        return wall_title;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getWall_url() {
        return wall_url;
    }

    public boolean getLock() {
        return lock;
    }

    /**
     * Depends only on id, matching equals: 31 * 1 + id, so id 5 gives 36.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + id;
        return result;
    }

    /**
     * Wallpapers with the same id are equal even when titles or URLs differ, so a HashSet keeps
     * only one of them.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Wallpaper other = (Wallpaper) obj;
        if (id != other.id)
            return false;
        return true;
    }

}

package id.melvatro.africanbeads.async;

/** Entry to the wallpaper search server, whose base URL is a setting. */
public class Zedge {
    /**
     * Read each time an instance is made, so a change affects only later instances.
     */
    public static String BASE_URL = "http://127.0.0.1:8322/";
    public static final Companion Companion = new Companion();

    public static class Companion {
        public ZedgeImage getWallpaperInstance() {
            return new ZedgeImage(BASE_URL);
        }
    }
}

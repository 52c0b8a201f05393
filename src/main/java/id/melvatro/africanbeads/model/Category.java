/*
 * Holds one category's id, name and image URL; the fields are public and the two getters return
 * them unchanged.
 */
package id.melvatro.africanbeads.model;

public class Category {

    public int id;
    public String name_cat;
    public String image_url;

    public Category() {
    }

    public Category(int id, String name_cat, String image_url) {
        this.id = id;
        this.name_cat = name_cat;
        this.image_url = image_url;
    }

    public String getName_cat() {
        return name_cat;
    }

    public String getImage_url() {
        return image_url;
    }

}

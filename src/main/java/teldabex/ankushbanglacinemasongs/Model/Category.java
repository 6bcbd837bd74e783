/*
 * Immutable pair of a display name and an int id, both set only in the constructor.
 */
package teldabex.ankushbanglacinemasongs.Model;

/**
 * One row of the category screen: its name and the id that VideoItemActivity filters on.
 */
public class Category {

    private String name;
    private int id;

    public Category(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}

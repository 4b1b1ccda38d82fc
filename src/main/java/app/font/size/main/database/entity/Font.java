/*
 * A plain mutable row object. The no-argument constructor and the setters let a reader fill it in.
 * The two-argument constructor builds a new row whose id stays 0 until it is set.
 */
package app.font.size.main.database.entity;

/**
 * One row of the fonts table (id, title, size), read and written by FontDaoImpl.
 */
public class Font {

    private int id;

    private String title;

    private float size;

    public Font() {
    }

    public Font(String title, float size) {
        this.title = title;
        this.size = size;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }
}

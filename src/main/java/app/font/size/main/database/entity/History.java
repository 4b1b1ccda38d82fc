/*
 * A mutable row object for one applied size. The setters let a reader fill it in, and the
 * three-argument constructor builds a new entry whose id stays 0 until it is set.
 */
package app.font.size.main.database.entity;

/**
 * One row of the histories table (id, title, size, date), read and written by HistoryDaoImpl.
 */
public class History {

    private int id;

    private String title;

    private float size;

    /**
     * The entry's timestamp as a long; its unit is decided by whoever sets it, not here.
     */
    private long date;

    public History() {
    }

    public History(String title, float size, long date) {
        this.title = title;
        this.size = size;
        this.date = date;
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

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}

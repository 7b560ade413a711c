/*
 * Row object for a stored list of app packages. It is built either with all six values at once or
 * empty and then filled through the setters.
 */
package com.solroto.clean.model;

/** A row of the greenDAO app package list: package, order, name, time and display time. */
public class AppPackageNameListDB {
    /**
     * Boxed, so the id can be null, unlike the primitive fields, which default to 0.
     */
    private Long id;
    private String packageName;
    private int index;
    private String name;
    /**
     * time is kept as text, and displaytime is a separate long; they are set independently, and
     * nothing here keeps them in step.
     */
    private String time;
    private long displaytime;

    public AppPackageNameListDB(Long id, String packageName, int index, String name, String time, long displaytime) {
        this.id = id;
        this.packageName = packageName;
        this.index = index;
        this.name = name;
        this.time = time;
        this.displaytime = displaytime;
    }

    /**
     * Leaves id and the strings null and the numbers at 0 until the setters run.
     */
    public AppPackageNameListDB() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getDisplaytime() {
        return displaytime;
    }

    public void setDisplaytime(long displaytime) {
        this.displaytime = displaytime;
    }
}

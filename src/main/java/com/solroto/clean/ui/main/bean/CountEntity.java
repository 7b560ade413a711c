/*
 * Plain holder with getter and setter pairs: three text fields and two longs. Nothing here keeps
 * the text and the numbers consistent with each other.
 */
package com.solroto.clean.ui.main.bean;

/** A byte count split into number text and unit (kept as JSON in the prefs). */
public class CountEntity {
    private String totalSize;
    private String unit;
    private String resultSize;
    private long totalLong;
    private long number;

    public String getTotalSize() { return totalSize; }
    public void setTotalSize(String totalSize) { this.totalSize = totalSize; }
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
    public String getResultSize() { return resultSize; }
    public void setResultSize(String resultSize) { this.resultSize = resultSize; }
    public long getTotalLong() { return totalLong; }
    public void setTotalLong(long totalLong) { this.totalLong = totalLong; }
    public long getNumber() { return number; }
    public void setNumber(long number) { this.number = number; }
}

/*
 * Each constructor sets one field; the other keeps its default, null or 0.
 */
package app.clean.bean;

public class ValueHolder {

    public ValueHolder(String value) {
        text = value;
    }

    public ValueHolder(int value) {
        number = value;
    }

    public String text;
    public int number;

}

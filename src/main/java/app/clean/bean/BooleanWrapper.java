/*
 * A type whose only constructor takes a Boolean and ignores it.
 */
package app.clean.bean;

public class BooleanWrapper {

    public BooleanWrapper(Boolean value) {

    }
}

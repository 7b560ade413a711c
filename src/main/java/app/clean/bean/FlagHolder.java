/*
 * Carries one public boolean; the false initializer runs before the constructor body, so the
 * argument always wins.
 */
package app.clean.bean;

public class FlagHolder {
    public FlagHolder(boolean value) {
        flag = value;
    }
    public boolean flag = false;
}

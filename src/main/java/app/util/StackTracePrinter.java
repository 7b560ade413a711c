/*
 * RxJava Consumer that casts its value to Throwable and prints the stack trace.
 */
package app.util;

import io.reactivex.functions.Consumer;

public class StackTracePrinter implements Consumer {
    @Override
    public void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}

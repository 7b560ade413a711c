/*
 * Inflates the ViewBinding type that obj's class names as a superclass type argument by
 * reflectively calling that binding class's method taking (LayoutInflater, ViewGroup, boolean).
 * Any failure is rethrown unchanged through sneakyThrow.
 */
package app.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

import java.lang.reflect.Method;

public final class ViewBindingInflater {

    public static final <B extends ViewBinding> B inflateViewBinding(Object obj, LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        try {
            Class cls = obj.getClass();
            // The factory's name is hidden (decode("") matches no method): take the binding's one
            // method with the parameters (LayoutInflater, ViewGroup, boolean).
            Class<?>[] params = new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
            Method declaredMethod = null;
            for (Method candidate : SuperclassTypeArgFinder.findSuperclassTypeArg(cls, ViewBinding.class).getDeclaredMethods()) {
                // The loop does not break, so if several methods share this signature the last one
                // listed is used. If none does, method stays null, invoke throws
                // NullPointerException, and the catch rethrows it.
                if (java.util.Arrays.equals(candidate.getParameterTypes(), params)) {
                    declaredMethod = candidate;
                }
            }
            Method method = declaredMethod;
            Object[] args = new Object[3];
            args[0] = layoutInflater;
            args[1] = viewGroup;
            args[2] = Boolean.valueOf(attachToParent);
            // The null receiver requires the factory to be static. An exception inside it arrives
            // as InvocationTargetException and is rethrown as that, without being unwrapped.
            Object result = method.invoke(null, args);
            if (result != null) {
                // The cast to B is unchecked, so a mismatch surfaces as ClassCastException where
                // the caller stores the result.
                return (B) ((ViewBinding) result);
            }
            throw new NullPointerException(StringDecoder.decode(""));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts a checked
        // throwable, and the erased cast lets the original object propagate. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

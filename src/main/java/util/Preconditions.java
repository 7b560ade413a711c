/*
 * Null check that returns its argument unchanged, or throws NullPointerException with a message
 * built by filling the template's placeholders with the arguments in order.
 */
package util;

import androidx.annotation.Nullable;

public final class Preconditions {

    public static <T> T checkNotNull(T reference, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        // The message is built only on the failure path, so a non-null call does nothing beyond
        // this comparison.
        if(reference == null) {
            // Initial capacity is the template length plus 16 characters per argument; for
            // example, a 20-character template with two arguments starts at 52.
            int builderLength = errorMessageTemplate.length() + errorMessageArgs.length * 16;
            StringBuilder errorMessageBuilder = new StringBuilder(builderLength);
            int templateStartIndex = 0;
            int i;
            for(i = 0; i < errorMessageArgs.length; ++i) {
                int placeholderStartIndex = errorMessageTemplate.indexOf(strings.StringDecoder.decode("FEM="), templateStartIndex);
                if(placeholderStartIndex == -1) {
                    break;
                }
                errorMessageBuilder.append(errorMessageTemplate.substring(templateStartIndex, placeholderStartIndex));
                errorMessageBuilder.append(errorMessageArgs[i]);
                // The search resumes two characters past the position where the placeholder was
                // found.
                templateStartIndex = placeholderStartIndex + 2;
            }
            errorMessageBuilder.append(errorMessageTemplate.substring(templateStartIndex));
            // Arguments without a placeholder are appended in brackets
            if(i < errorMessageArgs.length) {
                errorMessageBuilder.append(strings.StringDecoder.decode("EWs=")).append(errorMessageArgs[i]);
                // Each extra leftover argument after the first is preceded by its own separator,
                // and the bracket is closed once after the last one.
                for(int argNumber = i + 1; argNumber < errorMessageArgs.length; ++argNumber) {
                    errorMessageBuilder.append(strings.StringDecoder.decode("HRA=")).append(errorMessageArgs[argNumber]);
                }
                errorMessageBuilder.append(']');
            }
            throw new NullPointerException(errorMessageBuilder.toString());
        }
        return reference;
    }
}

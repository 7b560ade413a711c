/*
 * Decides whether the device looks rooted by running six checks in order, returning 1001 at the
 * first hit or 0 when none hits. The checks read Build.TAGS, a system property read through
 * reflection, two file names looked up under SEARCH_DIRECTORIES, whether a command prints
 * anything, and whether any FLAGGED_PACKAGES entry is installed. Because the first hit returns,
 * the process launch and package lookups run only when the earlier checks find nothing.
 */
package app.security;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import strings.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

/**
 * Root Environment Detector
 */
public class RootDetector {

    // Directories searched for a file name
    public static final String[] SEARCH_DIRECTORIES = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode("")
    };

    // Packages whose presence marks the device
    public static final String[] FLAGGED_PACKAGES = {
            StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode("")
    };

    /**
     * Detect Root environment
     * Performs build tag, system property, file, command and package checks.
     * @param context Application context, used to access PackageManager
     * @return If device is considered root environment, return specific error code, otherwise return 0
     */
    public static int detectRoot(Context context) {
        // Check 1: build tags
        String buildTags = android.os.Build.TAGS;
        if (buildTags != null && buildTags.contains(StringDecoder.decode(""))) {
            return 1001;
        }

        // Check 2: system property value
        String propertyValue = getSystemProperty(StringDecoder.decode(""));
        // Requires an exact, case-sensitive match with the decoded value; an empty property string
        // does not match here.
        if (propertyValue != null && StringDecoder.decode("").equals(propertyValue)) {
            return 1001;
        }

        // Check 3: file in search directories
        if (existsInSearchDirectories(StringDecoder.decode(""))) {
            return 1001;
        }

        // Check 4: command output
        if (commandProducesOutput()) {
            return 1001;
        }

        // Check 5: second file in search directories
        if (existsInSearchDirectories(StringDecoder.decode(""))) {
            return 1001;
        }

        // Check 6: installed packages
        if (hasFlaggedPackage(context)) {
            return 1001;
        }

        return 0;
    }

    /**
     * Joins each directory with fileName through the File(parent, child) constructor and returns
     * true at the first path that exists; a path that cannot be seen simply counts as absent.
     */
    public static boolean existsInSearchDirectories(String fileName) {
        for (String path : SEARCH_DIRECTORIES) {
            if (new File(path, fileName).exists()) {
                return true;
            }
        }
        return false;
    }

    private static boolean commandProducesOutput() {
        Process process = null;
        try {
            // Runs the two-element command array directly, without a shell; if the program cannot
            // be started, exec throws and the method returns false.
            process = Runtime.getRuntime().exec(new String[] { StringDecoder.decode(""), StringDecoder.decode("") });
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = in.readLine();
            // Only the first line is read, so output of any kind counts as a hit, while an empty
            // stream gives null and therefore false.
            return line != null;
        } catch (Exception e) {
            return false;
        } finally {
            if (process != null) {
                // Calling destroy in finally ends the child process on every path, including the
                // return right after one line is read.
                process.destroy();
            }
        }
    }

    private static boolean hasFlaggedPackage(Context context) {
        PackageManager pm = context.getPackageManager();
        for (String pkg : FLAGGED_PACKAGES) {
            try {
                // Flags of 0 match any installed package, system or not; each missing package
                // throws NameNotFoundException and the loop moves on to the next.
                if (pm.getApplicationInfo(pkg, 0) != null) {
                    return true;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }

    private static String getSystemProperty(String key) {
        String value = null;
        try {
            Class<?> c = Class.forName(StringDecoder.decode(""));
            Method method = c.getMethod(StringDecoder.decode(""), String.class);
            Object object = method.invoke(null, key);
            if (object != null) {
                value = (String) object;
            }
        } catch (Exception ignored) {
        }
        // Unlike the variant in EmulatorRiskChecker, an empty string is returned as is, and only a
        // reflection failure or a null result yields null.
        return value;
    }
}

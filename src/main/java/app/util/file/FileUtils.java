/*
 * Exposes the platform's file separator character as a constant; the class is abstract and cannot
 * be instantiated.
 */
package app.util.file;

import java.io.File;

public abstract class FileUtils {
    public static final char separatorChar = File.separatorChar;
}

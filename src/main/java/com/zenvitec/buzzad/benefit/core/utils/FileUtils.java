/*
 * Reads and writes whole UTF-8 text files named relative to the context's cache directory; a
 * failed read gives back a value and a failed write is only logged.
 */
package com.zenvitec.buzzad.benefit.core.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Small text files in the app's cache folder. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The file's text, or "" when it can't be read. */
    public static String readCache(Context context, String name) {
        try {
            // Reads the whole file into memory before decoding it.
            return new String(Files.readAllBytes(new File(context.getCacheDir(), name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public static void writeCache(Context context, String name, String text) {
        try {
            // Creates the file, or truncates one that exists, so the new text replaces the old.
            Files.write(new File(context.getCacheDir(), name).toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // The exception is logged and swallowed, so callers get no sign that the write failed.
            com.zenvitec.lib.BuzzLog.e("FileUtils", "writeCache " + name, e);
        }
    }
}

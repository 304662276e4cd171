/*
 * Copies bytes between files, from app assets, and into the shared Downloads collection, each with
 * a 1 KiB buffer. copyFile and copyAssetToFile first create the destination's parent directory
 * through getParentPath, and they log failures instead of throwing. The asset copy writes to a
 * ".temp" sibling and renames it onto the target. saveToDownloads inserts a pending MediaStore
 * entry, streams the file into it, then either deletes the entry or clears the pending flag.
 */
package com.zensatia.lib.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.RequiresApi;

import app.cache.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    public static void copyFile(String inputPath, String outputPath){
        InputStream in = null;
        OutputStream out = null;
        try {

            // Needs a '/' in outputPath; without one getParentPath throws, and the generic catch
            // below logs it.
            final String parent = getParentPath(outputPath);

            File file = new File(parent);

            if(!file.exists()) {
                if(!file.exists())
                    file.mkdirs();
            }

            in = new FileInputStream(inputPath);
            out = new FileOutputStream(outputPath);

            byte[] buffer = new byte[1024];
            int read;

            while((read = in.read(buffer)) != -1){
                out.write(buffer, 0, read);
            }
            // Streams are closed here on success and again quietly in finally, so an exception
            // mid-copy still releases them.
            in.close();

            // write the output file
            out.flush();
            out.close();

        }
        catch (FileNotFoundException fnfe1) {
            Log.e("FileUtils", String.valueOf(fnfe1.getMessage()));
        }
        catch (Exception e) {
            Log.e("FileUtils", String.valueOf(e.getMessage()));
        }
        finally {
            StreamUtils.closeQuietly(in);
            StreamUtils.closeQuietly(out);
        }
    }

    @RequiresApi(api = 29)
    public static void saveToDownloads(Context context, String filepath, String filename) {
        final ContentValues values = new ContentValues();

        values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
        // Places the file under Downloads in a subfolder named after this app's package.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + context.getPackageName());
        // IS_PENDING 1 keeps the entry hidden from other apps until the copy finishes and the flag
        // is cleared.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);

        final ContentResolver resolver = context.getContentResolver();
        final Uri collection = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        final Uri uriSavedFile = resolver.insert(collection, values);
        ParcelFileDescriptor pfd = null;
        FileOutputStream fose = null;
        FileInputStream fise = null;
        boolean copied = false;
        try {

            // Opens the new entry for writing; the descriptor is closed last in finally, after the
            // stream that wraps it.
            pfd = resolver.openFileDescriptor(uriSavedFile, "w", null);
            fose = new FileOutputStream(pfd.getFileDescriptor());
            fise = new FileInputStream(filepath);

            byte[] buffer = new byte[1024];
            int read;

            while((read = fise.read(buffer)) != -1) {
                fose.write(buffer, 0, read);
            }

            fise.close();
            fose.flush();
            fose.close();
            copied = true;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            StreamUtils.closeQuietly(fise);
            StreamUtils.closeQuietly(fose);
            StreamUtils.closeQuietly(pfd);
        }

        // A failed copy removes the entry; otherwise the pending flag is cleared.
        if (!copied) {
            resolver.delete(uriSavedFile, null, null);
            return;
        }
        values.clear();
        values.put(MediaStore.MediaColumns.IS_PENDING, 0);

        resolver.update(uriSavedFile, values, null, null);

    }

    public static void copyAssetToFile(Context context, String inputPath, String outputPath, boolean bOverwrite){
        InputStream in = null;
        OutputStream out = null;
        try {

            File destfile = new File(outputPath);

            // Returns before opening the asset when the destination exists and overwriting is off.
            if(destfile.exists() && !bOverwrite)
                return;

            AssetManager assetManager = context.getAssets();

            //open file
            in = assetManager.open(inputPath);
            // Writing into a sibling temp file keeps a partial copy from ever appearing at
            // outputPath itself.
            File tempfile = new File(outputPath + ".temp");

            final String parent = getParentPath(outputPath);

            File file = new File(parent);

            if(!file.exists()) {
                if(!file.exists())
                    file.mkdirs();
            }

            out = new FileOutputStream(tempfile);

            byte[] buffer = new byte[1024];
            int read;

            while((read = in.read(buffer)) != -1){
                out.write(buffer, 0, read);
            }
            in.close();

            // write the output file
            out.flush();
            out.close();
            // Moves the finished temp file to the destination name only after the stream is
            // flushed and closed.
            tempfile.renameTo(destfile);
        }
        catch (FileNotFoundException fnfe1) {
            Log.e("FileUtils", String.valueOf(fnfe1.getMessage()));
        }
        catch (Exception e) {
            Log.e("FileUtils", String.valueOf(e.getMessage()));
        }
        finally {
            StreamUtils.closeQuietly(in);
            StreamUtils.closeQuietly(out);
        }
    }

    public static String getParentPath(String filePathName) {
        String path = "";

        // Example: "/data/files/a.txt" gives "/data/files"; "a.txt" has no slash, lastIndexOf
        // returns -1 and substring throws StringIndexOutOfBoundsException.
        path = filePathName.substring(0, filePathName.lastIndexOf('/'));

        return path;
    }

}

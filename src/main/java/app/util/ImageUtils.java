package app.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.DisplayMetrics;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Prepares a picked photo for upload: decode, turn upright, fit to the screen, and write it
 * within a size limit. None of these throw; a failed step leaves its input as it was.
 */
public class ImageUtils {

    public static Bitmap loadBitmap(File file) {
        return BitmapFactory.decodeFile(file.getPath());
    }

    /**
     * Rotates the bitmap by the EXIF orientation stored in the file at path.
     */
    public static Bitmap fixOrientation(String path, Bitmap bitmap) {
        int degrees;
        try {
            ExifInterface exif = new ExifInterface(path);
            degrees = exif.getRotationDegrees();
        } catch (IOException e) {
            e.printStackTrace();
            return bitmap;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The largest {width, height} with the given width/height ratio that fits the screen, e.g. on
     * a 1080x1920 screen a ratio of 0.75 gives {1080, 1440}.
     */
    public static int[] getScreenSizeForRatio(float ratio) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = Math.round(width / ratio);
        if (height > metrics.heightPixels) {
            height = metrics.heightPixels;
            width = Math.round(height * ratio);
        }
        return new int[]{Math.max(width, 1), Math.max(height, 1)};
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Writes the bitmap to file, PNG for a .png name and JPEG otherwise. A JPEG is written at the
     * highest quality, in steps of 10, whose size is within limitKb kilobytes (quality 10 at
     * least). Returns the file.
     */
    public static File saveBitmap(File file, Bitmap bitmap, int limitKb) {
        boolean png = file.getName().toLowerCase().endsWith(".png");
        Bitmap.CompressFormat format = png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        int quality = 100;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        while (!png && out.size() > limitKb * 1024L && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(format, quality, out);
        }
        try (FileOutputStream stream = new FileOutputStream(file)) {
            out.writeTo(stream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}

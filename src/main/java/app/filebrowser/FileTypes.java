/*
 * Classifies a file into a type id: directories are folders, other files are looked up by
 * extension in a static table filled once when the class loads, and anything not in the table is
 * unknown.
 */
package app.filebrowser;

import java.io.File;
import java.util.HashMap;

import resources.FileTypeIds;

public class FileTypes {
    /**
     * Every key must be lower case, because typeOf lowercases the name before looking it up; the
     * map is public and mutable, so entries added elsewhere must follow the same rule.
     */
    public static HashMap<String, Integer> typeByExtension;

    static {
        typeByExtension = new HashMap<>();

        // Image
        typeByExtension.put("jpg", FileTypeIds.IMAGE);
        typeByExtension.put("bmp", FileTypeIds.IMAGE);
        typeByExtension.put("png", FileTypeIds.IMAGE);
        typeByExtension.put("gif", FileTypeIds.IMAGE);
        typeByExtension.put("psd", FileTypeIds.IMAGE);

        // Audio
        typeByExtension.put("mp3", FileTypeIds.AUDIO);
        typeByExtension.put("wav", FileTypeIds.AUDIO);
        typeByExtension.put("wma", FileTypeIds.AUDIO);
        typeByExtension.put("aac", FileTypeIds.AUDIO);
        typeByExtension.put("mid", FileTypeIds.AUDIO);

        // Video
        typeByExtension.put("3gp", FileTypeIds.VIDEO);
        typeByExtension.put("3g2", FileTypeIds.VIDEO);
        typeByExtension.put("avi", FileTypeIds.VIDEO);
        typeByExtension.put("flv", FileTypeIds.VIDEO);
        typeByExtension.put("mov", FileTypeIds.VIDEO);
        typeByExtension.put("mp4", FileTypeIds.VIDEO);
        typeByExtension.put("mpg", FileTypeIds.VIDEO);
        typeByExtension.put("rm", FileTypeIds.VIDEO);
        typeByExtension.put("vob", FileTypeIds.VIDEO);
        typeByExtension.put("wmv", FileTypeIds.VIDEO);
        typeByExtension.put("mkv", FileTypeIds.VIDEO);

        // Archive
        typeByExtension.put("rar", FileTypeIds.ARCHIVE);
        typeByExtension.put("zip", FileTypeIds.ARCHIVE);

        // APK
        typeByExtension.put("apk", FileTypeIds.APK);
    }


    public static int typeOf(File f) {
        if (f.isDirectory())
            return FileTypeIds.FOLDER;

        // The keys are lower case, so "PHOTO.JPG" is looked up as "jpg".
        String ext = org.apache.commons.io.FilenameUtils.getExtension(f.getName().toLowerCase());
        // containsKey is checked first because get on a missing key returns null, and unboxing
        // that null into the int return would throw. For "notes.txt" the key "txt" is absent, so
        // the result is UNKNOWN, while "clip.mkv" gives VIDEO.
        if (ext != null && typeByExtension.containsKey(ext))
            return typeByExtension.get(ext);

        return FileTypeIds.UNKNOWN;
    }
}

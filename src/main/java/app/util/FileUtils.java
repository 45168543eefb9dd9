package app.util;

import java.io.File;

public class FileUtils {

    /**
     * Deletes everything under the folder at path, and the folder itself when deleteThisPath is
     * true. A missing path does nothing.
     */
    public static void deleteFolder(String path, boolean deleteThisPath) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        // listFiles is null for a plain file or an unreadable folder. A file path is then deleted
        // only when deleteThisPath is true.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFolder(child.getAbsolutePath(), true);
            }
        }
        if (deleteThisPath) {
            // A folder is deleted only when it is empty, so if a child could not be deleted, its
            // folder stays as well.
            file.delete();
        }
    }
}

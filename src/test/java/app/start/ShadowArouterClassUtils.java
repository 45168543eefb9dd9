/*
 * Replaces ARouter's scan for generated route classes, which normally reads the APK's dex files,
 * with a scan of the test class path. Every class path root that holds the package's directory is
 * visited, whether it sits in a jar or in a plain directory. Only classes directly inside the
 * package are collected, under their fully qualified names. The method returns a fresh set on each
 * call and keeps no state between calls.
 */
package app.start;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * ARouter builds its route table from the class names that ClassUtils finds in the APK's dex
 * files, which Robolectric does not have. This lists the same classes (the generated route
 * tables under com.alibaba.android.arouter.routes) from the class path instead.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils")
public class ShadowArouterClassUtils {

    /**
     * While this shadow is active, Robolectric runs this static method in place of the real one.
     * Its result drives which route tables ARouter loads.
     */
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName)
            throws IOException, URISyntaxException {
        Set<String> classNames = new HashSet<>();
        // Turns the package into a resource path, for example "com.alibaba.android.arouter.routes"
        // becomes "com/alibaba/android/arouter/routes".
        String path = packageName.replace('.', '/');
        // getResources yields one URL per class path root containing that directory, so route
        // classes from several modules end up merged into the one set.
        Enumeration<URL> places = ShadowArouterClassUtils.class.getClassLoader().getResources(path);
        while (places.hasMoreElements()) {
            URL place = places.nextElement();
            if ("jar".equals(place.getProtocol())) {
                JarFile jar = ((JarURLConnection) place.openConnection()).getJarFile();
                for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                    String name = entries.nextElement().getName();
                    // Keeps only direct children: with path "a/b", the entry "a/b/C.class" passes,
                    // but "a/b/sub/D.class" fails because a '/' occurs after index path.length() +
                    // 1.
                    if (name.startsWith(path + "/") && name.endsWith(".class")
                            && name.indexOf('/', path.length() + 1) < 0) {
                        // Drops the 6 characters of ".class" and turns slashes into dots, so
                        // "a/b/C.class" becomes "a.b.C".
                        classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            } else {
                File[] files = new File(place.toURI()).listFiles();
                // listFiles returns null when the URL is not a readable directory; that root then
                // counts as empty instead of throwing. The listing is not recursive, so
                // subpackages stay out here too.
                for (File file : files == null ? new File[0] : files) {
                    if (file.getName().endsWith(".class")) {
                        String name = file.getName();
                        classNames.add(packageName + "." + name.substring(0, name.length() - 6));
                    }
                }
            }
        }
        return classNames;
    }
}

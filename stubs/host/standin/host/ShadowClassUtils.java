// Host stand-in: replaces ARouter's listing of the installed APK's dex files. Robolectric runs the
// app from the JVM class path, so the route classes of a package are listed from there instead.
package standin.host;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowClassUtils {

    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> classNames = new HashSet<>();
        String path = packageName.replace('.', '/');
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File file = new File(entry);
            if (file.isDirectory()) {
                File[] children = new File(file, path).listFiles();
                if (children == null) {
                    continue;
                }
                for (File child : children) {
                    if (child.getName().endsWith(".class")) {
                        classNames.add(packageName + "." + child.getName().replace(".class", ""));
                    }
                }
            } else if (file.getName().endsWith(".jar") && file.isFile()) {
                try (JarFile jar = new JarFile(file)) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        // Unlike ARouter, which keeps every dex class whose name starts with the
                        // package name, subpackages included, this keeps only classes directly in
                        // the package, and it ignores the context.
                        if (name.startsWith(path + "/") && name.endsWith(".class")
                                && name.indexOf('/', path.length() + 1) < 0) {
                            classNames.add(name.replace('/', '.').replace(".class", ""));
                        }
                    }
                }
            }
        }
        return classNames;
    }
}

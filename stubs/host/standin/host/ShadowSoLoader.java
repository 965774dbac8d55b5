// Host stand-in: replaces the device's native-library loader behind Fresco's SoLoader.
// Robolectric gives the application no nativeLibraryDir, and the JVM has none of the device's .so
// files, so SoLoader.init(Context, int) does nothing here.
package standin.host;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.facebook.soloader.SoLoader", isInAndroidSdk = false)
public class ShadowSoLoader {

    @Implementation
    protected static void init(Context context, int flags) {
    }
}

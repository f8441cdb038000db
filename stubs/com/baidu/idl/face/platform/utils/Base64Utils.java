// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform): plain stand-in, the licensed face detection is not rebuilt; its licence check stays in force and refuses.
package com.baidu.idl.face.platform.utils;

import android.util.Base64;

/**
 * Base64 for the images the liveness run hands over.
 */
public final class Base64Utils {

    private Base64Utils() {
    }

    /**
     * Decodes Base64 text; flags are those of {@link android.util.Base64} (2 = NO_WRAP).
     */
    public static byte[] decode(String str, int flags) {
        return Base64.decode(str, flags);
    }
}

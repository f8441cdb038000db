// Stand-in for the MobLink SDK (com.mob.moblink): plain stand-in, the link-restoring service is not rebuilt.
package com.mob.moblink;

import java.util.HashMap;

/**
 * A scene a link leads into: its path in the app, where it came from and its parameters.
 */
public class Scene {

    public String path;
    public String source;
    public HashMap<String, Object> params;

    public Scene() {
    }
}

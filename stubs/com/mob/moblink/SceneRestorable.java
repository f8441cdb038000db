// Stand-in for the MobLink SDK (com.mob.moblink): plain stand-in, the link-restoring service is not rebuilt.
package com.mob.moblink;

/**
 * Implemented by a screen that can open the scene a link leads into.
 */
public interface SceneRestorable {

    void onReturnSceneData(Scene scene);
}

// Stand-in for the Kernal face SDK (kernal.face.android, com.kernal.camera, com.kernal.util): plain stand-in, the licensed liveness engine is not rebuilt; its licence check (LiveFaceInit) always refuses.
package com.kernal.util;

/**
 * Result of the engine's licence check: 0 (or -10090, licence about to expire) lets detection run.
 */
public class ResultMessage {

    public int ReturnAuthority = -1;
}

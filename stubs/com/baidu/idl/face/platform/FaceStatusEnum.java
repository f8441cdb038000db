// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform): plain stand-in, the licensed face detection is not rebuilt; its licence check stays in force and refuses.
package com.baidu.idl.face.platform;

/**
 * Outcome of a detection or liveness run.
 */
public enum FaceStatusEnum {
    /** Liveness passed; the best images are handed over. */
    OK,
    /** No usable face was found in time. */
    Error_DetectTimeout,
    /** The actions were not completed in time. */
    Error_LivenessTimeout,
    /** The whole run took too long. */
    Error_Timeout
}

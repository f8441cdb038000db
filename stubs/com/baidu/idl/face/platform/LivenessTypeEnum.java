// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform): plain stand-in, the licensed face detection is not rebuilt; its licence check stays in force and refuses.
package com.baidu.idl.face.platform;

/**
 * Actions the user is asked to perform during liveness detection.
 */
public enum LivenessTypeEnum {
    /** 眨眨眼 */
    Eye,
    /** 张张嘴 */
    Mouth
}

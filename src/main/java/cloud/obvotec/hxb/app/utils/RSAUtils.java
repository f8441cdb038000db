package cloud.obvotec.hxb.app.utils;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密（登录密码）
 */
public class RSAUtils {
    /**
     * The padding is named: a bare "RSA" means no padding on Android.
     */
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /**
     * PKCS#1 v1.5 padding takes 11 bytes of each block.
     */
    private static final int PADDING_LENGTH = 11;

    /**
     * Encrypts with an X.509 (SubjectPublicKeyInfo) encoded public key. Data longer than one block
     * is encrypted block by block and the results joined.
     *
     * @param data      the plain bytes
     * @param publicKey the encoded key, already Base64-decoded
     * @return the raw cipher bytes (the caller encodes them)
     */
    public static byte[] encryptByPublicKey(byte[] data, byte[] publicKey) throws Exception {
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        RSAPublicKey key = (RSAPublicKey) keyFactory.generatePublic(new X509EncodedKeySpec(publicKey));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        int blockSize = (key.getModulus().bitLength() + 7) / 8 - PADDING_LENGTH;
        if (data.length <= blockSize) {
            return cipher.doFinal(data);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += blockSize) {
            int length = Math.min(blockSize, data.length - offset);
            out.write(cipher.doFinal(data, offset, length));
        }
        return out.toByteArray();
    }
}

package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 登录加密用的公钥
 */
public class PublicKeyEntity {

    /**
     * Base64 编码的 X.509 公钥
     */
    private String publicKey;

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }
}

package cloud.obvotec.hxb.app.utils;

/**
 * Input rules of the account forms.
 */
public class CheckComponent {
    private static final int PASSWORD_MIN_LENGTH = 6;
    private static final int PASSWORD_MAX_LENGTH = 16;

    /**
     * 密码长度校验：6-16 位（与 pwd_length_rule 提示一致）
     */
    public static boolean checkPassword(String pwd) {
        return pwd != null && pwd.length() >= PASSWORD_MIN_LENGTH && pwd.length() <= PASSWORD_MAX_LENGTH;
    }
}

package cloud.obvotec.hxb.app.utils;

public class ParseUtils {

    /**
     * Parses a decimal int, surrounding blanks allowed; null or a non-numeric text gives {@code def}.
     */
    public static int parseInt(String s, int def) {
        if (s == null) {
            return def;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}

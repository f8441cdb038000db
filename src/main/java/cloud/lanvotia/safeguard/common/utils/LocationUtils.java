package cloud.lanvotia.safeguard.common.utils;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 定位相关工具类
 */
public class LocationUtils {

    /** 开头的省（自治区）和市（自治州、地区、盟）。 */
    private static final Pattern REGION_PREFIX =
            Pattern.compile("^([^省市]{2,7}?(省|自治区|特别行政区))?([^省市]{2,9}?(市|自治州|地区|盟))?");

    /**
     * GPS 是否打开
     */
    public static boolean isGpsEnabled() {
        LocationManager lm = (LocationManager) Utils.getContext().getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 打开系统的定位设置页
     */
    public static void openGpsSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getContext().startActivity(intent);
    }

    /**
     * 根据 WGS-84 经纬度获取地址，失败时返回 ""
     */
    @SuppressWarnings("deprecation")
    public static String getStrAddress(double latitude, double longitude) {
        if (!Geocoder.isPresent()) {
            return "";
        }
        try {
            Geocoder geocoder = new Geocoder(Utils.getContext(), Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                return "";
            }
            Address address = addresses.get(0);
            if (address.getMaxAddressLineIndex() >= 0 && !TextUtils.isEmpty(address.getAddressLine(0))) {
                return address.getAddressLine(0);
            }
            StringBuilder sb = new StringBuilder();
            appendPart(sb, address.getAdminArea());
            appendPart(sb, address.getLocality());
            appendPart(sb, address.getSubLocality());
            appendPart(sb, address.getThoroughfare());
            appendPart(sb, address.getFeatureName());
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static void appendPart(StringBuilder sb, String part) {
        if (!TextUtils.isEmpty(part) && sb.indexOf(part) < 0) {
            sb.append(part);
        }
    }

    /**
     * 地址简写：去掉开头的省、市，例如 "广东省深圳市南山区xx路" 得到 "南山区xx路"。
     * If nothing would be left, the address is returned unchanged.
     */
    public static String getAbbrAddr(String formatAddress) {
        if (TextUtils.isEmpty(formatAddress)) {
            return "";
        }
        Matcher matcher = REGION_PREFIX.matcher(formatAddress);
        if (matcher.find() && matcher.end() > 0 && matcher.end() < formatAddress.length()) {
            return formatAddress.substring(matcher.end());
        }
        return formatAddress;
    }
}

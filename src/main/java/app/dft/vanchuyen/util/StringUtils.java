package app.dft.vanchuyen.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.App;

import com.google.android.gms.maps.model.LatLng;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Text helpers: money, weight and volume formatting, safe number parsing, product property names,
 * bid titles, polyline decoding and the Google key the server hands out.
 */
public class StringUtils {
    private static final String MONEY_UNIT = "vnd";
    /**
     * Google API key, fetched from the server on the home screen.
     */
    private static String googleKey = "";

    public static String getGoogleKey() {
        return googleKey;
    }

    public static void setGoogleKey(String key) {
        googleKey = key == null ? "" : key;
    }

    public static void showLog(String msg) {
        Log.e("KAD", "" + msg);
    }

    public static void showLog(String msg, Exception e) {
        Log.e("KAD", "" + msg, e);
    }

    /**
     * "1500000" becomes "1.500.000 vnd". Empty or unreadable input gives "0 vnd".
     */
    public static String formatMoney(Context context, String money) {
        String formatted = formatMoneyWithoutUnit(money);
        if (ViewUtils.isEmpty(formatted) || myParseDouble(money) == 0) {
            formatted = "0";
        }
        return formatted + " " + MONEY_UNIT;
    }

    /**
     * Groups thousands with "." (Vietnamese style), e.g. "1500000" becomes "1.500.000" and
     * "1500.5" becomes "1.500,5". Empty or unreadable input is returned unchanged, so an input
     * field bound to it can be cleared.
     */
    public static String formatMoneyWithoutUnit(String money) {
        if (ViewUtils.isEmpty(money)) {
            return money == null ? "" : money;
        }
        try {
            double value = Double.parseDouble(money.trim());
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
            symbols.setGroupingSeparator('.');
            symbols.setDecimalSeparator(',');
            return new DecimalFormat("#,##0.##", symbols).format(value);
        } catch (Exception e) {
            return money;
        }
    }

    /**
     * At most two decimals and no thousands grouping, so the text can be parsed back after a
     * "," to "." swap. For example 1.5 gives "1.5" (or "1,5" in a comma locale), 2.0 gives "2".
     */
    public static String formatWeightVolume(double value) {
        return new DecimalFormat("0.##").format(value);
    }

    /**
     * Drops a zero fraction: 59.0 gives "59", 1.50 gives "1.5".
     */
    public static String trimTrailingZeros(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /**
     * Rounded to two decimals, e.g. 12.345 gives 12.35.
     */
    public static double round2demical(double value) {
        return Math.round(value * 100.0) / 100.0;
    }

    /**
     * 0 for null, empty or non-numeric text.
     */
    public static double myParseDouble(String text) {
        if (ViewUtils.isEmpty(text)) return 0;
        try {
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 0 for null, empty or non-numeric text; a decimal number is truncated.
     */
    public static long myParseLong(String text) {
        if (ViewUtils.isEmpty(text)) return 0;
        try {
            return Long.parseLong(text.trim());
        } catch (Exception e) {
            try {
                return (long) Double.parseDouble(text.trim());
            } catch (Exception e1) {
                return 0;
            }
        }
    }

    /**
     * The bitmap as JPEG, Base64-encoded, for the image upload request.
     */
    public static String bitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Digits only, without the country code 84 or a leading 0, so "+84 912 345 678" and
     * "0912345678" both give "912345678". Null gives "".
     */
    public static String parseTadiPhone(String phone) {
        if (phone == null) return "";
        String digits = phone.replaceAll("[^0-9]", "");
        if (digits.startsWith("84") && digits.length() > 9) {
            digits = digits.substring(2);
        }
        while (digits.startsWith("0")) {
            digits = digits.substring(1);
        }
        return digits;
    }

    /**
     * Title of a bid from its purpose (1 travel, 2 shipping, 3 porting, 6 hire a driver), with the
     * taxi and city tour kinds of travel, prefixed when booked in advance and suffixed for a round
     * trip.
     */
    public static String getTitleFromPurpose(int purpose, boolean isBooking, boolean isRoundTrip, boolean isTaxi, boolean isCityTour) {
        Context context = App.getAppContext();
        String title;
        switch (purpose) {
            case 1:
                if (isTaxi) {
                    title = context.getString(R.string.bid_taxi);
                } else if (isCityTour) {
                    title = context.getString(R.string.bid_city_tour);
                } else {
                    title = context.getString(R.string.bid_di_chuyen);
                }
                break;
            case 2:
                title = context.getString(R.string.bid_chuyen_hang);
                break;
            case 3:
                title = context.getString(R.string.bid_boc_do);
                break;
            case 6:
                title = context.getString(R.string.bid_thue_tai_xe);
                break;
            default:
                title = "";
                break;
        }
        if (isRoundTrip) {
            title = title + " " + context.getString(R.string.bid_khu_hoi);
        }
        if (isBooking) {
            title = context.getString(R.string.bid_dat_truoc) + " " + title;
        }
        return title.trim();
    }

    /**
     * Lower case without Vietnamese marks, e.g. "Trọng lượng" gives "trong luong".
     */
    private static String plain(String text) {
        if (text == null) return "";
        String s = Normalizer.normalize(text.toLowerCase(), Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "");
        return s.replace('đ', 'd').trim();
    }

    public static boolean isTrongLuong(String name) {
        String s = plain(name);
        return s.contains("trong luong") || s.contains("khoi luong") || s.contains("weight");
    }

    public static boolean isTheTich(String name) {
        String s = plain(name);
        return s.contains("the tich") || s.contains("volume");
    }

    public static boolean isChieuDai(String name) {
        String s = plain(name);
        return s.contains("chieu dai") || s.contains("length");
    }

    public static boolean isChieuRong(String name) {
        String s = plain(name);
        return s.contains("chieu rong") || s.contains("width");
    }

    public static boolean isChieuCao(String name) {
        String s = plain(name);
        return s.contains("chieu cao") || s.contains("height");
    }

    public static boolean isDuongKinh(String name) {
        String s = plain(name);
        return s.contains("duong kinh") || s.contains("diameter");
    }

    /**
     * Factor that turns an amount in this unit into tons; 0 for a unit that is not a weight.
     */
    public static double getWeightUnitRatio(String unit) {
        switch (plain(unit)) {
            case "gam":
            case "g":
                return 0.000001;
            case "kg":
                return 0.001;
            case "yen":
                return 0.01;
            case "ta":
                return 0.1;
            case "tan":
            case "ton":
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Factor that turns an amount in this unit into cubic metres; 0 for a unit that is not a
     * volume.
     */
    public static double getVolumeUnitRatio(String unit) {
        switch (plain(unit)) {
            case "m3":
            case "met khoi":
                return 1;
            case "l":
            case "lit":
                return 0.001;
            case "cm3":
                return 0.000001;
            default:
                return 0;
        }
    }

    /**
     * Decodes a Google encoded polyline (the "points" of a directions step) into coordinates.
     */
    public static List<LatLng> decodePoly(String encoded) {
        List<LatLng> poly = new ArrayList<>();
        if (encoded == null) return poly;
        int index = 0, len = encoded.length();
        int lat = 0, lng = 0;
        while (index < len) {
            int b, shift = 0, result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20 && index < len);
            lat += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            shift = 0;
            result = 0;
            if (index >= len) break;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20 && index < len);
            lng += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            poly.add(new LatLng(lat / 1E5, lng / 1E5));
        }
        return poly;
    }
}

/*
 * Models a bid-attendance list response. Each BidAttendance carries a bidder's identity, contact,
 * rating, location and prices, plus an optional BidAttendFormular with tiered pricing settings.
 * The outer class splits the list into two groups by the allowShareVehicle flag. Prices,
 * coordinates and ratings arrive as text and are parsed on read, falling back to 0 when empty or,
 * for prices, unparsable. BidAttendFormular turns its nine numbered distance tiers and nine time
 * tiers into DynamicFormula lists, keeping only tiers whose two values are both positive.
 */
package app.dft.vanchuyen.model.response;

import app.dft.vanchuyen.model.entity.DynamicFormula;
import app.dft.vanchuyen.util.DateTimeUtils;
import app.dft.vanchuyen.util.ViewUtils;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class GetListBidAttendanceResponse extends BaseResponse {

    /**
     * Both filter methods iterate this list directly, so it must be non-null before they are
     * called, or the loop throws NullPointerException.
     */
    public ArrayList<BidAttendance> data;

    /**
     * Returns a new list of the entries whose allowShareVehicle is 0, in the same order as data,
     * and leaves data unchanged. An entry with any value other than 0 or 1 appears in neither this
     * list nor getGhepKhach.
     */
    public ArrayList<BidAttendance> getBaoXe() {
        ArrayList<BidAttendance> baoXe = new ArrayList<>();
        for (BidAttendance bidAttend : data) {
            if (bidAttend.allowShareVehicle == 0){
                baoXe.add(bidAttend);
            }
        }
        return  baoXe;
    }

    /**
     * Counterpart of getBaoXe that keeps entries whose allowShareVehicle is exactly 1. For
     * example, flags [0, 1, 1, 2] put the two middle entries here, the first in getBaoXe, and the
     * last in neither.
     */
    public ArrayList<BidAttendance> getGhepKhach() {
        ArrayList<BidAttendance> ghepKhach = new ArrayList<>();
        for (BidAttendance bidAttend : data) {
            if (bidAttend.allowShareVehicle == 1){
                ghepKhach.add(bidAttend);
            }
        }
        return  ghepKhach;
    }

    /**
     * Non-static inner class, so an instance can only be created through an enclosing
     * GetListBidAttendanceResponse. Price, rating and coordinate fields are held as strings and
     * converted by their getters.
     */
    public class BidAttendance {
        private String tbpId;
        private String mbId;
        private String name;
        private String avata;
        private float mainPoint;
        /**
         * Held as text. getMainPrice parses it, and setMainPrice writes it back with
         * String.valueOf, so 150000.0 is stored as "150000.0".
         */
        private String mainPrice;
        private float secondPoint;
        private String secondPrice;
        /**
         * These contact and receiver fields start as empty strings, not null, unlike the other
         * string fields.
         */
        private String phone = "";
        private String email = "";
        private String reveicerId = "";
        private String SecurityCoin;
        private String mb_lat, mb_lng;
        private String rattinguser;
        private int TBP_Secure;
        /**
         * When these are left unset, the include flags read 1 and the amounts read 0.
         * BidAttendFormular has its own fields with the same names and defaults, kept separately.
         */
        public int includeInvoicePrice = 1;
        public int includeBridgesPrice = 1;
        public int includeYardPrice = 1;
        public double invoicePrice = 0;
        public double bridgePrice = 0;
        public double yardPrice = 0;
        /**
         * Grouping key for getBaoXe (0) and getGhepKhach (1). It defaults to 0, so an unset flag
         * puts the bid in getBaoXe.
         */
        public int allowShareVehicle = 0;

        /**
         * Returns null until setFormula is called with a value, so callers must check for null
         * before reading any tiers.
         */
        public BidAttendFormular getFormula() {
            return formula;
        }

        public void setFormula(BidAttendFormular formula) {
            this.formula = formula;
        }

        private BidAttendFormular formula = null;

        private int TBP_SecureRate;

        public String getTextDuration() {
            return textDuration;
        }

        public void setTextDuration(String textDuration) {
            this.textDuration = textDuration;
        }

        /**
         * A zero duration, which is also the unset default, is reported as 9999999999, so it is
         * larger than any stored duration below that value. Every other value, negatives included,
         * is returned as stored.
         */
        public long getValueDuration() {
            return valueDuration == 0L ? 9999999999L : valueDuration;
        }

        public void setValueDuration(long valueDuration) {
            this.valueDuration = valueDuration;
        }

        private String textDuration;
        private long valueDuration;
        private String locationdate;
        private String onlinestatus;

        // True when the bidder's location was updated within the last 5 minutes
        public boolean isJustUpdate() {
            // Five minutes expressed in milliseconds, which is 300000.
            long minutes_30 = TimeUnit.MILLISECONDS.convert(5, TimeUnit.MINUTES);
            // A gap of exactly 300000 ms still counts as fresh. A location time later than now
            // gives a negative gap, which also counts as fresh.
            boolean online = (new Date().getTime() - DateTimeUtils.getAllDateType(locationdate).getTime() > minutes_30 ? false : true);
            // Both conditions must hold: a non-empty locationdate and a gap inside the window.
            return !ViewUtils.isEmpty(locationdate) && online;
        }

        public boolean isOnline() {
            // Only the exact text "1" means online; null, "0", " 1" and every other value give
            // false.
            return onlinestatus != null && onlinestatus.equals("1");
        }
        /**
         * Builds a LatLng from the stored text coordinates. A coordinate that ViewUtils.isEmpty
         * reports as empty becomes 0, so a bidder with no location maps to (0, 0). Non-numeric
         * text makes Double.parseDouble throw NumberFormatException.
         */
        public LatLng getBidderLatlong() {

            double lat = ViewUtils.isEmpty(mb_lat) ? 0 : Double.parseDouble(mb_lat);
            double lng = ViewUtils.isEmpty(mb_lng) ? 0 : Double.parseDouble(mb_lng);

            LatLng latLng = new LatLng(lat, lng);

            return latLng;
        }

        public String getMb_lat() {
            return mb_lat;
        }

        public void setMb_lat(String mb_lat) {
            this.mb_lat = mb_lat;
        }

        public String getMb_lng() {
            return mb_lng;
        }

        public void setMb_lng(String mb_lng) {
            this.mb_lng = mb_lng;
        }

        /**
         * Five percent of the parsed main price, returned as the text of a double. A main price of
         * "200000" gives "10000.0", and a missing or unparsable price gives "0.0".
         */
        public String get5percentMainPrice() {
            return getMainPrice() * 5 / 100 + "";
        }

        /**
         * Parses the rating text and returns 0 when it is empty; non-numeric text throws
         * NumberFormatException. The setter stores String.valueOf of the float, so 4.5f
         * round-trips as "4.5".
         */
        public float getRattinguser() {
            return ViewUtils.isEmpty(rattinguser) ? 0 : Float.parseFloat(rattinguser);
        }

        public void setRattinguser(float rattinguser) {
            this.rattinguser = String.valueOf(rattinguser);
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getReveicerId() {
            return reveicerId;
        }

        public void setReveicerId(String reveicerId) {
            this.reveicerId = reveicerId;
        }

        public String getTbpId() {
            return tbpId;
        }

        public void setTbpId(String tbpId) {
            this.tbpId = tbpId;
        }

        public String getMbId() {
            return mbId;
        }

        public void setMbId(String mbId) {
            this.mbId = mbId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvata() {
            return avata;
        }

        public void setAvata(String avata) {
            this.avata = avata;
        }

        public float getMainPoint() {
            return mainPoint;
        }

        public void setMainPoint(float mainPoint) {
            this.mainPoint = mainPoint;
        }


        public int getTBP_Secure() {
            return TBP_Secure;
        }

        public void setTBP_Secure(int TBP_Secure) {
            this.TBP_Secure = TBP_Secure;
        }

        public int getTBP_SecureRate() {
            return TBP_SecureRate;
        }

        public void setTBP_SecureRate(int TBP_SecureRate) {
            this.TBP_SecureRate = TBP_SecureRate;
        }

        /**
         * The security coin is kept and returned as raw text, with no parsing.
         */
        public String getSecurityCoin() {
            return SecurityCoin;
        }

        public void setSecurityCoin(String securityCoin) {
            SecurityCoin = securityCoin;
        }

        /**
         * Null or non-numeric text yields 0 instead of an exception. For example, "150000" gives
         * 150000.0 and "abc" gives 0.
         */
        public double getMainPrice() {
            try {
                return Double.parseDouble(mainPrice);
            } catch (NumberFormatException | NullPointerException e) {
                return 0;
            }
        }

        public void setMainPrice(double mainPrice) {
            this.mainPrice = String.valueOf(mainPrice);
        }

        public float getSecondPoint() {
            return secondPoint;
        }

        public void setSecondPoint(float secondPoint) {
            this.secondPoint = secondPoint;
        }

        /**
         * Same fallback as getMainPrice: null or unparsable text gives 0.
         */
        public double getSecondPrice() {
            try {
                return Double.parseDouble(secondPrice);
            } catch (NumberFormatException | NullPointerException e) {
                return 0;
            }
        }

        /**
         * Takes an int, unlike setMainPrice, so 120 is stored as "120" and read back by
         * getSecondPrice as 120.0.
         */
        public void setSecondPrice(int secondPrice) {
            this.secondPrice = String.valueOf(secondPrice);
        }

    }

    /**
     * Non-static inner class holding one bid's pricing settings. It has nine numbered distance
     * tiers (F_TNC_Bn with F_TNC_Payn), nine time tiers, flat and per-unit prices, type codes, and
     * a separate group of cityTour values stored mostly as text.
     */
    public class BidAttendFormular {
        private double F_TNC_B1, F_TNC_Pay1, F_TNC_B2, F_TNC_Pay2,
                F_TNC_B3, F_TNC_Pay3, F_TNC_B4, F_TNC_Pay4,
                F_TNC_B5, F_TNC_Pay5, F_TNC_B6, F_TNC_Pay6,
                F_TNC_B7, F_TNC_Pay7, F_TNC_B8, F_TNC_Pay8,
                F_TNC_B9, F_TNC_Pay9, F_TNC_KmPrice, F_TNC_StartMoney,
                F_TNC_ReturnMoney, F_TNC_HourPrice, F_TNC_StopPointMoneyAdded,
                F_TNC_FristKmPrice, F_TNC_NextKmPrice, F_TNC_AfterKmPrice,
                F_TNC_OpenDistance, F_TNC_OpenPrice, F_TNC_NextPrice,
                F_TNC_FurtherDistance, F_TNC_HardPrice, F_TNC_TrangthaiCT;
        /**
         * Package type, further percent and type code are whole numbers. The shipping type is
         * stored as a double and truncated by its getter.
         */
        private int F_TNC_PackageTypeFomular, F_TNC_FurtherPercent, F_TNC_Type;
        private double F_TNC_ShippingType;

        /**
         * Time tiers, read only by getDynamicFormular_Time; they have no individual getters or
         * setters here.
         */
        private double TNC_B1_Time, TNC_Pay1_Time, TNC_B2_Time, TNC_Pay2_Time,
                TNC_B3_Time, TNC_Pay3_Time, TNC_B4_Time, TNC_Pay4_Time,
                TNC_B5_Time, TNC_Pay5_Time, TNC_B6_Time, TNC_Pay6_Time,
                TNC_B7_Time, TNC_Pay7_Time, TNC_B8_Time, TNC_Pay8_Time,
                TNC_B9_Time, TNC_Pay9_Time;

        public int includeInvoicePrice = 1;
        public int includeBridgesPrice = 1;
        public int includeYardPrice = 1;
        public double invoicePrice = 0;
        public double bridgePrice = 0;
        public double yardPrice = 0;
        /**
         * Defaults to false and changes only through setShowOnly.
         */
        private boolean isShowOnly = false;

        /**
         * Collects the distance tiers in slot order 1 to 9, skipping any slot where either value
         * is zero or negative. For example, B1=10/Pay1=5000, B2=0/Pay2=4500 and B3=20/Pay3=4000
         * give two entries, (10, 5000) and (20, 4000), so a list index need not match the slot
         * number. With no valid slot the result is an empty list, never null.
         */
        public ArrayList<DynamicFormula> getDynamicFormular() {
            ArrayList<DynamicFormula> dynamicPrice = new ArrayList<>();
            if (F_TNC_B1 > 0 && F_TNC_Pay1 > 0) {
                dynamicPrice.add(new DynamicFormula(F_TNC_B1, F_TNC_Pay1));
            }
            if (F_TNC_B2 > 0 && F_TNC_Pay2 > 0) {
                dynamicPrice.add(new DynamicFormula(F_TNC_B2, F_TNC_Pay2));
            }
            if (F_TNC_B3 > 0 && F_TNC_Pay3 > 0) {
                dynamicPrice.add(new DynamicFormula(F_TNC_B3, F_TNC_Pay3));
            }
            if (F_TNC_B4 > 0 && F_TNC_Pay4 > 0) {
                dynamicPrice.add(new DynamicFormula(F_TNC_B4, F_TNC_Pay4));
            }
            if (F_TNC_B5 > 0 && F_TNC_Pay5 > 0) {
                dynamicPrice.add(new DynamicFormula(F_TNC_B5, F_TNC_Pay5));
            }
            if (F_TNC_B6 > 0 && F_TNC_Pay6 > 0) {
                dynamicPrice.add(new DynamicFormula(F_TNC_B6, F_TNC_Pay6));
            }
            if (F_TNC_B7 > 0 && F_TNC_Pay7 > 0) {
                dynamicPrice.add(new DynamicFormula(F_TNC_B7, F_TNC_Pay7));
            }
            if (F_TNC_B8 > 0 && F_TNC_Pay8 > 0) {
                dynamicPrice.add(new DynamicFormula(F_TNC_B8, F_TNC_Pay8));
            }
            if (F_TNC_B9 > 0 && F_TNC_Pay9 > 0) {
                dynamicPrice.add(new DynamicFormula(F_TNC_B9, F_TNC_Pay9));
            }
            return dynamicPrice;
        }

        /**
         * Applies the same filtering as getDynamicFormular to the nine TNC_Bn_Time / TNC_Payn_Time
         * pairs, again keeping slot order.
         */
        public ArrayList<DynamicFormula> getDynamicFormular_Time() {
            ArrayList<DynamicFormula> dynamicPrice = new ArrayList<>();
            if (TNC_B1_Time > 0 && TNC_Pay1_Time > 0) {
                dynamicPrice.add(new DynamicFormula(TNC_B1_Time, TNC_Pay1_Time));
            }
            if (TNC_B2_Time > 0 && TNC_Pay2_Time > 0) {
                dynamicPrice.add(new DynamicFormula(TNC_B2_Time, TNC_Pay2_Time));
            }
            if (TNC_B3_Time > 0 && TNC_Pay3_Time > 0) {
                dynamicPrice.add(new DynamicFormula(TNC_B3_Time, TNC_Pay3_Time));
            }
            if (TNC_B4_Time > 0 && TNC_Pay4_Time > 0) {
                dynamicPrice.add(new DynamicFormula(TNC_B4_Time, TNC_Pay4_Time));
            }
            if (TNC_B5_Time > 0 && TNC_Pay5_Time > 0) {
                dynamicPrice.add(new DynamicFormula(TNC_B5_Time, TNC_Pay5_Time));
            }
            if (TNC_B6_Time > 0 && TNC_Pay6_Time > 0) {
                dynamicPrice.add(new DynamicFormula(TNC_B6_Time, TNC_Pay6_Time));
            }
            if (TNC_B7_Time > 0 && TNC_Pay7_Time > 0) {
                dynamicPrice.add(new DynamicFormula(TNC_B7_Time, TNC_Pay7_Time));
            }
            if (TNC_B8_Time > 0 && TNC_Pay8_Time > 0) {
                dynamicPrice.add(new DynamicFormula(TNC_B8_Time, TNC_Pay8_Time));
            }
            if (TNC_B9_Time > 0 && TNC_Pay9_Time > 0) {
                dynamicPrice.add(new DynamicFormula(TNC_B9_Time, TNC_Pay9_Time));
            }
            return dynamicPrice;
        }

        public boolean isShowOnly() {
            return isShowOnly;
        }

        public void setShowOnly(boolean showOnly) {
            isShowOnly = showOnly;
        }

        public boolean isAddDiscount() {
            // Exact double comparison: only a stored value of 1.0 counts, so 0, 2 and 1.5 all give
            // false.
            return F_TNC_TrangthaiCT == 1;
        }
        public boolean isAddDiscountCityTour() {
            // Integer flag of the city tour group; only 1 gives true, and the default 0 gives
            // false.
            return cityTour_AddDiscount == 1;
        }

        public int getF_TNC_ShippingType() {
            // Casts the stored double toward zero, so 2.9 gives 2 and -1.5 gives -1.
            return (int) F_TNC_ShippingType;
        }
        public int getCityTour_TNC_ShippingType() {
            // Parses the text code and returns 0 when it is empty. Text such as "2.0" or "x" makes
            // Integer.parseInt throw NumberFormatException.
            return ViewUtils.isEmpty(cityTour_TNC_ShippingType) ? 0 : Integer.parseInt(cityTour_TNC_ShippingType);
        }

        public void setF_TNC_ShippingType(double f_TNC_ShippingType) {
            this.F_TNC_ShippingType = f_TNC_ShippingType;
        }

        public double getF_TNC_B1() {
            return F_TNC_B1;
        }

        public void setF_TNC_B1(double f_TNC_B1) {
            this.F_TNC_B1 = f_TNC_B1;
        }

        public double getF_TNC_B2() {
            return F_TNC_B2;
        }

        public void setF_TNC_B2(double f_TNC_B2) {
            this.F_TNC_B2 = f_TNC_B2;
        }

        public double getF_TNC_B3() {
            return F_TNC_B3;
        }

        public void setF_TNC_B3(double f_TNC_B3) {
            this.F_TNC_B3 = f_TNC_B3;
        }

        public double getF_TNC_B4() {
            return F_TNC_B4;
        }

        public void setF_TNC_B4(double f_TNC_B4) {
            this.F_TNC_B4 = f_TNC_B4;
        }

        public double getF_TNC_B5() {
            return F_TNC_B5;
        }

        public void setF_TNC_B5(double f_TNC_B5) {
            this.F_TNC_B5 = f_TNC_B5;
        }

        public double getF_TNC_B6() {
            return F_TNC_B6;
        }

        public void setF_TNC_B6(double f_TNC_B6) {
            this.F_TNC_B6 = f_TNC_B6;
        }

        public double getF_TNC_B7() {
            return F_TNC_B7;
        }

        public void setF_TNC_B7(double f_TNC_B7) {
            this.F_TNC_B7 = f_TNC_B7;
        }

        public double getF_TNC_B8() {
            return F_TNC_B8;
        }

        public void setF_TNC_B8(double f_TNC_B8) {
            this.F_TNC_B8 = f_TNC_B8;
        }

        public double getF_TNC_B9() {
            return F_TNC_B9;
        }

        public void setF_TNC_B9(double f_TNC_B9) {
            this.F_TNC_B9 = f_TNC_B9;
        }

        public double getF_TNC_Pay1() {
            return F_TNC_Pay1;
        }

        public void setF_TNC_Pay1(double f_TNC_Pay1) {
            this.F_TNC_Pay1 = f_TNC_Pay1;
        }

        public double getF_TNC_Pay2() {
            return F_TNC_Pay2;
        }

        public void setF_TNC_Pay2(double f_TNC_Pay2) {
            this.F_TNC_Pay2 = f_TNC_Pay2;
        }

        public double getF_TNC_Pay3() {
            return F_TNC_Pay3;
        }

        public void setF_TNC_Pay3(double f_TNC_Pay3) {
            this.F_TNC_Pay3 = f_TNC_Pay3;
        }

        public double getF_TNC_Pay5() {
            return F_TNC_Pay5;
        }

        public void setF_TNC_Pay5(double f_TNC_Pay5) {
            this.F_TNC_Pay5 = f_TNC_Pay5;
        }

        public double getF_TNC_Pay4() {
            return F_TNC_Pay4;
        }

        public void setF_TNC_Pay4(double f_TNC_Pay4) {
            this.F_TNC_Pay4 = f_TNC_Pay4;
        }

        public double getF_TNC_Pay6() {
            return F_TNC_Pay6;
        }

        public void setF_TNC_Pay6(double f_TNC_Pay6) {
            this.F_TNC_Pay6 = f_TNC_Pay6;
        }

        public double getF_TNC_Pay7() {
            return F_TNC_Pay7;
        }

        public void setF_TNC_Pay7(double f_TNC_Pay7) {
            this.F_TNC_Pay7 = f_TNC_Pay7;
        }

        public double getF_TNC_Pay8() {
            return F_TNC_Pay8;
        }

        public void setF_TNC_Pay8(double f_TNC_Pay8) {
            this.F_TNC_Pay8 = f_TNC_Pay8;
        }

        public double getF_TNC_Pay9() {
            return F_TNC_Pay9;
        }

        public void setF_TNC_Pay9(double f_TNC_Pay9) {
            this.F_TNC_Pay9 = f_TNC_Pay9;
        }

        public double getF_TNC_KmPrice() {
            return F_TNC_KmPrice;
        }

        public void setF_TNC_KmPrice(double f_TNC_KmPrice) {
            this.F_TNC_KmPrice = f_TNC_KmPrice;
        }

        public double getF_TNC_StartMoney() {
            return F_TNC_StartMoney;
        }

        public void setF_TNC_StartMoney(double f_TNC_StartMoney) {
            this.F_TNC_StartMoney = f_TNC_StartMoney;
        }

        public double getF_TNC_ReturnMoney() {
            return F_TNC_ReturnMoney;
        }

        public void setF_TNC_ReturnMoney(double f_TNC_ReturnMoney) {
            this.F_TNC_ReturnMoney = f_TNC_ReturnMoney;
        }

        public double getF_TNC_HourPrice() {
            return F_TNC_HourPrice;
        }

        public void setF_TNC_HourPrice(double f_TNC_HourPrice) {
            this.F_TNC_HourPrice = f_TNC_HourPrice;
        }

        public double getF_TNC_StopPointMoneyAdded() {
            return F_TNC_StopPointMoneyAdded;
        }

        public void setF_TNC_StopPointMoneyAdded(double f_TNC_StopPointMoneyAdded) {
            this.F_TNC_StopPointMoneyAdded = f_TNC_StopPointMoneyAdded;
        }

        public int getF_TNC_PackageTypeFomular() {
            return F_TNC_PackageTypeFomular;
        }

        public void setF_TNC_PackageTypeFomular(int f_TNC_PackageTypeFomular) {
            this.F_TNC_PackageTypeFomular = f_TNC_PackageTypeFomular;
        }

        public double getF_TNC_FristKmPrice() {
            return F_TNC_FristKmPrice;
        }

        public void setF_TNC_FristKmPrice(double f_TNC_FristKmPrice) {
            this.F_TNC_FristKmPrice = f_TNC_FristKmPrice;
        }

        public double getF_TNC_NextKmPrice() {
            return F_TNC_NextKmPrice;
        }

        public void setF_TNC_NextKmPrice(double f_TNC_NextKmPrice) {
            this.F_TNC_NextKmPrice = f_TNC_NextKmPrice;
        }

        public double getF_TNC_AfterKmPrice() {
            return F_TNC_AfterKmPrice;
        }

        public void setF_TNC_AfterKmPrice(double f_TNC_AfterKmPrice) {
            this.F_TNC_AfterKmPrice = f_TNC_AfterKmPrice;
        }

        public int getF_TNC_Type() {
            return F_TNC_Type;
        }

        public void setF_TNC_Type(int f_TNC_Type) {
            this.F_TNC_Type = f_TNC_Type;
        }

        public double getF_TNC_OpenDistance() {
            return F_TNC_OpenDistance;
        }

        public void setF_TNC_OpenDistance(double f_TNC_OpenDistance) {
            this.F_TNC_OpenDistance = f_TNC_OpenDistance;
        }

        public double getF_TNC_OpenPrice() {
            return F_TNC_OpenPrice;
        }

        public void setF_TNC_OpenPrice(double f_TNC_OpenPrice) {
            this.F_TNC_OpenPrice = f_TNC_OpenPrice;
        }

        public double getF_TNC_NextPrice() {
            return F_TNC_NextPrice;
        }

        public void setF_TNC_NextPrice(double f_TNC_NextPrice) {
            this.F_TNC_NextPrice = f_TNC_NextPrice;
        }

        public double getF_TNC_FurtherDistance() {
            return F_TNC_FurtherDistance;
        }

        public void setF_TNC_FurtherDistance(double f_TNC_FurtherDistance) {
            this.F_TNC_FurtherDistance = f_TNC_FurtherDistance;
        }

        public int getF_TNC_FurtherPercent() {
            return F_TNC_FurtherPercent;
        }

        public void setF_TNC_FurtherPercent(int f_TNC_FurtherPercent) {
            this.F_TNC_FurtherPercent = f_TNC_FurtherPercent;
        }

        public double getF_TNC_HardPrice() {
            return F_TNC_HardPrice;
        }

        public void setF_TNC_HardPrice(double f_TNC_HardPrice) {
            this.F_TNC_HardPrice = f_TNC_HardPrice;
        }

        /**
         * Public int flag that defaults to 0.
         */
        public int isDualFormula = 0;

        /**
         * City tour prices and distances are kept as text and not parsed here. The exception is
         * cityTour_TNC_ShippingType, which getCityTour_TNC_ShippingType converts.
         */
        public String cityTour_StartMoney;
        public String cityTour_KmPrice;
        public String cityTour_TNC_OpenDistance;
        public String cityTour_TNC_OpenPrice;
        public String cityTour_TNC_NextPrice;
        public String cityTour_TNC_ShippingType;
        /**
         * City tour flag read by isAddDiscountCityTour; it and the remaining numeric fields below
         * default to 0.
         */
        public int cityTour_AddDiscount = 0;
        public int cityTourCalculateType = 0;
        public double cityTourTrongSoKm = 0;
        public double cityTourTrongSoThoiGian = 0;
    }

}

/*
 * Maps a trip-tracking reply whose data is a TaxiTrackingModel. The model holds outbound and
 * return GPS points, pause and resume records, distance and money totals, and a list of
 * PriceDetail formula rows. It turns that data into Google Maps drawing options: one grey polyline
 * per pause, made from the GPS points timed inside that pause, plus pause and resume markers. It
 * also splits the formula rows into an ordered list and three single rows picked by STT 20, 21 and
 * 22. Times are stored as text and parsed through DateTimeUtils.getServerDate whenever a method
 * needs them.
 */
package app.dft.vanchuyen.model.response;

import android.graphics.Color;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.App;
import app.dft.vanchuyen.model.entity.PriceDetail;
import app.dft.vanchuyen.util.DateTimeUtils;
import app.dft.vanchuyen.util.ViewUtils;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class MemberListGPSResponse extends BaseResponse {

    public TaxiTrackingModel data;

    /**
     * One tracked position; datetime stays text and is compared only after getPausePaths parses
     * it.
     */
    public class MemberGPS {
        private double lat, lng;
        private String datetime;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }
    }

    /**
     * One pause record with stop position and time and resume position and time; getPausePaths
     * treats an empty resume time as lasting until the current moment.
     */
    public class PauseContinueLocation {
        private double SCT_StopLat, SCT_StopLng, SCT_ContinueLat, SCT_ContinueLng;
        private String SCT_StopTime, SCT_ContinueTime;

        public double getSCT_StopLat() {
            return SCT_StopLat;
        }

        public void setSCT_StopLat(double SCT_StopLat) {
            this.SCT_StopLat = SCT_StopLat;
        }

        public double getSCT_StopLng() {
            return SCT_StopLng;
        }

        public void setSCT_StopLng(double SCT_StopLng) {
            this.SCT_StopLng = SCT_StopLng;
        }

        public double getSCT_ContinueLat() {
            return SCT_ContinueLat;
        }

        public void setSCT_ContinueLat(double SCT_ContinueLat) {
            this.SCT_ContinueLat = SCT_ContinueLat;
        }

        public double getSCT_ContinueLng() {
            return SCT_ContinueLng;
        }

        public void setSCT_ContinueLng(double SCT_ContinueLng) {
            this.SCT_ContinueLng = SCT_ContinueLng;
        }

        public String getSCT_StopTime() {
            return SCT_StopTime;
        }

        public void setSCT_StopTime(String SCT_StopTime) {
            this.SCT_StopTime = SCT_StopTime;
        }

        public String getSCT_ContinueTime() {
            return SCT_ContinueTime;
        }

        public void setSCT_ContinueTime(String SCT_ContinueTime) {
            this.SCT_ContinueTime = SCT_ContinueTime;
        }
    }

    public class TaxiTrackingModel {
        /**
         * Tổng quãng đường
         */
        public double TotalKm, TotalKmGo, TotalKmReturn;
        /**
         * Tổng số tiền
         */
        public double Totalmoney;
        public String TaxiDateTime;
        public int TPK_StopTimeStatus;
        public ArrayList<PriceDetail> Formula;
        public ArrayList<MemberGPS> ListGo, ListReturn;
        public ArrayList<PauseContinueLocation> StopContinueTime;

        public TaxiTrackingModel() {
            TPK_StopTimeStatus = 0;
        }

        /**
         * Lấy tất cả polyline của lịch sử tạm dừng
         */
        public ArrayList<PolylineOptions> getPausePaths() {
            // Each pause record yields one polyline, so the result lines up index by index with
            // StopContinueTime, up to the first record whose stop time is empty.
            ArrayList<PolylineOptions> allPolylineOptions = new ArrayList<>();

            // Không có lịch sử tạm dừng thì trả về danh sách rỗng
            if (StopContinueTime == null) return allPolylineOptions;

            for (int i = 0; i < StopContinueTime.size(); i++) {
                PauseContinueLocation pauseLocation = StopContinueTime.get(i);

                // A record with an empty stop time ends the whole scan at once and returns the
                // lines built so far, so that record and every later one get no line.
                if (ViewUtils.isEmpty(pauseLocation.SCT_StopTime)) return allPolylineOptions;

                // Thời gian bắt đầu tạm dừng
                Date stopDate = DateTimeUtils.getServerDate(pauseLocation.SCT_StopTime);
                // Thời gian kết thúc tạm dừng
                Date continueDate;
                // With no resume time the window closes at the current device time, so a pause
                // that began at 10:00 and is read at 10:20 collects points up to 10:20.
                if (ViewUtils.isEmpty(pauseLocation.SCT_ContinueTime)) {
                    continueDate = new Date();
                } else {
                    continueDate = DateTimeUtils.getServerDate(pauseLocation.SCT_ContinueTime);
                }

                // Tạo polyline mới cho lịch sử tạm dừng
                PolylineOptions polylineOption = new PolylineOptions();
                // Width 11, light grey and geodesic mark each pause line, and the first point
                // added is always the stop position.
                polylineOption.width(11);
                polylineOption.color(Color.LTGRAY);
                polylineOption.geodesic(true);

                // Thêm vị trí bắt đầu tạm dừng
                polylineOption.add(new LatLng(pauseLocation.SCT_StopLat, pauseLocation.SCT_StopLng));

                // Thêm các điểm chiều đi nằm trong khoảng thời gian tạm dừng
                if (ListGo != null) {
                    // Outbound points are added in list order and all come before any return
                    // points, so the line follows the lists' order rather than one merged time
                    // order.
                    for (int j = 0; j < ListGo.size(); j++) {
                        MemberGPS go = ListGo.get(j);

                        // Thời gian lịch sử đi
                        Date goDate = DateTimeUtils.getServerDate(go.getDatetime());
                        long goTime = goDate.getTime();
                        long stopTime = stopDate.getTime();
                        long continueTime = continueDate.getTime();

                        // Both ends are inclusive: for a pause from 10:00 to 10:05, points at
                        // 10:00, 10:03 and 10:05 are added and a point at 10:06 is not.
                        if (stopTime <= goTime && goTime <= continueTime) {
                            polylineOption.add(new LatLng(go.lat, go.lng));
                        }
                    }
                }

                // Thêm các điểm chiều về nằm trong khoảng thời gian tạm dừng
                if (ListReturn != null) {
                    for (int j = 0; j < ListReturn.size(); j++) {
                        MemberGPS go = ListReturn.get(j);

                        // Thời gian lịch sử về
                        Date goDate = DateTimeUtils.getServerDate(go.getDatetime());
                        long goTime = goDate.getTime();
                        long stopTime = stopDate.getTime();
                        long continueTime = continueDate.getTime();

                        // Same inclusive window as the outbound pass, applied to the return
                        // points.
                        if (stopTime <= goTime && goTime <= continueTime) {
                            polylineOption.add(new LatLng(go.lat, go.lng));
                        }
                    }
                }

                // The line is added even when no GPS point falls in the window, and then it holds
                // only the stop position.
                allPolylineOptions.add(polylineOption);
            }

            return allPolylineOptions;
        }

        /**
         * Tất cả các điểm tạm dừng
         */
        public ArrayList<MarkerOptions> getPauseMarker() {
            ArrayList<MarkerOptions> allPauseMarker = new ArrayList<>();
            // Icon side in pixels, read from a dimension resource and cut to an int; this needs
            // App.getAppContext() to be available.
            int iconSize = (int) App.getAppContext().getResources().getDimension(R.dimen._16sdp);

            if (StopContinueTime != null) {
                for (PauseContinueLocation pauseLocation : StopContinueTime) {
                    // One pause marker per record with a stop time, placed at the stop position;
                    // records without one are skipped here instead of ending the loop as in
                    // getPausePaths.
                    if (!ViewUtils.isEmpty(pauseLocation.getSCT_StopTime())) {
                        MarkerOptions markerOption = new MarkerOptions();
                        // A scaled bitmap is built for every marker, so n records mean n bitmaps
                        // on each call.
                        markerOption.icon(BitmapDescriptorFactory.fromBitmap(ViewUtils.smallerIcon(iconSize, iconSize, R.mipmap.ic_marker_pause)));
                        markerOption.position(new LatLng(pauseLocation.getSCT_StopLat(), pauseLocation.getSCT_StopLng()));
                        allPauseMarker.add(markerOption);
                    }
                }
            }

            return allPauseMarker;
        }

        /**
         * Tất cả các điểm tiếp tục
         */
        public ArrayList<MarkerOptions> getContinueMarker() {
            ArrayList<MarkerOptions> allContinueMarker = new ArrayList<>();
            int iconSize = (int) App.getAppContext().getResources().getDimension(R.dimen._16sdp);

            if (StopContinueTime != null) {
                for (PauseContinueLocation pauseLocation : StopContinueTime) {
                    // Mirrors getPauseMarker but checks the resume time and places the marker at
                    // the resume position, so a record without a resume time gets a pause marker
                    // and no resume marker.
                    if (!ViewUtils.isEmpty(pauseLocation.getSCT_ContinueTime())) {
                        MarkerOptions markerOption = new MarkerOptions();
                        markerOption.icon(BitmapDescriptorFactory.fromBitmap(ViewUtils.smallerIcon(iconSize, iconSize, R.mipmap.ic_marker_continue)));
                        markerOption.position(new LatLng(pauseLocation.getSCT_ContinueLat(), pauseLocation.getSCT_ContinueLng()));
                        allContinueMarker.add(markerOption);
                    }
                }
            }

            return allContinueMarker;
        }

        public ArrayList<PriceDetail> getBacGia() {
            ArrayList<PriceDetail> listBacGia = new ArrayList<>();
            for (PriceDetail formula : Formula) {
                // Keeps every row whose STT is not 20, 21 or 22; the getters below return those
                // three rows.
                if (!(formula.getSTT() == 20 || formula.getSTT() == 22 || formula.getSTT() == 21)) {
                    listBacGia.add(formula);
                }
            }
            // Sắp xếp lại cho đúng, theo thứ tự tăng dần
            Collections.sort(listBacGia, (o1, o2) -> o1.getSTT() - o2.getSTT());
            // The kept rows come back sorted by STT in ascending order, so rows with STT 3, 1, 20,
            // 2 come out as 1, 2, 3.
            return listBacGia;
        }

        public double getGiaChieuVe() {
            for (PriceDetail formula : Formula) {
                // The first row with STT 20 wins, and 0 is returned when there is none.
                if (formula.getSTT() == 20) return formula.getMoney();
            }
            return 0;
        }

        public String getGiaChieuVeTitle() {
            // Same search as getGiaChieuVe but returns the title, or an empty string when no row
            // has STT 20.
            for (PriceDetail formula : Formula) {
                if (formula.getSTT() == 20) return formula.getTitle();
            }
            return "";
        }

        public PriceDetail getCongCho() {
            for (PriceDetail formula : Formula) {
                // Returns the first row with STT 22, or a new empty PriceDetail when there is
                // none, so callers never receive null.
                if (formula.getSTT() == 22) return formula;
            }
            return new PriceDetail();
        }

        public PriceDetail getDungDo() {
            for (PriceDetail formula : Formula) {
                // Same as getCongCho but for STT 21.
                if (formula.getSTT() == 21) return formula;
            }
            return new PriceDetail();
        }

        public String getTotalKm() {
            // Uses the plain Double.toString form, so 12.5 gives "12.5" and 12 gives "12.0".
            return String.valueOf(TotalKm);
        }

        public double getTotalKmDouble() {
            return TotalKm;
        }

        public double getGoKmDouble() {
            return TotalKmGo;
        }

        public double getReturnKmDouble() {
            return TotalKmReturn;
        }
    }
}

/*
 * Models one intermediate stop of a route: its location and map marker, contact details, goods
 * loaded and unloaded, guests boarding and leaving, rest time, and an end date and time that give
 * middleTime. The constructor fills defaults, taking contact data from ApiManager.getMyProfile().
 * setEndDate and setEndTime only store raw text; initMiddleTime must run afterwards to rebuild
 * middleTime. Guest counts and rest time are kept as "0" rather than empty.
 */
package app.dft.vanchuyen.model.entity;

import app.dft.vanchuyen.model.response.BidPostAllResponse;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.util.DateTimeUtils;
import app.dft.vanchuyen.util.ViewUtils;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

// diem giua
public class MiddlePoint {

    //hàng lên xuống
    private ArrayList<UpDownProduct> product;

    //thời gian
    private String middleTime;

    //ghi chú
    private String note;
    /**
     * Starts at 0 in the constructor; nothing here computes it.
     */
    private double distance;

    //vị trí trong danh sách
    private int order;

    //người liên hệ
    private String contactName;
    private String contactPhone;
    private String contactEmail;

    /**
     * Has no default in the constructor and stays 0 until setType.
     */
    private int type;
    /**
     * transient keeps the live Marker out of serialization that honors the modifier, such as Java
     * serialization; it stays null until setMarker.
     */
    private transient Marker marker;

    //địa điểm
    private MyLocation myLocation;

    private String upProducts; //tổng số hàng lên
    private String downProducts; //tổng số hàng xuống
    private String remainProducts; //tổng số hàng còn lại trên xe

    /**
     * Stays null until set, because the constructor does not create it.
     */
    private List<BidPostAllResponse.MiddleProduct> remainProductsList;

    private String restTime; //giờ nghỉ(h)

    private String endTime; //giờ kết thúc
    private String endDate; //ngày kết thúc
    private String commingGuest; //số khách lên
    private String leavingGuest; //số khách xuống

    /**
     * Contact fields copy userFullName, userTel and userEmail from ApiManager.getMyProfile(),
     * which is called once per field.
     */
    public MiddlePoint() {
        commingGuest = "0";
        leavingGuest = "0";
        myLocation = new MyLocation();
        contactName = ApiManager.getMyProfile().userFullName;
        contactPhone = ApiManager.getMyProfile().userTel;
        contactEmail = ApiManager.getMyProfile().userEmail;
        note = "";
        distance = 0;
        selectedProducts = new ArrayList<>();
        endDate = "";
        endTime = "";
        // Both parts are still empty here, so reformatSeverTime receives " "; initMiddleTime gives
        // null in that case instead.
        middleTime = DateTimeUtils.reformatSeverTime(endDate + " " + endTime);
    }

    /**
     * If the joined "date time" text trims to "", middleTime becomes null. Otherwise the joined
     * text is passed to reformatSeverTime.
     */
    public void initMiddleTime() {
        if ((endDate + " " + endTime).trim().equals("")) {
            middleTime = null;
        } else {
            middleTime = DateTimeUtils.reformatSeverTime(endDate + " " + endTime);
        }
    }

    /**
     * Created as an empty list by the constructor, so it is non-null unless setSelectedProducts
     * passes null.
     */
    private ArrayList<NewSelectedProduct> selectedProducts;
    public ArrayList<NewSelectedProduct> getSelectedProducts() {
        return selectedProducts;
    }

    public void setSelectedProducts(ArrayList<NewSelectedProduct> selectedProducts) {
        this.selectedProducts = selectedProducts;
    }

    public String getUpProducts() {
        return upProducts;
    }

    public void setUpProducts(String upProducts) {
        this.upProducts = upProducts;
    }

    public String getDownProducts() {
        return downProducts;
    }

    public void setDownProducts(String downProducts) {
        this.downProducts = downProducts;
    }

    public String getRemainProducts() {
        return remainProducts;
    }

    public void setRemainProducts(String remainProducts) {
        this.remainProducts = remainProducts;
    }

    public List<BidPostAllResponse.MiddleProduct> getRemainProductsList() {
        return remainProductsList;
    }

    public void setRemainProductsList(List<BidPostAllResponse.MiddleProduct> remainProductsList) {
        this.remainProductsList = remainProductsList;
    }

    /**
     * These two accessors read and write the field named product.
     */
    public ArrayList<UpDownProduct> getUpDownProducts() {
        return product;
    }

    public void setUpDownProducts(ArrayList<UpDownProduct> product) {
        this.product = product;
    }

    public String getMiddleTime() {
        return middleTime;
    }

    /**
     * Overwrites the derived value directly; a later initMiddleTime replaces it.
     */
    public void setMiddleTime(String timePrice) {
        this.middleTime = timePrice;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactEmail() {
        // Returns "" when the stored email is the same text as the phone; otherwise returns the
        // email.
        return contactEmail.equals(contactPhone) ? "" : contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public MyLocation getMyLocation() {
        return myLocation;
    }

    public void setMyLocation(MyLocation myLocation) {
        this.myLocation = myLocation;
    }

    public String getRestTime() {
        return restTime;
    }

    public void setRestTime(String restTime) {
        // Empty input, as judged by ViewUtils.isEmpty, is stored as "0". restTime has no
        // constructor default and reads null until this runs.
        this.restTime = ViewUtils.isEmpty(restTime) ? "0" : restTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Repeats the empty check, so a value that reached the field without passing through the
     * setter still reads "0".
     */
    public String getCommingGuest() {
        return ViewUtils.isEmpty(commingGuest) ? "0" : commingGuest;
    }

    public void setCommingGuest(String commingGuest) {
        this.commingGuest = ViewUtils.isEmpty(commingGuest) ? "0" : commingGuest;
    }

    public String getLeavingGuest() {
        return ViewUtils.isEmpty(leavingGuest) ? "0" : leavingGuest;
    }

    public void setLeavingGuest(String leavingGuest) {
        this.leavingGuest = ViewUtils.isEmpty(leavingGuest) ? "0" : leavingGuest;
    }

}

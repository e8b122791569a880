package app.dft.vanchuyen.model.entity;

import com.google.android.gms.maps.model.LatLng;

/**
 * A point of a trip: the address with its coordinates, plus what happens there (type, time,
 * guests getting on and off, rest time and the contact person). It is sent inside the tender
 * requests and kept in preferences as JSON. The guest counts start as "0" so that they can always
 * be parsed as numbers; everything else starts empty (null or 0).
 */
public class MyLocation {
    private String address;
    private double lat;
    private double lng;
    private int type;
    private String middleTime;
    private long restTime;
    private String commingGuest = "0";
    private String leavingGuest = "0";
    private String contactName;
    private String contactPhone;
    private String contactMail;

    public MyLocation() {
    }

    public MyLocation(String address, double lat, double lng) {
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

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

    /**
     * A new LatLng built from lat and lng on every call.
     */
    public LatLng getLatLng() {
        return new LatLng(lat, lng);
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMiddleTime() {
        return middleTime;
    }

    public void setMiddleTime(String middleTime) {
        this.middleTime = middleTime;
    }

    public long getRestTime() {
        return restTime;
    }

    public void setRestTime(long restTime) {
        this.restTime = restTime;
    }

    public String getCommingGuest() {
        return commingGuest;
    }

    public void setCommingGuest(String commingGuest) {
        this.commingGuest = commingGuest;
    }

    public String getLeavingGuest() {
        return leavingGuest;
    }

    public void setLeavingGuest(String leavingGuest) {
        this.leavingGuest = leavingGuest;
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

    public String getContactMail() {
        return contactMail;
    }

    public void setContactMail(String contactMail) {
        this.contactMail = contactMail;
    }
}

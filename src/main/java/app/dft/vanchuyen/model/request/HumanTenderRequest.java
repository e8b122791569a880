/*
 * Models a passenger-transport tender as a mutable object whose public, non-transient fields make
 * up the request body, pre-filled from the profile that ApiManager.getMyProfile() returns and from
 * the current time. Callers fill the fields and pass times through the setters, so
 * DateTimeUtils.reformatSeverTime converts them. joinInviteMember turns the transient invite lists
 * into semicolon-joined strings. addAllLocation copies passenger counts, type codes and times onto
 * the start, stop and finish points and collects them in allLocation. getEarliestTime compares the
 * trip's times, and clone gives a shallow copy.
 */
package app.dft.vanchuyen.model.request;

import android.text.TextUtils;

import app.dft.vanchuyen.model.entity.MiddlePoint;
import app.dft.vanchuyen.model.entity.MyLocation;
import app.dft.vanchuyen.model.entity.TagItem;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.util.DateTimeUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class HumanTenderRequest extends BaseRequest implements Cloneable {
    public double allPersonAllDistance;
    /**
     * Passenger count held as a string; addAllLocation copies it onto stopPoint as the
     * leaving-guest value, and allDownPeopleReturn goes onto finishPoint the same way. Being
     * transient, Java serialization skips both.
     */
    public transient String allDownPeople = "0";
    public ArrayList<MyLocation> allLocation;
    public transient String allDownPeopleReturn = "0";
    public String avatar = ApiManager.getMyProfile().userAvata;
    public String baggage = "Hanh ly";
    public String closeTime = DateTimeUtils.reformatSeverNowTimeAddOneDate();
    public double cityTourHireHour;
    public double cityTourHireMinute;
    public String cityTourStopTime = "";
    public String contactEmail;
    public String contactName;
    public String contactPhone;
    public double coin = 123456.0;
    public String createdDate;
    public int driverTeamRate = 5;
    public String endTime;
    public String finishTimeBack;
    /**
     * The invite lists are transient; joinInviteMember writes inviteMember from inviteMembersId
     * and joinInviteMembersPhone from the phone data, and those two strings are their
     * non-transient carriers.
     */
    public transient ArrayList<String> inviteMembersEmail = new ArrayList<>();
    public transient ArrayList<String> inviteMembersId = new ArrayList<>();
    public String inviteMember;
    public transient ArrayList<String> inviteMembersPhone = new ArrayList<>();
    public transient ArrayList<TagItem> inviteMembersName = new ArrayList<>();
    public String joinInviteMembersPhone;
    public int numberPeople;
    public int returnNumberPeople;
    public String startTime;
    public String startTimeBack;
    public int stopPointNum;
    public String tenderPurpose = "00000000-0000-0000-0000-000000000000";
    public transient String tenderPurposeName;
    public float totalKm;
    public long waitingTime;

    /**
     * Field initializers, including those declared below this constructor, run before its body, so
     * every getMyProfile() call happens at construction; none is null-checked, so a null profile
     * throws NullPointerException.
     */
    public HumanTenderRequest() {
        // The e-mail is left empty when the profile uses the phone number in its place
        this.contactEmail = ApiManager.getMyProfile().userEmail == null || ApiManager.getMyProfile().userEmail.equals(ApiManager.getMyProfile().userTel) ? "" : ApiManager.getMyProfile().userEmail;
        this.contactName = ApiManager.getMyProfile().userFullName;
        this.contactPhone = ApiManager.getMyProfile().userTel;
        this.createdDate = DateTimeUtils.getCurrentFormatDateTime();
    }

    public String vehicleBrandId = "00000000-0000-0000-0000-000000000000";
    public transient String vehicleBrandName;
    public String vehicleGroupId = "00000000-0000-0000-0000-000000000000";
    public transient String vehicleGroupName;
    public int vehicleAmount = 0;
    public String vehicleModel = "00000000-0000-0000-0000-000000000000";
    public String vehicleProductionDate = "";
    public String vehicleTypeId = "00000000-0000-0000-0000-000000000000";
    public transient String vehicleTypeName;
    public String note = "";
    /**
     * Initializers run in textual order, so this takes note's initial "" at construction;
     * assigning note later leaves requirement unchanged.
     */
    public String requirement = this.note;
    public MyLocation startPoint = new MyLocation();
    public MyLocation stopPoint = new MyLocation();
    public MyLocation finishPoint = new MyLocation();
    public String title = "";
    public String updatedDate = DateTimeUtils.getCurrentFormatDateTime();
    public String userID = ApiManager.getMyProfile().userId;
    public int status = 0;
    public int numberBids = 0;
    public int isRoundTrip = 0;
    public int isMultiVehicle = 0;
    public int isMatching = 0;
    public int hasGuaranteeMoney = 0;
    public int hasVehicleNote = 0;
    public int type = 0;
    public int vehicleRate = 5;
    /**
     * Only getEarliestTime reads these here; addAllLocation does not put them into allLocation.
     */
    public ArrayList<MiddlePoint> middlePoints = new ArrayList<>();
    public int isBooking = 0;
    public long travelTime = 0;
    public float goTotalKm = 0.0f;
    public float returnTotalKm = 0.0f;
    public long totalDuration = 0;
    public int maxUpPeople = 0;
    public boolean isShareVehicle = false;
    public transient ArrayList<TagItem> nhomNhaThau = new ArrayList<>();
    public MiddlePoint tempFinishPoint;
    public MiddlePoint tempEndPoint;
    public int TPK_ExtendStatus = 0;

    /**
     * Merges phones from inviteMembersPhone, then from each nhomNhaThau item's
     * group.getListPhoneUnique(), keeping first-seen order and dropping repeats through a linear
     * contains check. For example, phones [A, B, A] and one group with [B, C] give "A;B;C". Ids
     * are joined as they stand, duplicates included, and empty lists give "". Each item's group
     * must be non-null.
     */
    public void joinInviteMember() {
        ArrayList<String> list = new ArrayList<>();
        Iterator<String> it = this.inviteMembersPhone.iterator();
        while (it.hasNext()) {
            String temp = it.next();
            if (!list.contains(temp)) {
                list.add(temp);
            }
        }
        Iterator<TagItem> it2 = this.nhomNhaThau.iterator();
        while (it2.hasNext()) {
            TagItem item = it2.next();
            Iterator<String> it3 = item.group.getListPhoneUnique().iterator();
            while (it3.hasNext()) {
                String str = it3.next();
                if (!list.contains(str)) {
                    list.add(str);
                }
            }
        }
        this.inviteMember = TextUtils.join(";", this.inviteMembersId);
        this.joinInviteMembersPhone = TextUtils.join(";", list);
    }

    /**
     * Starts from startTime, then walks the middle-point times, endTime, startTimeBack and
     * finishTimeBack in that order. Each non-empty candidate replaces the kept value when
     * DateTimeUtils.validBeforeAfterTime(candidate, kept) returns true. startTime itself is not
     * checked for emptiness, so a null startTime goes into the first comparison.
     */
    public String getEarliestTime() {
        String earliestTime = this.startTime;
        for (MiddlePoint middle : this.middlePoints) {
            if (!ViewUtils.isEmpty(middle.getMiddleTime()) && DateTimeUtils.validBeforeAfterTime(middle.getMiddleTime(), earliestTime)) {
                earliestTime = middle.getMiddleTime();
            }
        }
        if (!ViewUtils.isEmpty(this.endTime) && DateTimeUtils.validBeforeAfterTime(this.endTime, earliestTime)) {
            earliestTime = this.endTime;
        }
        if (!ViewUtils.isEmpty(this.startTimeBack) && DateTimeUtils.validBeforeAfterTime(this.startTimeBack, earliestTime)) {
            earliestTime = this.startTimeBack;
        }
        if (!ViewUtils.isEmpty(this.finishTimeBack) && DateTimeUtils.validBeforeAfterTime(this.finishTimeBack, earliestTime)) {
            return this.finishTimeBack;
        }
        return earliestTime;
    }

    /**
     * Clears an existing list rather than appending, so repeated calls never duplicate entries.
     * The three points are added by reference, so later edits to them show in allLocation. Times
     * and counts are copied at call time, so the setters must run first.
     */
    public void addAllLocation() {
        if (this.allLocation == null) {
            this.allLocation = new ArrayList<>();
        } else {
            this.allLocation.clear();
        }
        this.startPoint.setCommingGuest(String.valueOf(this.numberPeople));
        this.stopPoint.setLeavingGuest(this.allDownPeople);
        this.stopPoint.setCommingGuest(String.valueOf(this.returnNumberPeople));
        this.finishPoint.setLeavingGuest(this.allDownPeopleReturn);
        this.startPoint.setType(2);
        this.stopPoint.setType(3);
        this.finishPoint.setType(4);
        this.startPoint.setMiddleTime(this.startTime);
        this.stopPoint.setMiddleTime(this.endTime);
        this.finishPoint.setMiddleTime(this.finishTimeBack);
        this.allLocation.add(this.startPoint);
        this.allLocation.add(this.stopPoint);
        this.allLocation.add(this.finishPoint);
    }

    /**
     * Each time setter stores the reformatSeverTime result; assigning the public field directly
     * skips that conversion.
     */
    public void setStartTime(String startTime) {
        this.startTime = DateTimeUtils.reformatSeverTime(startTime);
    }

    public void setEndTime(String endTime) {
        this.endTime = DateTimeUtils.reformatSeverTime(endTime);
    }

    public void setStartTimeBack(String startTimeBack) {
        this.startTimeBack = DateTimeUtils.reformatSeverTime(startTimeBack);
    }

    public void setFinishTimeBack(String finishTimeBack) {
        this.finishTimeBack = DateTimeUtils.reformatSeverTime(finishTimeBack);
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = DateTimeUtils.reformatSeverTime(closeTime);
    }

    public void setCityTourStopTime(String cityTourStopTime) {
        this.cityTourStopTime = DateTimeUtils.reformatSeverTime(cityTourStopTime);
    }

    /**
     * Object.clone copies field values, so the copy shares the lists and the MyLocation objects
     * with the original, and editing one's points or middlePoints changes the other's.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public int isCityTour = 0;
    public int idTrangThai = 1;
    public String idTrangThaiString = "";
    public int TPK_TaxiStatus = 0;
    public boolean isHireDriver = false;
    public int idVehicleHire = 0;
    public String idVehicleHireString = "";
}

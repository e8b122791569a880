/*
 * Models a goods-transport tender as a mutable object whose public, non-transient fields make up
 * the request body. The constructor fills the user and contact fields from
 * ApiManager.getMyProfile() and creates three empty points. Callers set times through setters that
 * apply DateTimeUtils.reformatSeverTime. joinInviteMember, setJoinProductId and addAllLocation
 * then derive the joined strings and the allLocation list from transient or nested data.
 * getEarliestTime compares the trip's times, and clone gives a shallow copy.
 */
package app.dft.vanchuyen.model.request;

import android.text.TextUtils;

import app.dft.vanchuyen.model.entity.MiddlePoint;
import app.dft.vanchuyen.model.entity.MyLocation;
import app.dft.vanchuyen.model.entity.NewSelectedProduct;
import app.dft.vanchuyen.model.entity.TagItem;
import app.dft.vanchuyen.model.response.ProductTypePropertiesResponse;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.util.DateTimeUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class PortingTenderRequest extends BaseRequest implements Cloneable {
    public ArrayList<MyLocation> allLocation;
    public ArrayList<NewSelectedProduct> allProducts;
    /**
     * Runs before the constructor body and, like it, dereferences getMyProfile() without a null
     * check.
     */
    public String avatar = ApiManager.getMyProfile().userAvata;
    public String closeTime = DateTimeUtils.reformatSeverNowTimeAddOneDate();
    public String contactEmail;
    public String contactName;
    public String contactPhone;
    public String endTime;
    public String finishTimeBack;
    public MyLocation finishPoint;
    public transient ArrayList<String> inviteMembersEmail = new ArrayList<>();
    public transient ArrayList<String> inviteMembersId = new ArrayList<>();
    public String inviteMember;
    public transient ArrayList<String> inviteMembersPhone = new ArrayList<>();
    public transient ArrayList<TagItem> inviteMembersName = new ArrayList<>();
    public String joinInviteMembersPhone;
    public String joinProductId;
    public int stopPointNum;
    public transient String tenderPurposeName;
    public String userID;
    public int vehicleAmount;
    /**
     * The brand, group and type ids have no initializer and stay null until set.
     */
    public String vehicleBrandId;
    public transient String vehicleBrandName;
    public String vehicleGroupId;
    public transient String vehicleGroupName;
    public String vehicleModel = "";
    public String vehicleProductionDate = "";
    public String vehicleTypeId;
    public transient String vehicleTypeName;
    public ArrayList<ProductTypePropertiesResponse.TypeProperty> vehicleTypePropertyList;
    public String note = "";
    /**
     * Takes note's initial "" at construction; later changes to note do not reach requirement.
     */
    public String requirement = this.note;
    public MyLocation startPoint;
    public MyLocation stopPoint;
    public String startTime;
    public String startTimeBack;
    public int status = 0;
    public double coin = 123456.0d;
    public int numberBids = 0;
    public int isRoundTrip;
    public int type;
    public int isMultiVehicle;
    public int isMatching = 0;
    public int hasVehicleNote = 0;
    public int hasGuaranteeMoney = 0;
    public ArrayList<MiddlePoint> middlePoints = new ArrayList<>();
    public int isBooking = 0;
    public double totalUpWeight = 0.0d;
    public double totalUpVolume = 0.0d;
    public transient ArrayList<TagItem> nhomNhaThau = new ArrayList<>();
    public String portingDistance = "0";
    public String from = "";
    public String to = "";
    public long waitingTime;
    public long travelTime = 0;
    public float totalKm;
    public float goTotalKm = 0.0f;
    public float returnTotalKm = 0.0f;
    public int TPK_ExtendStatus = 0;
    public String title = "";

    public PortingTenderRequest() {
        this.userID = ApiManager.getMyProfile().userId;
        // Copied as it stands, null included.
        this.contactEmail = ApiManager.getMyProfile().userEmail;
        this.contactName = ApiManager.getMyProfile().userFullName;
        this.contactPhone = ApiManager.getMyProfile().userTel;
        // These points must stay non-null, since addAllLocation calls setters on them.
        this.startPoint = new MyLocation();
        this.stopPoint = new MyLocation();
        this.finishPoint = new MyLocation();
    }

    /**
     * Deduplicates phones from inviteMembersPhone and then from each nhomNhaThau group's
     * getListPhoneUnique(), in first-seen order; for example [A, B, A] plus a group with [B, C]
     * gives "A;B;C". Ids are joined without deduplication, empty lists give "", and each item's
     * group must be non-null.
     */
    public void joinInviteMember() {
        ArrayList<String> listimportPhone = new ArrayList<>();
        Iterator<String> it = this.inviteMembersPhone.iterator();
        while (it.hasNext()) {
            String temp = it.next();
            if (!listimportPhone.contains(temp)) {
                listimportPhone.add(temp);
            }
        }
        Iterator<TagItem> it2 = this.nhomNhaThau.iterator();
        while (it2.hasNext()) {
            Iterator<String> it3 = it2.next().group.getListPhoneUnique().iterator();
            while (it3.hasNext()) {
                String str = it3.next();
                if (!listimportPhone.contains(str)) {
                    listimportPhone.add(str);
                }
            }
        }
        this.inviteMember = TextUtils.join(";", this.inviteMembersId);
        this.joinInviteMembersPhone = TextUtils.join(";", listimportPhone);
    }

    /**
     * Keeps startTime unless a later non-empty candidate (middle times, endTime, startTimeBack,
     * finishTimeBack) makes DateTimeUtils.validBeforeAfterTime(candidate, kept) return true; then
     * that candidate is kept.
     */
    public String getEarliestTime() {
        String earliestTime = this.startTime;
        Iterator<MiddlePoint> it = this.middlePoints.iterator();
        while (it.hasNext()) {
            MiddlePoint middle = it.next();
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
     * Clears an existing list so repeated calls never duplicate entries, and adds the points by
     * reference. Times are copied at call time, so call this after the time setters. Middle points
     * are not included.
     */
    public void addAllLocation() {
        if (this.allLocation == null) {
            this.allLocation = new ArrayList<>();
        } else {
            this.allLocation.clear();
        }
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
     * Writing the public time fields directly skips this reformatting.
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

    // Builds ";id1;id2;...;" from the selected products
    public void setJoinProductId() {
        // allProducts must be non-null. An empty list gives ";", and product ids p1 and p2 give
        // ";p1;p2;".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.allProducts.size(); i++) {
            sb.append(";").append(this.allProducts.get(i).getProductId());
        }
        sb.append(";");
        this.joinProductId = sb.toString();
    }

    /**
     * Shallow copy: the lists and MyLocation objects are shared with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

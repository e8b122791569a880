/*
 * Holds the form data for a shipping tender that the logged-in user posts, prefilled in the
 * constructor from that user's profile and from defaults. Fields marked transient hold display
 * names and invite lists, and serializers that honour the modifier leave them out.
 * joinInviteMember folds those lists into two semicolon-joined strings, and setJoinProductId does
 * the same for allProducts. addAllLocation copies the start, stop and finish points, each with its
 * time, into allLocation, and getEarliestTime scans every stored time. The time setters pass input
 * through DateTimeUtils.reformatSeverTime, so stored times share one server format.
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

public class ShippingTenderRequest extends BaseRequest implements Cloneable {

	public String userID, contactName, contactPhone, contactEmail,avatar;
	public String vehicleGroupId, vehicleTypeId, vehicleProductionDate, vehicleBrandId, vehicleModel;
	public transient String vehicleTypeName, vehicleBrandName;
	public MyLocation startPoint;
	public String startTime;
	public MyLocation stopPoint;
	public String endTime;
	public MyLocation finishPoint;
	public String startTimeBack;
	public String finishTimeBack;
	public ArrayList<ProductTypePropertiesResponse.TypeProperty> vehicleTypePropertyList;
	public String title, requirement, note;
	public int vehicleAmount, isRoundTrip, stopPointNum, status, isMultiVehicle, hasVehicleNote;
	public double coin, totalUpWeight, totalUpVolume;
	public int numberBids, hasGuaranteeMoney;
	public String inviteMember, joinInviteMembersPhone;
	public String joinProductId;
	public transient String tenderPurposeName;
	public int isBooking, isMatching, type;
    public int TPK_ExtendStatus; // cho biết đối tượng có thể gia hạn lần nữa hay không !

	public float totalKm;
	public float goTotalKm;
	public float returnTotalKm;
	public long totalDuration;
	public ArrayList<MiddlePoint> middlePoints;
	public transient String vehicleGroupName;
	public String closeTime;
    public long travelTime, waitingTime;
	
	public transient ArrayList<TagItem> nhomNhaThau;
	public transient ArrayList<TagItem> inviteMembersName;
	public transient ArrayList<String> inviteMembersId;
	public transient ArrayList<String> inviteMembersPhone;
	public transient ArrayList<String> inviteMembersEmail;
	
	public ArrayList<MyLocation> allLocation;
	public ArrayList<NewSelectedProduct> allProducts;
	public boolean isShareVehicle;

	/**
	 * Builds one phone list from inviteMembersPhone and then from each group in nhomNhaThau. It
	 * keeps the first occurrence and drops repeats, so phones [a, b] plus group phones [b, c] give
	 * "a;b;c". inviteMember is joined from inviteMembersId as is, so duplicate ids stay in it.
	 * Empty lists join to "".
	 */
	public void joinInviteMember() {
		ArrayList<String> arrTemp = new ArrayList<>();
		for (String phone : inviteMembersPhone) {
			if (!arrTemp.contains(phone)) {
				arrTemp.add(phone);
			}
		}

		for (TagItem tag : nhomNhaThau) {
			for (String phone : tag.group.getListPhoneUnique()) {
				if (!arrTemp.contains(phone)) {
					arrTemp.add(phone);
				}
			}
		}

		inviteMember = TextUtils.join(";", inviteMembersId);
		joinInviteMembersPhone = TextUtils.join(";", arrTemp);
	}

	public ShippingTenderRequest() {
		// The profile must already be loaded, because its fields are read here with no null check.
		userID = ApiManager.getMyProfile().userId;
		isRoundTrip = 0;
		contactName = ApiManager.getMyProfile().userFullName;
		contactPhone = ApiManager.getMyProfile().userTel;
		contactEmail = ApiManager.getMyProfile().userEmail;
		avatar = ApiManager.getMyProfile().userAvata;
		vehicleProductionDate = "";
		vehicleModel = "";
		startPoint = new MyLocation();
		stopPoint = new MyLocation();
		finishPoint = new MyLocation();
		title = "";
		note = "";
		closeTime = DateTimeUtils.reformatSeverNowTimeAddOneDate();
		requirement = "";
		isRoundTrip = 0;
		status = 0; // Trang thai cuoc mới tạo
		stopPointNum = 0;
		coin = 123456;
		numberBids = 0;
		hasGuaranteeMoney = 0;
		middlePoints = new ArrayList<>();
		isBooking = 0;
		isMultiVehicle = 0;
		totalUpWeight = 0;
		totalUpVolume = 0;

		// The invite lists start empty, not null, so joinInviteMember can loop over them at once.
		inviteMembersName = new ArrayList<>();
		inviteMembersId = new ArrayList<>();
		inviteMembersPhone = new ArrayList<>();
		inviteMembersEmail = new ArrayList<>();
		nhomNhaThau = new ArrayList<>();
		isShareVehicle = false;
        travelTime = 0;
        waitingTime = 0;
		goTotalKm = 0;
		returnTotalKm = 0;
		totalDuration = 0;
        TPK_ExtendStatus = 0;
	}

	/**
	 * Starts from startTime and replaces the current value whenever
	 * validBeforeAfterTime(candidate, current) returns true. It checks middle points first, then
	 * endTime, startTimeBack and finishTimeBack, and skips empty values. If no candidate
	 * qualifies, startTime is returned.
	 */
	public String getEarliestTime() {
		String earliestTime = startTime;
		for (MiddlePoint mid : middlePoints) {
			if (!ViewUtils.isEmpty(mid.getMiddleTime())) {
				if (DateTimeUtils.validBeforeAfterTime(mid.getMiddleTime(), earliestTime)) {
					earliestTime = mid.getMiddleTime();
				}
			}
		}

		if (!ViewUtils.isEmpty(endTime)) {
			if (DateTimeUtils.validBeforeAfterTime(endTime, earliestTime)) {
				earliestTime = endTime;
			}
		}

		if (!ViewUtils.isEmpty(startTimeBack)) {
			if (DateTimeUtils.validBeforeAfterTime(startTimeBack, earliestTime)) {
				earliestTime = startTimeBack;
			}
		}

		if (!ViewUtils.isEmpty(finishTimeBack)) {
			if (DateTimeUtils.validBeforeAfterTime(finishTimeBack, earliestTime)) {
				earliestTime = finishTimeBack;
			}
		}

		return earliestTime;
	}

	/**
	 * Clears the list when it is reused, so repeated calls don't add the points twice. Middle
	 * points are not included, and startTimeBack is copied to no point.
	 */
	public void addAllLocation() {
		if (allLocation == null) {
			allLocation = new ArrayList<>();
		} else {
			allLocation.clear();
		}
		// Tags start, stop and finish with type codes 2, 3 and 4. The same objects go into the
		// list, so later edits to startPoint also show in allLocation.
		startPoint.setType(2);
		stopPoint.setType(3);
		finishPoint.setType(4);

		startPoint.setMiddleTime(startTime);
		stopPoint.setMiddleTime(endTime);
		finishPoint.setMiddleTime(finishTimeBack);

		allLocation.add(startPoint);
		allLocation.add(stopPoint);
		allLocation.add(finishPoint);
	}

	/**
	 * Each time setter stores the reformatted value, not the raw input.
	 */
	public void setStartTime(String time) {
		startTime = DateTimeUtils.reformatSeverTime(time);
	}

	public void setEndTime(String time) {
		endTime = DateTimeUtils.reformatSeverTime(time);
	}

	public void setStartTimeBack(String time) {
		startTimeBack = DateTimeUtils.reformatSeverTime(time);
	}

	public void setFinishTimeBack(String time) {
		finishTimeBack = DateTimeUtils.reformatSeverTime(time);
	}

	public void setCloseTime(String time) {
		closeTime = DateTimeUtils.reformatSeverTime(time);
	}

	/**
	 * Puts a semicolon before each id and one at the end, so ids 5 and 7 give ";5;7;" and an empty
	 * list gives ";". allProducts must not be null.
	 */
	public void setJoinProductId() {
		StringBuilder strBuil = new StringBuilder();
		for (int idx = 0; idx < allProducts.size(); ++idx) {
			strBuil.append(";");
			strBuil.append(allProducts.get(idx).getProductId());
		}
		strBuil.append(";");
		joinProductId = strBuil.toString();
	}

	/**
	 * Widens clone to public and delegates to the superclass; Object.clone checks for the
	 * Cloneable marker before it copies.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}

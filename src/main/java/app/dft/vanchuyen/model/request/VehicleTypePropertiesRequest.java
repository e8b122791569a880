/*
 * Requests the properties of one vehicle type by typeid. The user id comes from the profile unless
 * the two-argument constructor supplies it.
 */
package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

public class VehicleTypePropertiesRequest extends BaseRequest {
	private String typeid;
	/**
	 * There is no null check, so the profile must be loaded even for the two-argument constructor,
	 * because this initializer runs before that constructor overwrites the value.
	 */
	private String userid = ApiManager.getMyProfile().userId;

	public VehicleTypePropertiesRequest(String typeid) {
		this.typeid = typeid;
	}

	public VehicleTypePropertiesRequest(String typeid, String userid) {
		this.typeid = typeid;
		this.userid = userid;
	}

	/**
	 * The getGroupid and setGroupid accessors read and write typeid.
	 */
	public String getGroupid() {
		return typeid;
	}

	public void setGroupid(String groupid) {
		this.typeid = groupid;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

}

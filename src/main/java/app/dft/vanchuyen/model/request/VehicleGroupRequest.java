/*
 * Queries vehicle groups by a type code. The language and user id default from the profile and can
 * be overridden through the second constructor or the setters.
 */
package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

public class VehicleGroupRequest extends BaseRequest {
	private int type;
	/**
	 * The profile is checked for null, so both fields default to "" when no profile is loaded.
	 */
	private String langid  = ApiManager.getMyProfile() == null ? "" : ApiManager.getMyProfile().langId;
	private String userid = ApiManager.getMyProfile() != null ? ApiManager.getMyProfile().userId : "";

	public VehicleGroupRequest(int type) {
		this.type = type;
	}

	/**
	 * Overwrites both defaults after the field initializers have run, and leaves type at 0.
	 */
	public VehicleGroupRequest(String langid, String userid) {
		this.langid = langid;
		this.userid = userid;
	}

	public String getLangid() {
		return langid;
	}

	public void setLangid(String langid) {
		this.langid = langid;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

}

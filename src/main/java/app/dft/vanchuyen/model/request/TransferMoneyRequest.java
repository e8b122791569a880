/*
 * Request body for sending an amount to another member. The sender's id and name are read from the
 * logged-in profile when the object is built.
 */
package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

public class TransferMoneyRequest extends BaseRequest {
	/**
	 * Field initializers run before the constructor body, so a profile must be loaded before
	 * construction. fromMember can be replaced later with setFromMember, but userid has no setter.
	 */
	private String userid = ApiManager.getMyProfile().userId;
	private String fromMember = ApiManager.getMyProfile().userFullName;
	private String tomember;
	/**
	 * tomemberName has a getter and no setter, so only the constructor sets it.
	 */
	private String tomemberName;
	private double amount;

	public String getTomemberName() {
		return tomemberName;
	}

	public TransferMoneyRequest(String tomember, String tomemberName, double amount) {
		this.tomember = tomember;
		this.tomemberName = tomemberName;
		this.amount = amount;
	}

	public String getFromMember() {
		return fromMember;
	}

	public void setFromMember(String fromMember) {
		this.fromMember = fromMember;
	}

	public String getTomember() {
		return tomember;
	}

	public void setTomember(String tomember) {
		this.tomember = tomember;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

}

/*
 * Carries a list of cancel reasons, each a record reached only through plain getters and setters.
 * Ids, title, content, creator and updater ids and both dates are held as strings. Status and
 * three flag-like values are ints. Nothing here parses, checks or links the values, so any date
 * formatting or comparison happens in the caller.
 */
package app.dft.vanchuyen.model.response;

import java.util.ArrayList;

public class GetCancelReasonResponse extends BaseResponse {
	
	public ArrayList<CancelReason> data;
	
	public class CancelReason {
	
		/**
		 * The id is a string, so callers compare it as text, not as a number.
		 */
		private String RBC_Id;
		private String RBC_Title;
		private String RBC_Content;
		private String RBC_CreatedById;
		private String RBC_CreatedDate;
		private String RBC_UpdatedById;
		private String RBC_UpdatedDate;
		private String RBC_LG_Id;
		/**
		 * These four int fields start at 0 until set. A 0 therefore cannot be told apart from a
		 * value never filled.
		 */
		private int RBC_Status;
		private int RBC_isCustomer;
		private int RBC_isPassenger;
		private int RBC_BidStatus;
	
		public String getRBC_Id() {
			return RBC_Id;
		}
	
		public void setRBC_Id(String RBC_Id) {
			this.RBC_Id = RBC_Id;
		}
	
		public String getRBC_Title() {
			return RBC_Title;
		}
	
		public void setRBC_Title(String RBC_Title) {
			this.RBC_Title = RBC_Title;
		}
	
		public String getRBC_Content() {
			return RBC_Content;
		}
	
		public void setRBC_Content(String RBC_Content) {
			this.RBC_Content = RBC_Content;
		}
	
		public String getRBC_CreatedById() {
			return RBC_CreatedById;
		}
	
		public void setRBC_CreatedById(String RBC_CreatedById) {
			this.RBC_CreatedById = RBC_CreatedById;
		}
	
		public String getRBC_CreatedDate() {
			return RBC_CreatedDate;
		}
	
		public void setRBC_CreatedDate(String RBC_CreatedDate) {
			this.RBC_CreatedDate = RBC_CreatedDate;
		}
	
		public String getRBC_UpdatedById() {
			return RBC_UpdatedById;
		}
	
		public void setRBC_UpdatedById(String RBC_UpdatedById) {
			this.RBC_UpdatedById = RBC_UpdatedById;
		}
	
		public String getRBC_UpdatedDate() {
			return RBC_UpdatedDate;
		}
	
		public void setRBC_UpdatedDate(String RBC_UpdatedDate) {
			this.RBC_UpdatedDate = RBC_UpdatedDate;
		}
	
		public String getRBC_LG_Id() {
			return RBC_LG_Id;
		}
	
		public void setRBC_LG_Id(String RBC_LG_Id) {
			this.RBC_LG_Id = RBC_LG_Id;
		}
	
		public int getRBC_Status() {
			return RBC_Status;
		}
	
		public void setRBC_Status(int RBC_Status) {
			this.RBC_Status = RBC_Status;
		}
	
		public int getRBC_isCustomer() {
			return RBC_isCustomer;
		}
	
		public void setRBC_isCustomer(int RBC_isCustomer) {
			this.RBC_isCustomer = RBC_isCustomer;
		}
	
		public int getRBC_isPassenger() {
			return RBC_isPassenger;
		}
	
		public void setRBC_isPassenger(int RBC_isPassenger) {
			this.RBC_isPassenger = RBC_isPassenger;
		}
	
		public int getRBC_BidStatus() {
			return RBC_BidStatus;
		}
	
		public void setRBC_BidStatus(int RBC_BidStatus) {
			this.RBC_BidStatus = RBC_BidStatus;
		}
		
		
	}

}

/*
 * Carries a list of comments, each with an author name and id, a rating, a creation date and the
 * text. The rating is stored as text and read back as a float.
 */
package app.dft.vanchuyen.model.response;

import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class GetCommentResponse extends BaseResponse {
	
	public ArrayList<Comment> data;
	
	public class Comment{
		
		private String MB_FullName;
		private String MB_ID;
		private String TCM_Rate;
		private String TCM_CreatedDate;
		private String TCM_Contents;
		public String getMB_FullName() {
			return MB_FullName;
		}
		public void setMB_FullName(String mB_FullName) {
			MB_FullName = mB_FullName;
		}
		public String getMB_ID() {
			return MB_ID;
		}
		public void setMB_ID(String mB_ID) {
			MB_ID = mB_ID;
		}
		/**
		 * When ViewUtils.isEmpty reports the rating text empty, the result is 3.0. Otherwise
		 * Float.parseFloat reads it, e.g. "4.5" gives 4.5f.
		 */
		public float getTCM_Rate() {
			return ViewUtils.isEmpty(TCM_Rate) ? 3.0F : Float.parseFloat(TCM_Rate);
		}
		public void setTCM_Rate(float tCM_Rate) {
			TCM_Rate = String.valueOf(tCM_Rate);
		}
		public String getTCM_CreatedDate() {
			return TCM_CreatedDate;
		}
		public void setTCM_CreatedDate(String tCM_CreatedDate) {
			TCM_CreatedDate = tCM_CreatedDate;
		}
		public String getTCM_Contents() {
			return TCM_Contents;
		}
		public void setTCM_Contents(String tCM_Contents) {
			TCM_Contents = tCM_Contents;
		}
		

	}

}

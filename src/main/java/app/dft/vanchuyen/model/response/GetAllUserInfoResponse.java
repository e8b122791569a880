/*
 * Holds a list of member records and converts each into the profile object of LoginResponse.
 * getUserProfile copies the fields across and formats the birthday as dd/MM/yyyy through
 * DateTimeUtils. It also splits the stored ID card image string into front and back names.
 * getRattinguser turns the stored rating text into a number for the profile.
 */
package app.dft.vanchuyen.model.response;

import app.dft.vanchuyen.util.DateTimeUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class GetAllUserInfoResponse extends BaseResponse {


	public class AllUserInfor {
		private String MB_Id;
		private String MB_FullName;
		private String MB_Avatar;
		private String MB_Phone;
		private String MB_Address;
		private String MB_Email;
		private String MIF_Birthday;
		private String MIF_IdCard;
		private String MIF_IdCardImage;
		private String MIF_Notes;

        private String MB_Type;
        private String rattinguser;

		public LoginResponse.Profile getUserProfile() {
			LoginResponse.Profile userP = new LoginResponse().getNewProfile();

			userP.userId = MB_Id;
			userP.userAvata = MB_Avatar;
			// An email equal to the phone number becomes an empty string. MB_Email must not be
			// null, since equals is called on it.
			userP.userEmail = MB_Email.equals(MB_Phone) ? "" : MB_Email;
			userP.userFullName = MB_FullName;
			userP.userTel = MB_Phone;
            userP.type = MB_Type;
			userP.birthDay = DateTimeUtils.formatDateFromSever(MIF_Birthday, "" +
					"dd/MM/yyyy");
			userP.idNumber = MIF_IdCard;
			userP.address = MB_Address;
			userP.note = MIF_Notes;
            userP.rattinguser = getRattinguser();

			// The image string holds two names joined by ';', e.g. "a.png;b.png" gives front a.png
			// and back b.png. With no ';' the second index throws, so the front stays set and the
			// back becomes defaultBack.png. With null, both defaults apply.
			try {
				userP.frontIdImage = MIF_IdCardImage.split(";")[0];
				userP.backIdImage = MIF_IdCardImage.split(";")[1];
			} catch (Exception e) {
				e.printStackTrace();
				if (MIF_IdCardImage == null) {
					userP.frontIdImage = "defaultFront.png";
				}
				userP.backIdImage = "defaultBack.png";
			}

			return userP;
		}

        public float getRattinguser() {
            // When ViewUtils.isEmpty reports the text empty, the rating is 3.0. Otherwise
            // Float.parseFloat reads it and throws on non-numeric text.
            return ViewUtils.isEmpty(rattinguser) ? 3.0F : Float.parseFloat(rattinguser);
        }

        public void setRattinguser(String rattinguser) {
            this.rattinguser = rattinguser;
        }

        public String getMB_Id() {
			return MB_Id;
		}
	
		public void setMB_Id(String MB_Id) {
			this.MB_Id = MB_Id;
		}
	
		public String getMB_FullName() {
			return MB_FullName;
		}
	
		public void setMB_FullName(String MB_FullName) {
			this.MB_FullName = MB_FullName;
		}
	
		public String getMB_Avatar() {
			return MB_Avatar;
		}
	
		public void setMB_Avatar(String MB_Avatar) {
			this.MB_Avatar = MB_Avatar;
		}
	
		public String getMB_Phone() {
			return MB_Phone;
		}
	
		public void setMB_Phone(String MB_Phone) {
			this.MB_Phone = MB_Phone;
		}
	
		public String getMB_Address() {
			return MB_Address;
		}
	
		public void setMB_Address(String MB_Address) {
			this.MB_Address = MB_Address;
		}
	
		public String getMB_Email() {
			return MB_Email;
		}
	
		public void setMB_Email(String MB_Email) {
			this.MB_Email = MB_Email;
		}
	
		public Object getMIF_Birthday() {
			return MIF_Birthday;
		}
	
		public void setMIF_Birthday(String MIF_Birthday) {
			this.MIF_Birthday = MIF_Birthday;
		}
	
		public Object getMIF_IdCard() {
			return MIF_IdCard;
		}
	
		public void setMIF_IdCard(String MIF_IdCard) {
			this.MIF_IdCard = MIF_IdCard;
		}
	
		public Object getMIF_IdCardImage() {
			return MIF_IdCardImage;
		}
	
		public void setMIF_IdCardImage(String MIF_IdCardImage) {
			this.MIF_IdCardImage = MIF_IdCardImage;
		}
	
		public String getMIF_Notes() {
			return MIF_Notes;
		}
	
		public void setMIF_Notes(String MIF_Notes) {
			this.MIF_Notes = MIF_Notes;
		}
	}
	
	public ArrayList<AllUserInfor> data;
}

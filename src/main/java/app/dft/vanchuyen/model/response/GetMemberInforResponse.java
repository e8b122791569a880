/*
 * Maps a member-info reply whose data holds a list of MemberInfo records. Each record is a set of
 * string and int fields read and written through plain accessors. The one conversion is the
 * rating: it is kept as text, turned into a float when read and turned back into text when
 * written.
 */
package app.dft.vanchuyen.model.response;

import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class GetMemberInforResponse extends BaseResponse {

    public ArrayList<MemberInfo> data;

    public class MemberInfo {
        @SuppressWarnings("FieldCanBeLocal")
        private String MIF_Birthday, MIF_IdCard, MIF_IdCardImage, MB_Address, MIF_Notes, rattinguser, countryCode, provinceId;
        private int MB_Type;

        public int getMB_Type() {
            return MB_Type;
        }

        public void setMB_Type(int MB_Type) {
            this.MB_Type = MB_Type;
        }

        /**
         * Returns 0 when the stored text is empty per ViewUtils.isEmpty, otherwise parses it, so
         * "4.5" gives 4.5f; text that is not a number makes Float.parseFloat throw
         * NumberFormatException.
         */
        public float getRattinguser() {
            return ViewUtils.isEmpty(rattinguser) ? 0 : Float.parseFloat(rattinguser);
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        /**
         * Stores the float's text form, so 4.5f is kept as "4.5" and reads back through the getter
         * unchanged.
         */
        public void setRattinguser(float rattinguser) {
            this.rattinguser = String.valueOf(rattinguser);
        }

        public String getMIF_Birthday() {
            return MIF_Birthday;
        }

        public void setMIF_Birthday(String MIF_Birthday) {
            this.MIF_Birthday = MIF_Birthday;
        }

        public String getMIF_IdCard() {
            return MIF_IdCard;
        }

        public void setMIF_IdCard(String MIF_IdCard) {
            this.MIF_IdCard = MIF_IdCard;
        }

        public String getMIF_IdCardImage() {
            return MIF_IdCardImage;
        }

        public void setMIF_IdCardImage(String MIF_IdCardImage) {
            this.MIF_IdCardImage = MIF_IdCardImage;
        }

        public String getMB_Address() {
            return MB_Address;
        }

        public void setMB_Address(String MB_Address) {
            this.MB_Address = MB_Address;
        }

        public String getMIF_Notes() {
            return MIF_Notes;
        }

        public void setMIF_Notes(String MIF_Notes) {
            this.MIF_Notes = MIF_Notes;
        }
    }
}

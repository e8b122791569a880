/*
 * Maps a member-search reply whose data lists MemberSearch entries. Each entry pairs server fields
 * with state kept in the app: a random id, a checked flag, a hidden flag and a call status. The
 * two device registration getters turn null into an empty string.
 */
package app.dft.vanchuyen.model.response;

import java.util.ArrayList;
import java.util.UUID;

public class MemberSearchResponse extends BaseResponse {

    public ArrayList<MemberSearch> data;

    public class MemberSearch {
        /**
         * Id duy nhất tạo từ trên app
         */
        private String tempGuid;
        /**
         * Đã chọn hay chưa
         */
        private boolean isChecked, isGone;
        /**
         * Trạng thái của cuộc gọi
         */
        private int callStatus;
        private String memberId;
        private String memberName;
        private String memberEmail;
        private String memberPhone;
        /**
         * Android regid
         */
        private String CGM_RegID;
        /**
         * iOS regid
         */
        private String CGM_RedIDios;
        /**
         * Avatar
         */
        private String MB_Avatar;

        /**
         * The server fields start null, the app-side flags start false, and callStatus starts at
         * 0.
         */
        public MemberSearch() {
            // A fresh random UUID for each constructed entry gives every row its own key, even
            // when two rows share a memberId.
            tempGuid = UUID.randomUUID().toString();
            isChecked = false;
            isGone = false;
            callStatus = 0;
        }

        public String getTempGuid() {
            return tempGuid;
        }

        public boolean isGone() {
            return isGone;
        }

        public void setGone(boolean gone) {
            isGone = gone;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getAvatar() {
            return MB_Avatar;
        }

        public void setAvatar(String MB_Avatar) {
            this.MB_Avatar = MB_Avatar;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMemberEmail() {
            return memberEmail;
        }

        public void setMemberEmail(String memberEmail) {
            this.memberEmail = memberEmail;
        }

        public String getMemberPhone() {
            return memberPhone;
        }

        public void setMemberPhone(String memberPhone) {
            this.memberPhone = memberPhone;
        }

        /**
         * Returns "" instead of null, so callers can test emptiness or concatenate without a null
         * check.
         */
        public String getCGM_RegID() {
            return CGM_RegID == null ? "" : CGM_RegID;
        }

        /**
         * Same null-to-empty rule as getCGM_RegID; this field has a getter only.
         */
        public String getCGM_RedIDios() {
            return CGM_RedIDios == null ? "" : CGM_RedIDios;
        }

        public void setCGM_RegID(String CGM_RegID) {
            this.CGM_RegID = CGM_RegID;
        }

        public int getCallStatus() {
            return callStatus;
        }

        public void setCallStatus(int callStatus) {
            this.callStatus = callStatus;
        }
    }
}

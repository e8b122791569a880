/*
 * Holds a list of transporter groups with their members and derives flat lists from those members.
 * Each DataBean has the group fields, two boolean flags and a random UUID string made when the
 * bean is constructed, so beans with equal group fields still differ by tempGuid. Every derived
 * getter reads members through getListPhone, which swaps a null list for an empty one, so these
 * getters return empty lists instead of throwing when no members were set.
 */
package app.dft.vanchuyen.model.response;

import app.dft.vanchuyen.model.entity.TagItem;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TransporterGroupListResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private boolean isGone = false;
        private boolean isChecked = false;
        /**
         * Generated once per instance and has no setter, so it stays fixed for the bean's lifetime
         * unless the field is written by other means.
         */
        private String tempGuid = UUID.randomUUID().toString();

        public boolean isGone() {
            return isGone;
        }

        public void setGone(boolean gone) {
            isGone = gone;
        }

        public String getTempGuid() {
            return tempGuid;
        }


        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        private String CG_Id;
        private String CG_Name;
        private String CG_ListPhone;
        private String CG_MB_Id;
        private ArrayList<ListPhoneBean> ListPhone;

        /**
         * Builds one TagItem per member in member order, pairing the image with getShowName, so a
         * member without a full name is labelled by phone.
         */
        public ArrayList<TagItem> getNames() {
            ArrayList<TagItem> names = new ArrayList<>();
            for (ListPhoneBean bean : getListPhone()) {
                names.add(new TagItem(bean.getImage(), bean.getShowName()));
            }
            return names;
        }

        /**
         * Ids come out in member order, with duplicates and nulls kept.
         */
        public ArrayList<String> getMemberIds() {
            ArrayList<String> memberIds = new ArrayList<>();
            for (ListPhoneBean bean : getListPhone()) {
                memberIds.add(bean.getId());
            }
            return memberIds;
        }

        /**
         * Unlike getListPhoneUnique, this keeps repeated phones, one entry per member.
         */
        public ArrayList<String> getMemberPhones() {
            ArrayList<String> memberPhones = new ArrayList<>();
            for (ListPhoneBean bean : getListPhone()) {
                memberPhones.add(bean.getPhone());
            }
            return memberPhones;
        }

        public String getCG_Id() {
            return CG_Id;
        }

        public void setCG_Id(String CG_Id) {
            this.CG_Id = CG_Id;
        }

        public String getCG_Name() {
            return CG_Name;
        }

        public void setCG_Name(String CG_Name) {
            this.CG_Name = CG_Name;
        }

        public String getCG_ListPhone() {
            return CG_ListPhone;
        }

        public void setCG_ListPhone(String CG_ListPhone) {
            this.CG_ListPhone = CG_ListPhone;
        }

        public String getCG_MB_Id() {
            return CG_MB_Id;
        }

        public void setCG_MB_Id(String CG_MB_Id) {
            this.CG_MB_Id = CG_MB_Id;
        }

        public ArrayList<ListPhoneBean> getListPhone() {
            // Returns a fresh empty list when none was set, so anything added to that result is
            // not stored on the bean; use setListPhone to keep members.
            return ListPhone != null ? ListPhone : new ArrayList<ListPhoneBean>();
        }
        /**
         * Keeps the first occurrence of each phone in member order using List.contains, so the
         * cost grows with the square of the member count; for example phones a, b, a give [a, b].
         */
        public ArrayList<String> getListPhoneUnique() {
            ArrayList<String> tempList = new ArrayList<>();
            for (ListPhoneBean bean : getListPhone()) {
                if (!tempList.contains(bean.phone)) {
                    tempList.add(bean.phone);
                }
            }
            return tempList;
        }


        public void setListPhone(ArrayList<ListPhoneBean> ListPhone) {
            this.ListPhone = ListPhone;
        }

        public static class ListPhoneBean {
            private String image;

            private String id;
            private String phone;
            private String fullname;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getFullname() {
                return fullname;
            }

            /**
             * Chooses phone when fullname is empty by ViewUtils.isEmpty; for example an empty
             * fullname with phone 0901 yields 0901.
             */
            public String getShowName() {
                return ViewUtils.isEmpty(fullname) ? phone : fullname;
                }

            public void setFullname(String fullname) {
                this.fullname = fullname;
            }
        }
    }
}

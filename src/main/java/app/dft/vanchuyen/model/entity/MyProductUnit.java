/*
 * Models a goods unit whose flags and numbers arrive as strings. A unit has details; each detail
 * has a list of properties; each property has CalculateUnit choices, one flagged default and one
 * that may be selected. Values are interpreted on read: "1" means true, the ratio falls back to 1
 * and an empty group reads 0. The nested classes are inner, not static, so each instance belongs
 * to an enclosing MyProductUnit.
 */
package app.dft.vanchuyen.model.entity;

import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

// đơn vi hàng hoá
public class MyProductUnit {
    private String id;

    private String PTU_NAME;

    /**
     * The field shares its name with the inner class UnitDetail; getUnitDetail and setUnitDetail
     * work on the field.
     */
    private ArrayList<UnitDetail> UnitDetail;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return PTU_NAME;
    }

    public void setName(String name) {
        PTU_NAME = name;
    }

    public ArrayList<UnitDetail> getUnitDetail() {
        return UnitDetail;
    }

    public void setUnitDetail(ArrayList<UnitDetail> unitDetail) {
        UnitDetail = unitDetail;
    }


    /**
     * One selectable calculation unit, with an id, a name, a default flag and a conversion amount.
     */
    public class CalculateUnit {
        private String PTUDPU_IsDefault;
        private String TUI_Id;
        private String TUI_Name;
        private String PTUDPU_SoluongQuydoi;

        public boolean isDefault() {
            // True only when the flag is exactly "1"; empty or any other text gives false.
            return !ViewUtils.isEmpty(PTUDPU_IsDefault) && PTUDPU_IsDefault.equals("1");
        }

        /**
         * Parses PTUDPU_SoluongQuydoi, so "2.5" gives 2.5. Because every exception is caught, null
         * or text such as "abc" returns 1.
         */
        public double getRatio () {
            try {
                return Double.parseDouble(PTUDPU_SoluongQuydoi);
            } catch (Exception e) {
                return 1;
            }
        }

        public String getCalId() {
            return TUI_Id;
        }


        public void setCalId(String id) {
            TUI_Id = id;
        }

        public String getCalName() {
            return TUI_Name;
        }

        public void setCalName(String name) {
            TUI_Name = name;
        }
    }

    /**
     * One property of a unit detail: a display name, an entered value, the CalculateUnit list in
     * thuoctinh and the one currently set as selected.
     */
    public class UnitDetailPropertiesUnits implements Cloneable{
        private String id;
        private String PUP_Displayname;
        private String value;
        private String PTUDP_PTUD_ID;
        private String PTUDP_PUP_ID;
        private ArrayList<CalculateUnit> thuoctinh;
        private String PTUDP_isDiameter;
        private String PTUDP_Group;
        private CalculateUnit selectedCalUnit;

        public CalculateUnit getSelectedCalUnit() {
            return selectedCalUnit;
        }

        public void setSelectedCalUnit(CalculateUnit selectedCalUnit) {
            this.selectedCalUnit = selectedCalUnit;
        }

        /**
         * Same exact-"1" rule as CalculateUnit.isDefault, applied to PTUDP_isDiameter.
         */
        public boolean isDiameter() {
            return !ViewUtils.isEmpty(PTUDP_isDiameter) && PTUDP_isDiameter.equals("1");
        }
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getPTUDP_PTUD_ID() {
            return PTUDP_PTUD_ID;
        }

        public void setPTUDP_PTUD_ID(String PTUDP_PTUD_ID) {
            this.PTUDP_PTUD_ID = PTUDP_PTUD_ID;
        }

        public String getPUP_Displayname() {
            return PUP_Displayname;
        }

        public void setPUP_Displayname(String PUP_Displayname) {
            this.PUP_Displayname = PUP_Displayname;
        }

        public String getPTUDP_PUP_ID() {
            return PTUDP_PUP_ID;
        }

        public void setPTUDP_PUP_ID(String PTUDP_PUP_ID) {
            this.PTUDP_PUP_ID = PTUDP_PUP_ID;
        }

        /**
         * A second name for PUP_Displayname, the same field that getPUP_Displayname reads.
         */
        public String getDisplayName() {
            return PUP_Displayname;
        }

        public void setDisplayName(String displayName) {
            this.PUP_Displayname = displayName;
        }

        /**
         * Empty reads 0; other text goes through Integer.parseInt, which throws
         * NumberFormatException if it is not numeric. setGroup writes the number back as text, so
         * 3 becomes "3".
         */
        public int getGroup() {
            return ViewUtils.isEmpty(PTUDP_Group) ? 0 : Integer.parseInt(PTUDP_Group);
        }

        public void setGroup(int group) {
            PTUDP_Group = String.valueOf(group);
        }

        public ArrayList<CalculateUnit> getThuoctinh() {
            return thuoctinh;
        }

        public void setThuoctinh(ArrayList<CalculateUnit> thuoctinh) {
            this.thuoctinh = thuoctinh;
        }

        /**
         * Returns the index of the first thuoctinh entry whose flag equals "1". If none matches or
         * the list is empty, it returns 0, so the first position is the fallback.
         */
        public int getDefaultValue () {
            for (int i = 0; i < thuoctinh.size(); i++) {
                if (thuoctinh.get(i).PTUDPU_IsDefault.equals("1")) {
                    return i;
                }
            }
            return 0;
        }

        /**
         * Compares ids case-insensitively, so "KG" matches "kg". When no id matches it returns 0,
         * the same value as a match at the first position.
         */
        public int getSelectedCalUnitValue () {
            for (int i = 0; i < thuoctinh.size(); i++) {
                if (thuoctinh.get(i).getCalId().toLowerCase().equals(selectedCalUnit.getCalId().toLowerCase())) {
                    return i;
                }
            }
            return 0;
        }

        /**
         * Shallow copy through Object.clone: the copy shares the same thuoctinh list and
         * selectedCalUnit object, so changes made inside either are seen by both.
         */
        @Override
        protected UnitDetailPropertiesUnits clone() throws CloneNotSupportedException {
            return (UnitDetailPropertiesUnits) super.clone();
        }
    }

    /**
     * One detail of a unit: an id, PTUD_PTU_ID, a name, avatar text, a calculate type and its
     * property list.
     */
    public class UnitDetail {
        private String id;
        private String PTUD_PTU_ID;
        private String PTUD_NAME;
        private String PTUD_Avata;
        private String PTUD_CaculateType;

        private ArrayList<UnitDetailPropertiesUnits> UnitDetailPropertiesUnits;

        public String getId() {
            return id;
        }

        public String getCaculateType() {
            return PTUD_CaculateType;
        }

        public void setCaculateType(String PTUD_CaculateType) {
            this.PTUD_CaculateType = PTUD_CaculateType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPTUD_PTU_ID() {
            return PTUD_PTU_ID;
        }

        public void setPTUD_PTU_ID(String PTUD_PTU_ID) {
            this.PTUD_PTU_ID = PTUD_PTU_ID;
        }

        public String getPTUD_NAME() {
            return PTUD_NAME;
        }

        public void setPTUD_NAME(String PTUD_NAME) {
            this.PTUD_NAME = PTUD_NAME;
        }

        public String getPTUD_Avata() {
            return PTUD_Avata;
        }

        public void setPTUD_Avata(String PTUD_Avata) {
            this.PTUD_Avata = PTUD_Avata;
        }

        public ArrayList<UnitDetailPropertiesUnits> getUnitDetailPropertiesUnits() {
            return UnitDetailPropertiesUnits;
        }

        public void setUnitDetailPropertiesUnits(ArrayList<UnitDetailPropertiesUnits> unitDetailPropertiesUnits) {
            UnitDetailPropertiesUnits = unitDetailPropertiesUnits;
        }
    }
}

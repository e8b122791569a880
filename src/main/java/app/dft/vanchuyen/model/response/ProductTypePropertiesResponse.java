package app.dft.vanchuyen.model.response;

import java.util.ArrayList;

/**
 * The properties of a product or vehicle type. Each TypeProperty is a named value the user types
 * (val) with a unit chosen from its thuoctinh list; unitId and selectedPos keep the chosen unit.
 */
public class ProductTypePropertiesResponse extends BaseResponse {

    public ArrayList<TypeProperty> data;

    public static class TypeProperty {
        private String name;
        private String val;
        private String unitId;
        private int selectedPos;
        private ArrayList<Property> thuoctinh;

        public String getName() {
            return name;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public int getSelectedPos() {
            return selectedPos;
        }

        public void setSelectedPos(int selectedPos) {
            this.selectedPos = selectedPos;
        }

        /**
         * Never null; an absent list reads as empty.
         */
        public ArrayList<Property> getThuoctinh() {
            if (thuoctinh == null) thuoctinh = new ArrayList<>();
            return thuoctinh;
        }

        /**
         * The unit names, in the same order as getThuoctinh.
         */
        public ArrayList<String> getChildItem() {
            ArrayList<String> names = new ArrayList<>();
            for (Property property : getThuoctinh()) {
                names.add(property.getName());
            }
            return names;
        }
    }

    /**
     * A unit that a TypeProperty value can be given in.
     */
    public static class Property {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

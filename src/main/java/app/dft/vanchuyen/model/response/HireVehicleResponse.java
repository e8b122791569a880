/*
 * Maps a reply listing HireVehicle entries of two string fields, and converts that list into
 * CommonData objects so callers can work with the shared type.
 */
package app.dft.vanchuyen.model.response;

import app.dft.vanchuyen.model.entity.CommonData;

import java.util.ArrayList;

public class HireVehicleResponse extends BaseResponse {

    public ArrayList<HireVehicle> data;

    public class HireVehicle {
        private String AD_Value, AD_Name;

        public String getAD_Value() {
            return AD_Value;
        }

        public void setAD_Value(String AD_Value) {
            this.AD_Value = AD_Value;
        }

        public String getAD_Name() {
            return AD_Name;
        }

        public void setAD_Name(String AD_Name) {
            this.AD_Name = AD_Name;
        }
    }

    public ArrayList<CommonData> getCommonDataList() {

        ArrayList<CommonData> list = new ArrayList<>();
        // Builds one CommonData per entry in list order, passing AD_Value, then AD_Name, then an
        // empty string, so the result has exactly as many entries as data.
        for (HireVehicle hireVehicle : data) {
            list.add(new CommonData(hireVehicle.AD_Value, hireVehicle.AD_Name, ""));
        }

        return list;
    }
}

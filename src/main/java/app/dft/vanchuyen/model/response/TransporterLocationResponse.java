/*
 * Wraps a list of locations and exposes only its first entry, whose coordinates are stored as
 * strings and read back as doubles.
 */
package app.dft.vanchuyen.model.response;

import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class TransporterLocationResponse extends BaseResponse {
    public ArrayList<TransporterLocation> data;

    /**
     * A null or empty list yields a new blank location, so callers read 0 coordinates instead of
     * getting null.
     */
    public TransporterLocation getTransporterlocation() {
        if(data != null && data.size() > 0) {
            return data.get(0);
        }
        return new TransporterLocation();
    }

    public  class TransporterLocation {
        private String MB_Longitude;

        private String MB_Latitude;

        /**
         * An empty value reads as 0, but a non-numeric string makes Double.parseDouble throw
         * NumberFormatException.
         */
        public double getMB_Longitude() {
            return ViewUtils.isEmpty(MB_Longitude) ? 0 : Double.parseDouble(MB_Longitude);
        }

        public void setMB_Longitude(double mB_Longitude) {
            this.MB_Longitude = String.valueOf(mB_Longitude);
        }

        public double getMB_Latitude() {
            return ViewUtils.isEmpty(MB_Latitude) ? 0 : Double.parseDouble(MB_Latitude);
        }

        public void setMB_Latitude(double mB_Latitude) {
            this.MB_Latitude = String.valueOf(mB_Latitude);
        }
    }
}

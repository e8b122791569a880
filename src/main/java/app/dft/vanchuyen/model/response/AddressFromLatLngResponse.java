package app.dft.vanchuyen.model.response;

import java.util.ArrayList;

/**
 * Reply of Google's reverse geocoding (geocode/json?latlng=...), with the fields of that JSON
 * that the app reads: status ("OK", "ZERO_RESULTS", ...) and for each result its
 * formatted_address, place_id and geometry.location. results starts as an empty list, so a reply
 * without it reads as no results.
 */
public class AddressFromLatLngResponse {

    private String status;
    private ArrayList<ResultsBean> results = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public ArrayList<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        private String formatted_address;
        private String place_id;
        private GeometryBean geometry;

        public String getFormatted_address() {
            return formatted_address;
        }

        public String getPlace_id() {
            return place_id;
        }

        public GeometryBean getGeometry() {
            return geometry;
        }

        public static class GeometryBean {
            private LocationBean location;

            public LocationBean getLocation() {
                return location;
            }

            public static class LocationBean {
                private double lat;
                private double lng;

                public double getLat() {
                    return lat;
                }

                public double getLng() {
                    return lng;
                }
            }
        }
    }
}

package app.dft.vanchuyen.model.response;

import com.google.android.gms.maps.model.LatLng;

/**
 * Reply of Google's place details (place/details/json), with the fields of that JSON that the app
 * reads: result.formatted_address, result.place_id and result.geometry.location.
 * result is null when the place is not found.
 */
public class GetPlaceDetailResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * The place's coordinates as a LatLng. Needs result and its geometry to be present.
     */
    public LatLng getLatlng() {
        ResultBean.GeometryBean.LocationBean location = result.getGeometry().getLocation();
        return new LatLng(location.getLat(), location.getLng());
    }

    public static class ResultBean {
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

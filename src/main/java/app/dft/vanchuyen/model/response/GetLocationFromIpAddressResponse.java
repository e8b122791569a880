package app.dft.vanchuyen.model.response;

/**
 * Reply of the ipstack lookup of the caller's IP address: city, country_name, country_code and
 * location.calling_code.
 */
public class GetLocationFromIpAddressResponse {

    private String city;
    private String country_name;
    private String country_code;
    private Location location;

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country_name;
    }

    public String getCountryCode() {
        return country_code;
    }

    public Location getLocation() {
        return location;
    }

    public static class Location {
        public String calling_code;
    }
}

package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

/**
 * One saved place of the current member. type is 1 home, 2 work, 3 custom; placeId is the map
 * place id. id stays null for a new place and is set to update an existing one.
 */
public class MyPlaceRequest extends BaseRequest {

    private String userid = ApiManager.getMyProfile().userId;
    private String id;
    private int type;
    private String name;
    private String placeId;
    private String address;
    private double lat;
    private double lng;
    private int status;

    public MyPlaceRequest(int type, String name, String placeId, String address, double lat, double lng, int status) {
        this.type = type;
        this.name = name;
        this.placeId = placeId;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
        this.status = status;
    }

    public void setId(String id) {
        this.id = id;
    }
}

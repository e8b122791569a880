package app.dft.vanchuyen.model.response;

import java.util.ArrayList;

/**
 * The member's saved places, with the fields they were saved with (see MyPlaceRequest).
 */
public class MyPlacesResponse extends BaseResponse {

    public ArrayList<MyPlace> data;

    /**
     * The places as suggestions: id, type as placeType, name as reference, address as
     * description and placeId as place_id. Empty when data is null.
     */
    public ArrayList<GetPlaceSuggestResponse.PredictionsBean> getPredictionsBeanList() {
        ArrayList<GetPlaceSuggestResponse.PredictionsBean> list = new ArrayList<>();
        if (data == null) return list;
        for (MyPlace place : data) {
            GetPlaceSuggestResponse.PredictionsBean bean = new GetPlaceSuggestResponse.PredictionsBean();
            bean.setId(place.id);
            bean.setPlaceType(place.type);
            bean.setReference(place.name);
            bean.setDescription(place.address);
            bean.setPlace_id(place.placeId);
            list.add(bean);
        }
        return list;
    }

    public static class MyPlace {
        public String id;
        public int type;
        public String name;
        public String placeId;
        public String address;
        public double lat;
        public double lng;
    }
}

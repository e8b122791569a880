package app.dft.vanchuyen.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaceJSONParser {

    /** Receives a JSONObject and returns a list */
    public List<HashMap<String, String>> parse(JSONObject jObject){

        // If "predictions" is absent, jPlaces stays null and getPlaces throws on length();
        // ParserTask catches that and yields null.
        JSONArray jPlaces = null;
        try {
            /** Retrieves all the elements in the 'predictions' array */
            jPlaces = jObject.getJSONArray("predictions");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        /** Invoking getPlaces with the array of json object
         * where each json object represent a place
         */
        return getPlaces(jPlaces);
    }

    /**
     * A failed element is skipped; getPlace catches its own errors and returns an empty map,
     * which is not added.
     */
    private List<HashMap<String, String>> getPlaces(JSONArray jPlaces) {

        int placesCount = jPlaces.length();
        List<HashMap<String, String>> placesList = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> place = null;

        /** Taking each place, parses and adds to list object */
        for(int i = 0; i < placesCount; i++){
            try {
                /** Call getPlace with place JSON object to parse the place */
                place = getPlace((JSONObject)jPlaces.get(i));
                if (!place.isEmpty()) {
                    placesList.add(place);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return placesList;
    }

    /** Parsing the Place JSON object */
    private HashMap<String, String> getPlace(JSONObject jPlace){

        HashMap<String, String> place = new HashMap<String, String>();
        String description;
        String _id;
        String reference;

        // All three fields are read before any put, so one missing key leaves the map empty rather
        // than partial.
        try {
            // Extracting Place name, if available
            description = jPlace.getString("description");

            _id = jPlace.getString("id");

            reference = jPlace.getString("reference");

            place.put("description", description);
            // The "id" value is stored under "_id"; readers of the map must use that key.
            place.put("_id",_id);
            place.put("reference",reference);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return place;
    }
}

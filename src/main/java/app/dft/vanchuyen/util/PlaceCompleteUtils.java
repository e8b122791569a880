/*
 * Turns a place-prediction JSON string into a list of string maps on a background thread with
 * PlaceJSONParser, then hands the list to a Callback on the main thread. The callback and a count
 * of live tasks are static and shared by every ParserTask. Each constructor sets the callback and
 * raises the count, and each finished or cancelled task lowers it.
 */
package app.dft.vanchuyen.util;

import android.os.AsyncTask;
import android.util.Log;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class PlaceCompleteUtils {
    private static Callback mCallback;
    private static int sPending;

    private static void releaseCallback() {
        // The count is pre-decremented. With two tasks created it is 2; the first task to finish
        // leaves 1 and keeps the callback, and the second leaves 0 and clears it.
        if (--sPending == 0) {
            mCallback = null;
        }
    }

    public interface Callback{
        void onGetPlaceSuccess(List<HashMap<String,String>> places);
    }

    // Parsing the data in non-ui thread
    public static class ParserTask extends AsyncTask<String, Integer, List<HashMap<String,String>>> {

        JSONObject jObject;

        public ParserTask(Callback callback) {
            mCallback = callback;
            sPending++;
        }

        @Override
        protected List<HashMap<String, String>> doInBackground(String... jsonData) {

            List<HashMap<String, String>> places = null;

            PlaceJSONParser placeJsonParser = new PlaceJSONParser();

            try{
                // Only the first argument is parsed. Any exception here, including one thrown
                // inside the parser, leaves places null, and that null reaches the callback.
                jObject = new JSONObject(jsonData[0]);

                /** Getting the parsed data as a List construct */
                places = placeJsonParser.parse(jObject);

            }catch(Exception e){
                Log.d("Exception",e.toString());
            }
            return places;
        }

        @Override
        protected void onPostExecute(List<HashMap<String,String>> result) {
            mCallback.onGetPlaceSuccess(result);
            releaseCallback();
        }

        @Override
        protected void onCancelled() {
            // A cancelled task skips onPostExecute, so the count is lowered here to keep it
            // balanced.
            releaseCallback();
        }
    }
}

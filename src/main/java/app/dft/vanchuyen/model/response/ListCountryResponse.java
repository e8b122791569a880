/*
 * Deserialized country list, where each Country carries its own provinces; Country and Province
 * both return their name from toString, so adapters that render toString can show either directly.
 */
package app.dft.vanchuyen.model.response;

import java.util.ArrayList;

/**
 * The countries with their provinces. Both show their name in a spinner.
 */
public class ListCountryResponse extends BaseResponse {

    public ArrayList<Country> data;

    public static class Country {
        private String name;
        private ArrayList<Province> provinces;

        public String getName() {
            return name;
        }

        /**
         * Never null; an absent list reads as empty.
         */
        public ArrayList<Province> getProvinces() {
            // The empty list is stored in the field rather than only returned, so provinces later
            // added to the returned list stay with this country.
            if (provinces == null) provinces = new ArrayList<>();
            return provinces;
        }

        @Override
        public String toString() {
            return name;
        }

        public static class Province {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            @Override
            public String toString() {
                return name;
            }
        }
    }
}

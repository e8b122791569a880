/*
 * Holds a saved-entry list response as a private list with a getter and setter. Each SavedProduct
 * holds an id, a name, JSON text, a creation date and a member id as plain fields.
 */
package app.dft.vanchuyen.model.response;

import java.util.ArrayList;

public class GetListSavedProductResponse extends BaseResponse {

    private ArrayList<SavedProduct> data;

    public ArrayList<SavedProduct> getData() {
        return data;
    }

    public void setData(ArrayList<SavedProduct> data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances can be created without an enclosing response object.
     */
    public static class SavedProduct {
        private long SP_Id;
        private String SP_Name;
        /**
         * Kept as raw JSON text with no parsing here; the creation date is likewise plain text.
         */
        private String SP_Json;
        private String SP_CreateDate;
        private String SP_MB_Id;

        public long getSP_Id() {
            return SP_Id;
        }

        public void setSP_Id(long SP_Id) {
            this.SP_Id = SP_Id;
        }

        public String getSP_Name() {
            return SP_Name;
        }

        public void setSP_Name(String SP_Name) {
            this.SP_Name = SP_Name;
        }

        public String getSP_Json() {
            return SP_Json;
        }

        public void setSP_Json(String SP_Json) {
            this.SP_Json = SP_Json;
        }

        public String getSP_CreateDate() {
            return SP_CreateDate;
        }

        public void setSP_CreateDate(String SP_CreateDate) {
            this.SP_CreateDate = SP_CreateDate;
        }

        public String getSP_MB_Id() {
            return SP_MB_Id;
        }

        public void setSP_MB_Id(String SP_MB_Id) {
            this.SP_MB_Id = SP_MB_Id;
        }
    }
}

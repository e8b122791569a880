/*
 * Maps a reply listing ProductGroup entries; each entry may carry a nested list of the same type
 * under hanghoa, so the groups form a tree.
 */
package app.dft.vanchuyen.model.response;

import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class ProductGroupResponse extends BaseResponse {

    public ArrayList<ProductGroup> data;

    public class ProductGroup {
        private String id, name, icon;
        private ArrayList<ProductGroup> hanghoa;

        public ArrayList<ProductGroup> getHanghoa() {
            return hanghoa;
        }

        public void setHanghoa(ArrayList<ProductGroup> hanghoa) {
            this.hanghoa = hanghoa;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            // An empty icon falls back to a fixed default image address, so image loading always
            // receives a non-empty string.
            return ViewUtils.isEmpty(icon) ? "http://www.adbazar.pk/frontend/images/default-image.jpg" : icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}

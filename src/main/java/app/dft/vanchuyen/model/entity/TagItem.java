package app.dft.vanchuyen.model.entity;

import app.dft.vanchuyen.model.response.TransporterGroupListResponse;

/**
 * A chip with an avatar and a name. group is set only for chips that stand for a transporter
 * group and is null otherwise.
 */
public class TagItem {
    private String avatar;
    private String name;
    public TransporterGroupListResponse.DataBean group;

    public TagItem(String avatar, String name) {
        this.avatar = avatar;
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }
}

package app.dft.vanchuyen.model.response;

/**
 * Reply of the Facebook Graph "me" call: the user's id, name and email (email is missing when
 * the user does not share it).
 */
public class FaceBookGraphResponse {

    private String id;
    private String name;
    private String email;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}

package app.dft.vanchuyen.model.response;

/**
 * Reply of the FCM legacy send: how many messages were delivered and how many failed.
 */
public class StartTadiCallResponse {

    public int success;
    public int failure;
}

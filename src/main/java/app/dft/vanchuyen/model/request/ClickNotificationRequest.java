/*
 * Sends the current profile's user id with TypeTransporter fixed to "1"; neither field has
 * accessors.
 */
package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

public class ClickNotificationRequest extends BaseRequest {
    private String userid= ApiManager.getMyProfile().userId;
    private String TypeTransporter="1";
}

/*
 * Notification-count body: userid becomes an empty string when getMyProfile() returns null, and
 * TypeTransporter is always "1".
 */
package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

public class CountNotificationsRequest extends BaseRequest {
    private String userid = ApiManager.getMyProfile()==null?"":ApiManager.getMyProfile().userId;
    private String TypeTransporter="1";

}

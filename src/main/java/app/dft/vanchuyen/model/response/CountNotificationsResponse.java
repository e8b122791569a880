/*
 * Carries a list of notification tallies, each a total plus three per-kind counts.
 */
package app.dft.vanchuyen.model.response;

import java.util.ArrayList;

public class CountNotificationsResponse extends BaseResponse{
	public ArrayList<NotifyCount> data;
	public class NotifyCount{
		public int totalNotification;
		public int NotificationFee;
		public int NotificationJob;
		public int NotificationSystem;
		
	}
}

/*
 * Push message body that carries a NotificationEntity as data, with a nested Android priority of
 * "high" and a numeric priority of 10 by default. The constructor leaves the recipient field to
 * null.
 */
package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.entity.NotificationEntity;

public class StartTadiCallRequest {

	public String to;
	public Priority android = new Priority();
	public int priority = 10;
	public NotificationEntity data;

	public StartTadiCallRequest(NotificationEntity data) {
		this.data = data;
	}

	public static class Priority {
		public String priority = "high";
	}
}

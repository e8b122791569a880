/*
 * Carries a list of entries, each an id and a text value, both stored as strings.
 */
package app.dft.vanchuyen.model.response;

import java.util.ArrayList;

public class ExtraRequestResponse extends BaseResponse {
	public ArrayList<ExtraRequest> data;

	public class ExtraRequest{
		private String TER_ID;
		private String TER_MOTA;

		public String getTER_ID() {
			return TER_ID;
		}

		public void setTER_ID(String value) {
			this.TER_ID = value;
		}

		public String getTER_MOTA() {
			return TER_MOTA;
		}

		public void setTER_MOTA(String value) {
			this.TER_MOTA = value;
		}
	}
}

/*
 * Holds a list of content and money pairs and renders them as one HTML snippet.
 */
package app.dft.vanchuyen.model.response;

import java.util.List;

public class CityTourPriceDetailResponse extends BaseResponse {
	
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}
	
	/**
	 * Writes each entry as a bold label, a colon and the value, then a line break, e.g. "Fee" and
	 * "10" give <b>Fee</b>: 10<br>. An empty list gives "", and a null list throws.
	 */
	public String getPriceDetail(){
		StringBuilder builder = new StringBuilder();
		for(DataBean bean : data){
			builder.append("<b>").append(bean.Content).append("</b>: ").append(bean.MoneyValue).append("<br>");

		}
		return builder.toString();
	}

	public void setData(List<DataBean> data) {
		this.data = data;
	}

	public static class DataBean {

		private String Content;
		private String MoneyValue;

		public String getContent() {
			return Content;
		}

		public void setContent(String Content) {
			this.Content = Content;
		}

		public String getMoneyValue() {
			return MoneyValue;
		}

		public void setMoneyValue(String MoneyValue) {
			this.MoneyValue = MoneyValue;
		}
	}
}

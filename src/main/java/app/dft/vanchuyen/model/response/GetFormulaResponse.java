/*
 * Response whose data list reuses the formula entry type from GetListBidAttendanceResponse.
 */
package app.dft.vanchuyen.model.response;

import java.util.ArrayList;

public class GetFormulaResponse extends BaseResponse{
	public ArrayList<GetListBidAttendanceResponse.BidAttendFormular> data;
}

/*
 * Shared result code and message; helpers test for code 100 and 111.
 */
package app.dft.vanchuyen.model.response;

public class BaseResponse {
	public int code;
	public String msg;
	
	public boolean isSuccess(){
		return code == 100;
		
		
	}
	
	public boolean isNotActive(){
		return code == 111;
	}
}

/*
 * Turns a list of status and number pairs into one counter field per known status. Whatever fills
 * data must then call getNumber, which copies each entry's number into its matching counter. Until
 * that call, or when no entry matches a status, the counter stays 0.
 */
package app.dft.vanchuyen.model.response;

import java.util.ArrayList;

public class BidCountResponse extends BaseResponse {
	
    public ArrayList<Count> data;
    
    public int openingTender = 0;
    public int closedTender = 0;
    public int processingTender = 0;
    public int waitingTender = 0;
    public int doneTender = 0;
    public int cancelTender = 0;
    public int draftTender = 0;
    public int negotiationTender = 0;
    
    // Fills the counters from the per-status entries in data
    public void getNumber(){
    	if(data == null){
    		return;
    	}
    	for(int i = 0; i < data.size(); i++){
    		// Statuses with no case are skipped, including 0 from unparsable text. If a status
    		// appears twice, the later entry overwrites the earlier.
    		switch(data.get(i).getStatus()){
    			case 1: 
    				openingTender = data.get(i).getNumber();
    				break;
    			case 2: 
    				closedTender = data.get(i).getNumber();
    				break;
    			case 90:
    				negotiationTender = data.get(i).getNumber();
    				break;
    			case 5: 
    				processingTender = data.get(i).getNumber();
    				break;
    			case 4: 
    				waitingTender = data.get(i).getNumber();
    				break;
    			case 6:
    				doneTender = data.get(i).getNumber();
    				break;
    			case 7:
    				cancelTender = data.get(i).getNumber();
    				break;
    			case 8:
    				draftTender = data.get(i).getNumber();
    				break;
    			default: 
    				break;
    		}
    		
    	}
    }
    
    public class Count{
    	private String status;
    	public int getStatus() {
    		// The status is kept as text, so null or text that is not a whole number reads as 0,
    		// e.g. "5" gives 5.
    		try {
    			return Integer.parseInt(status);
    		} catch (NumberFormatException e) {
    			return 0;
    		}
    	}
    	public void setStatus(int status) {
    		this.status = String.valueOf(status);
    	}
    	public int getNumber() {
    		return number;
    	}
    	public void setNumber(int number) {
    		this.number = number;
    	}
    	private int number;
    }
}

/*
 * Holds a single tbpid, given at construction and replaceable through its setter, to request its
 * formula.
 */
package app.dft.vanchuyen.model.request;

public class GetFormulaRequest extends BaseRequest {
    private String tbpid;

    public GetFormulaRequest(String tbpid) {
        this.tbpid = tbpid;
    }

    public String getTbpid() {
        return tbpid;
    }

    public void setTbpid(String tbpid) {
        this.tbpid = tbpid;
    }
}

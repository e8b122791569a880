/*
 * Builds a raw SQL query that selects a member's profile fields joined with their member
 * information, plus their comment ratings averaged and rounded to a whole number. ISNULL turns the
 * empty average into 3 when the member has no comments.
 */
package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

public class GetAllUserInfoRequest extends BaseRequest {
    private String sql;
    private String userid=ApiManager.getMyProfile().userId;

    public GetAllUserInfoRequest(String MB_ID) {
        // Double single quotes so the id cannot close the SQL string literal
        String safeId = MB_ID == null ? null : MB_ID.replace("'", "''");
        // If MB_ID is null, string concatenation puts the text null between the quotes.
        sql = "select [MB_Id],[MB_Type],[MB_FullName],[MB_Avatar],[MB_Phone],[MB_Address],[MB_Email], " +
                "[MIF_Birthday],[MIF_IdCard],[MIF_IdCardImage],[MIF_Notes]," +
                "(SELECT ISNULL(ROUND(AVG(TCM_Rate),0),3) FROM dbo.tblTrans_Comments WHERE TCM_TransporterId =MB_Id) rattinguser" +
                " FROM tblMembers, tblTrans_MemberInformations  where [MB_Id] = [MIF_MB_Id] and [MB_Id] = '"+ safeId +"'";
    }
}

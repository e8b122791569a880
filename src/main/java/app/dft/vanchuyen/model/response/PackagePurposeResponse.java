/*
 * Server reply whose data carries a list of CommonData entries.
 */
package app.dft.vanchuyen.model.response;

import app.dft.vanchuyen.model.entity.CommonData;

import java.util.ArrayList;

public class PackagePurposeResponse extends BaseResponse {

    public ArrayList<CommonData> data;
}

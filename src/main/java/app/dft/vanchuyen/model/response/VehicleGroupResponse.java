/*
 * Carries vehicle groups as CommonData entries alongside the inherited response fields.
 */
package app.dft.vanchuyen.model.response;

import app.dft.vanchuyen.model.entity.CommonData;

import java.util.ArrayList;

public class VehicleGroupResponse extends BaseResponse {
    public ArrayList<CommonData> data;
}
